/*
 * Binds StepCountActivity's views from a layout source into the target's fields, sends clicks on
 * two of those views to target.onClick, and undoes all of it in unbind. The constructor looks up
 * each required view through the ButterKnife Finder and casts it to the widget type its field
 * expects. The two clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind works only once, because it clears target and a second call
 * then throws.
 */
package com.obvitec.ruht.stepcount.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class StepCountActivity_ViewBinding<T extends StepCountActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and unbind relies on that null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * This field and layoutBackView are kept only so unbind can remove their click listeners.
   */
  private View ivRightView;
  private View layoutBackView;

  public StepCountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // One lookup serves both the ivRight field and its click handler, so the description names
    // both for the error raised when the view is missing.
    View view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Both click handlers go through a debouncing listener, so rapid repeated taps are filtered
    // before target.onClick receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvStepNum = finder.findRequiredViewAsType(source, R.id.tv_step_num, "field 'tvStepNum'", TextView.class);
    target.tvStepTarget = finder.findRequiredViewAsType(source, R.id.tv_step_target, "field 'tvStepTarget'", TextView.class);
    target.tvSyncTime = finder.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
    target.tvStepDistance = finder.findRequiredViewAsType(source, R.id.tv_step_distance, "field 'tvStepDistance'", TextView.class);
    target.tvStepCal = finder.findRequiredViewAsType(source, R.id.tv_step_cal, "field 'tvStepCal'", TextView.class);
    target.llChart = finder.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.hsvChart = finder.findRequiredViewAsType(source, R.id.hsv_chart, "field 'hsvChart'", FrameLayout.class);
    // layout_back has no field on the target, so only its click is bound, and the local variable
    // is reused for it.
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
    // Without this check a second unbind would dereference fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.ivRight = null;
    target.llMain = null;
    target.tvStepNum = null;
    target.tvStepTarget = null;
    target.tvSyncTime = null;
    target.tvStepDistance = null;
    target.tvStepCal = null;
    target.llChart = null;
    target.hsvChart = null;

    // Clearing the listeners stops the views from referencing the anonymous handlers, which hold
    // the target.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
