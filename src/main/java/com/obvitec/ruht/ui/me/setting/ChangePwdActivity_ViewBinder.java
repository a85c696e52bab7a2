/*
 * Gives Butter Knife the factory for ChangePwdActivity bindings: each bind call returns a new
 * ChangePwdActivity_ViewBinding.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePwdActivity_ViewBinder implements ViewBinder<ChangePwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePwdActivity target, Object source) {
    return new ChangePwdActivity_ViewBinding<>(target, finder, source);
  }
}
