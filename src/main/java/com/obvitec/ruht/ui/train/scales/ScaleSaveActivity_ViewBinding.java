/*
 * Connects ScaleSaveActivity's view fields and click handling to a layout. The constructor looks
 * up nineteen required views by id, casts each one, and stores it in the target's fields. It then
 * puts debounced click listeners on three more views, and each listener passes the clicked view to
 * the target's onViewClicked. Those three views are kept in private fields so that unbind can
 * remove their listeners. unbind clears every bound field and listener and drops the target, so it
 * works once per binding, and a second call throws.
 */
package com.obvitec.ruht.ui.train.scales;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class ScaleSaveActivity_ViewBinding<T extends ScaleSaveActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and unbind uses that null to detect bindings
   * that were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener, and the two fields below serve the
   * same purpose.
   */
  private View view2131624167;

  private View view2131624299;

  private View view2131624300;

  /**
   * Each required lookup fails instead of returning null when the id is not found in source or the
   * view is not of the requested class, and the quoted string names the field or method for that
   * error.
   */
  public ScaleSaveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutBack = finder.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = finder.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvHistoryBmi = finder.findRequiredViewAsType(source, R.id.tv_history_bmi, "field 'tvHistoryBmi'", TextView.class);
    target.tvBmi = finder.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvHistoryBmr = finder.findRequiredViewAsType(source, R.id.tv_history_bmr, "field 'tvHistoryBmr'", TextView.class);
    target.tvBmr = finder.findRequiredViewAsType(source, R.id.tv_bmr, "field 'tvBmr'", TextView.class);
    target.tvHistoryBone = finder.findRequiredViewAsType(source, R.id.tv_history_bone, "field 'tvHistoryBone'", TextView.class);
    target.tvBone = finder.findRequiredViewAsType(source, R.id.tv_bone, "field 'tvBone'", TextView.class);
    target.tvHistoryFat = finder.findRequiredViewAsType(source, R.id.tv_history_fat, "field 'tvHistoryFat'", TextView.class);
    target.tvFat = finder.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvHistoryMuscle = finder.findRequiredViewAsType(source, R.id.tv_history_muscle, "field 'tvHistoryMuscle'", TextView.class);
    target.tvMuscle = finder.findRequiredViewAsType(source, R.id.tv_muscle, "field 'tvMuscle'", TextView.class);
    target.tvHistoryWater = finder.findRequiredViewAsType(source, R.id.tv_history_water, "field 'tvHistoryWater'", TextView.class);
    target.tvWater = finder.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvHistoryVisceral = finder.findRequiredViewAsType(source, R.id.tv_history_visceral, "field 'tvHistoryVisceral'", TextView.class);
    target.tvVisceral = finder.findRequiredViewAsType(source, R.id.tv_visceral, "field 'tvVisceral'", TextView.class);
    // One local variable is reused for all three clickable views, and each view is stored in its
    // field before its listener is attached.
    View view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131624167 = view;
    // All three listeners call the same onViewClicked, so the activity must tell the buttons apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
    view2131624299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save, "method 'onViewClicked'");
    view2131624300 = view;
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
    // Guards against a repeat call, because the fields below would already be null and the
    // listener calls would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping views alive after the binding is
    // released.
    target.layoutBack = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvHistoryBmi = null;
    target.tvBmi = null;
    target.tvHistoryBmr = null;
    target.tvBmr = null;
    target.tvHistoryBone = null;
    target.tvBone = null;
    target.tvHistoryFat = null;
    target.tvFat = null;
    target.tvHistoryMuscle = null;
    target.tvMuscle = null;
    target.tvHistoryWater = null;
    target.tvWater = null;
    target.tvHistoryVisceral = null;
    target.tvVisceral = null;

    // The listeners are detached before the references are dropped, because otherwise the views
    // would still call into the activity.
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624299.setOnClickListener(null);
    view2131624299 = null;
    view2131624300.setOnClickListener(null);
    view2131624300 = null;

    // Cleared last, so that any later call reaches the guard above.
    this.target = null;
  }
}
