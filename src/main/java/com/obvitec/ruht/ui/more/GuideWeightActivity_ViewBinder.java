/*
 * Factory that Butter Knife calls to bind a GuideWeightActivity; it creates a
 * GuideWeightActivity_ViewBinding for the given target and view source.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GuideWeightActivity_ViewBinder implements ViewBinder<GuideWeightActivity> {
  @Override public Unbinder bind(Finder finder, GuideWeightActivity target, Object source) {
    return new GuideWeightActivity_ViewBinding<>(target, finder, source);
  }
}
