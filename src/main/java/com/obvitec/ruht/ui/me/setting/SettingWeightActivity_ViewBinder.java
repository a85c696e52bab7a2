/*
 * Hands the target, finder and source to a new SettingWeightActivity_ViewBinding, whose
 * constructor does every view lookup and which is returned as the Unbinder.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingWeightActivity_ViewBinder implements ViewBinder<SettingWeightActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingWeightActivity target, Object source) {
    return new SettingWeightActivity_ViewBinding<>(target, finder, source);
  }
}
