/*
 * Butter Knife's factory for GuideBirthActivity: bind creates a GuideBirthActivity_ViewBinding
 * that looks up views in source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GuideBirthActivity_ViewBinder implements ViewBinder<GuideBirthActivity> {
  @Override public Unbinder bind(Finder finder, GuideBirthActivity target, Object source) {
    return new GuideBirthActivity_ViewBinding<>(target, finder, source);
  }
}
