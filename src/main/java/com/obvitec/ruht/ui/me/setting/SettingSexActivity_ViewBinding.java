/*
 * Connects a SettingSexActivity to its layout and later disconnects it. The constructor looks up
 * each required view in source and stores it in the activity's matching field. It attaches
 * debounced click listeners that all call the activity's onClick, so that one method tells taps
 * apart by view id. Views that carry a listener are also kept in private fields, because unbind
 * needs them to detach the listeners after the activity's fields are cleared. unbind may run only
 * once per binding.
 */
package com.obvitec.ruht.ui.me.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class SettingSexActivity_ViewBinding<T extends SettingSexActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.rlRight.
   */
  private View rlRightView;

  private View llManView;

  private View llWomenView;

  private View layoutBackView;

  public SettingSexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // This view is both a typed field and a click source, so it is looked up untyped and then
    // cast; the description string names both in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onClick'");
    target.llMan = finder.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    llManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWomen = finder.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'onClick'");
    target.llWomen = finder.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
    llWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_back has no field in the activity, so only the listener is attached and the view is
    // kept here alone.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRightText = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvSex = null;
    target.tvMan = null;
    target.llMan = null;
    target.tvWomen = null;
    target.llWomen = null;

    rlRightView.setOnClickListener(null);
    rlRightView = null;
    llManView.setOnClickListener(null);
    llManView = null;
    llWomenView.setOnClickListener(null);
    llWomenView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
