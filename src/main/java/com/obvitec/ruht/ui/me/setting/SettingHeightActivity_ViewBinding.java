/*
 * Finds the height screen's required views in a source, stores them in the target activity's
 * fields, and sends clicks on the confirm area and the back button to target.onClick. The
 * constructor binds everything at once. unbind undoes it by nulling the fields, removing both
 * click listeners and dropping the target, and it fails if called a second time.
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

public class SettingHeightActivity_ViewBinding<T extends SettingHeightActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the confirm-area listener; the same view is also stored in
   * rlRight.
   */
  private View view2131624167;

  /**
   * Kept only to detach the back-button listener in unbind.
   */
  private View view2131624164;

  public SettingHeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131624167 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.wvHeight = finder.findRequiredViewAsType(source, R.id.wv_height, "field 'wvHeight'", DateWheelView.class);
    target.wvHeight1 = finder.findRequiredViewAsType(source, R.id.wv_height1, "field 'wvHeight1'", DateWheelView.class);
    target.wvHeight2 = finder.findRequiredViewAsType(source, R.id.wv_height2, "field 'wvHeight2'", DateWheelView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    view2131624164 = view;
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
    target.tvHeight = null;
    target.wvHeight = null;
    target.wvHeight1 = null;
    target.wvHeight2 = null;

    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    // Dropping the target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
