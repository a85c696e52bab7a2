/*
 * Generated Butter Knife binder for MainActivity. The constructor looks up each of the fourteen
 * views by id in source and assigns it to the activity's matching package-private field.
 * findRequiredViewAsType fails at bind time if a view is absent or of another type. unbind nulls
 * those fields again and drops the target.
 */
package com.obvitec.ruht.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The bound fields must not be private, since they are assigned from this class in the same
    // package.
    target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivSport = finder.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = finder.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    target.rlSport = finder.findRequiredViewAsType(source, R.id.rl_sport, "field 'rlSport'", RelativeLayout.class);
    target.ivOutdoors = finder.findRequiredViewAsType(source, R.id.iv_outdoors, "field 'ivOutdoors'", ImageView.class);
    target.tvOutdoors = finder.findRequiredViewAsType(source, R.id.tv_outdoors, "field 'tvOutdoors'", TextView.class);
    target.rlOutdoors = finder.findRequiredViewAsType(source, R.id.rl_outdoors, "field 'rlOutdoors'", RelativeLayout.class);
    target.ivTarget = finder.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    target.tvTarget = finder.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.rlTarget = finder.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    target.ivPersonal = finder.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.ivTip = finder.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvPersonal = finder.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.rlPersonal = finder.findRequiredViewAsType(source, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flContent = null;
    target.ivSport = null;
    target.tvSport = null;
    target.rlSport = null;
    target.ivOutdoors = null;
    target.tvOutdoors = null;
    target.rlOutdoors = null;
    target.ivTarget = null;
    target.tvTarget = null;
    target.rlTarget = null;
    target.ivPersonal = null;
    target.ivTip = null;
    target.tvPersonal = null;
    target.rlPersonal = null;

    // Clearing the target is what makes a later unbind fail the check above.
    this.target = null;
  }
}
