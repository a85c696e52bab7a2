/*
 * Binds the alarm editor screen's views to fields of a BraceletAlarm2Activity and sends clicks on
 * four views to its onViewClicked. The constructor does every lookup and sets every listener at
 * once. unbind undoes both and can run only once, because a second call finds target null and
 * throws.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.TimeSelectWheelView;

public class BraceletAlarm2Activity_ViewBinding<T extends BraceletAlarm2Activity> implements Unbinder {
  /**
   * Kept so that unbind clears the fields of this same object, then set to null to mark the
   * binding as spent.
   */
  protected T target;

  /**
   * These four fields keep the clicked views so that unbind can remove their listeners. Those
   * listeners capture target and would otherwise keep it reachable from the views.
   */
  private View view2131624164;

  private View view2131624167;

  private View view2131624105;

  private View view2131624108;

  public BraceletAlarm2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing from source or the view is
    // not of the given class.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.wv1 = finder.findRequiredViewAsType(source, R.id.wv1, "field 'wv1'", TimeSelectWheelView.class);
    target.wvHour = finder.findRequiredViewAsType(source, R.id.wv_hour, "field 'wvHour'", TimeSelectWheelView.class);
    target.wvMinuter = finder.findRequiredViewAsType(source, R.id.wv_minuter, "field 'wvMinuter'", TimeSelectWheelView.class);
    target.wv2 = finder.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", TimeSelectWheelView.class);
    target.tvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // calls onViewClicked once. All four views share that method, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main, "method 'onViewClicked'");
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    view2131624108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.titleRightText = null;
    target.wv1 = null;
    target.wvHour = null;
    target.wvMinuter = null;
    target.wv2 = null;
    target.tvWeek = null;

    // Each listener is removed before the reference to its view is dropped.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;

    this.target = null;
  }
}
