/*
 * Butter Knife binder hook that builds a SelectDeviceActivity_ViewBinding for the activity, with
 * the finder locating views in the given source.
 */
package com.obvitec.ruht.ui.train;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDeviceActivity_ViewBinder implements ViewBinder<SelectDeviceActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectDeviceActivity target, Object source) {
    return new SelectDeviceActivity_ViewBinding<>(target, finder, source);
  }
}
