/*
 * Butter Knife's factory for ForgetPasswordActivity: bind creates a
 * ForgetPasswordActivity_ViewBinding that looks up views in source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ForgetPasswordActivity target, Object source) {
    return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
