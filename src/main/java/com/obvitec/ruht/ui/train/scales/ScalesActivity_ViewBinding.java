/*
 * Connects a ScalesActivity's views and click handling to its layout, then disconnects them again.
 * The constructor looks up each required view by id through the Finder and stores it in the
 * matching field on the target. It sends taps on the back area and the right title area to the
 * target's onViewClicked method. unbind must be called only once, after binding: it clears those
 * fields, removes both click listeners and forgets the target.
 */
package com.obvitec.ruht.ui.train.scales;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Parameterised on the activity type so subclasses of ScalesActivity can reuse the same field
 * assignments.
 */
public class ScalesActivity_ViewBinding<T extends ScalesActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131624164;

  private View view2131624167;

  /**
   * Each findRequiredViewAsType call fails at once if the id is absent from source or the view is
   * not of the given class; the quoted text names the field for that error message.
   */
  public ScalesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = finder.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.rlUnconnect = finder.findRequiredViewAsType(source, R.id.rl_unconnect, "field 'rlUnconnect'", RelativeLayout.class);
    target.rlConnect = finder.findRequiredViewAsType(source, R.id.rl_connect, "field 'rlConnect'", LinearLayout.class);
    target.tvHistoryBmi = finder.findRequiredViewAsType(source, R.id.tv_history_bmi, "field 'tvHistoryBmi'", TextView.class);
    target.tvHistoryBmr = finder.findRequiredViewAsType(source, R.id.tv_history_bmr, "field 'tvHistoryBmr'", TextView.class);
    target.tvHistoryBone = finder.findRequiredViewAsType(source, R.id.tv_history_bone, "field 'tvHistoryBone'", TextView.class);
    target.tvHistoryFat = finder.findRequiredViewAsType(source, R.id.tv_history_fat, "field 'tvHistoryFat'", TextView.class);
    target.tvHistoryMuscle = finder.findRequiredViewAsType(source, R.id.tv_history_muscle, "field 'tvHistoryMuscle'", TextView.class);
    target.tvHistoryWater = finder.findRequiredViewAsType(source, R.id.tv_history_water, "field 'tvHistoryWater'", TextView.class);
    target.tvHistoryVisceral = finder.findRequiredViewAsType(source, R.id.tv_history_visceral, "field 'tvHistoryVisceral'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click targets call the same onViewClicked, so that method must tell them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131624167 = view;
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
    // A second unbind, or one after a failed clear, throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.titleRightText = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.rlUnconnect = null;
    target.rlConnect = null;
    target.tvHistoryBmi = null;
    target.tvHistoryBmr = null;
    target.tvHistoryBone = null;
    target.tvHistoryFat = null;
    target.tvHistoryMuscle = null;
    target.tvHistoryWater = null;
    target.tvHistoryVisceral = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the activity reachable.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;

    // Cleared last, so the null check above detects any later call.
    this.target = null;
  }
}
