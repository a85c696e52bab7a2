/*
 * Hands the target, finder and source to a new UnitSettingActivity_ViewBinding, which does the
 * view lookups and is returned as the Unbinder.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnitSettingActivity_ViewBinder implements ViewBinder<UnitSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, UnitSettingActivity target, Object source) {
    return new UnitSettingActivity_ViewBinding<>(target, finder, source);
  }
}
