/*
 * Factory that Butter Knife's runtime calls to bind SetTargetActivity: bind passes the finder,
 * activity and source to a new SetTargetActivity_ViewBinding.
 */
package com.obvitec.ruht.ui.target;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SetTargetActivity_ViewBinder implements ViewBinder<SetTargetActivity> {
  @Override
  public Unbinder bind(Finder finder, SetTargetActivity target, Object source) {
    return new SetTargetActivity_ViewBinding<>(target, finder, source);
  }
}
