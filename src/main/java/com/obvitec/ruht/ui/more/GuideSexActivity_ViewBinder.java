/*
 * Factory that Butter Knife calls to bind a GuideSexActivity; it builds a
 * GuideSexActivity_ViewBinding for the given target and view source.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GuideSexActivity_ViewBinder implements ViewBinder<GuideSexActivity> {
  @Override public Unbinder bind(Finder finder, GuideSexActivity target, Object source) {
    return new GuideSexActivity_ViewBinding<>(target, finder, source);
  }
}
