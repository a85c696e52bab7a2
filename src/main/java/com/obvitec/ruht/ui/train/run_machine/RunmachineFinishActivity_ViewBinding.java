/*
 * Binds a RunmachineFinishActivity's seven text views from a source through Finder, and routes
 * clicks on four views to the target's one onViewClicked handler through debouncing listeners. All
 * lookups happen once, in the constructor, and a missing id fails there. unbind() undoes the work
 * once: it clears the target fields, detaches the listeners and drops the view references. A
 * second unbind() throws.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class RunmachineFinishActivity_ViewBinding<T extends RunmachineFinishActivity> implements Unbinder {
  /**
   * The target stays non-null until unbind, so a null value means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Each of the four view fields keeps a clicked view so that unbind can remove its listener
   * later.
   */
  private View view2131624164;

  private View view2131624167;

  private View view2131624160;

  private View view2131624161;

  public RunmachineFinishActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = finder.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the missing binding in that error.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views reach the same handler, so the target must tell them apart by view id.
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
    view = finder.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    view2131624161 = view;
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
    // A repeated unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.titleRightText = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvSpeed = null;
    target.tvTime = null;
    target.tvKcal = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures the target and would keep it reachable from the view.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
    view2131624161.setOnClickListener(null);
    view2131624161 = null;

    // The target is cleared last, so any later unbind call trips the null check.
    this.target = null;
  }
}
