/*
 * Creates the SettingHeightActivity binding for a target and source and returns it as the Unbinder
 * that later releases those views.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingHeightActivity_ViewBinder implements ViewBinder<SettingHeightActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingHeightActivity target, Object source) {
    return new SettingHeightActivity_ViewBinding<>(target, finder, source);
  }
}
