/*
 * Butter Knife binder for SettingBirthActivity: bind creates a SettingBirthActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingBirthActivity_ViewBinder implements ViewBinder<SettingBirthActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingBirthActivity target, Object source) {
    return new SettingBirthActivity_ViewBinding<>(target, finder, source);
  }
}
