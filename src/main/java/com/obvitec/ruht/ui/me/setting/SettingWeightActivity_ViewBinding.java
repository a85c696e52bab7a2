/*
 * Connects a SettingWeightActivity to its layout. The constructor fills the activity's title,
 * weight text and three wheel fields from source, and attaches debounced listeners on rl_right and
 * layout_back that both call onClick. The two clickable views are kept in private fields so unbind
 * can detach their listeners after clearing the activity's fields; unbind throws if it is run
 * twice.
 */
package com.obvitec.ruht.ui.me.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class SettingWeightActivity_ViewBinding<T extends SettingWeightActivity> implements Unbinder {
  protected T target;

  private View rlRightView;

  private View layoutBackView;

  public SettingWeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // rl_right is both a field and a click source, so it is looked up untyped and then cast to
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.wvWeight = finder.findRequiredViewAsType(source, R.id.wv_weight, "field 'wvWeight'", DateWheelView.class);
    target.wvWeight1 = finder.findRequiredViewAsType(source, R.id.wv_weight1, "field 'wvWeight1'", DateWheelView.class);
    target.wvWeight2 = finder.findRequiredViewAsType(source, R.id.wv_weight2, "field 'wvWeight2'", DateWheelView.class);
    // layout_back is only a click source and has no field in the activity.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRightText = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvWeight = null;
    target.wvWeight = null;
    target.wvWeight1 = null;
    target.wvWeight2 = null;

    // Listeners are removed through the views kept here, since layout_back has no activity field
    // and the others were just nulled.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
