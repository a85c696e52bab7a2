/*
 * Creates the SettingNickNameActivity binding for a target and source and returns it as the
 * Unbinder used to release it.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingNickNameActivity_ViewBinder implements ViewBinder<SettingNickNameActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingNickNameActivity target, Object source) {
    return new SettingNickNameActivity_ViewBinding<>(target, finder, source);
  }
}
