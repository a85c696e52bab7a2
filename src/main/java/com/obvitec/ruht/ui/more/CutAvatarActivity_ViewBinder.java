/*
 * Butter Knife's factory for CutAvatarActivity: bind creates a CutAvatarActivity_ViewBinding that
 * looks up views in source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CutAvatarActivity_ViewBinder implements ViewBinder<CutAvatarActivity> {
  @Override public Unbinder bind(Finder finder, CutAvatarActivity target, Object source) {
    return new CutAvatarActivity_ViewBinding<>(target, finder, source);
  }
}
