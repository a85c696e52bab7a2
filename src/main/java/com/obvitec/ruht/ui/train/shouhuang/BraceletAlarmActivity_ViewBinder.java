/*
 * Builds a BraceletAlarmActivity_ViewBinding for the given activity and view source and returns it
 * as the Unbinder that later releases those bindings.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletAlarmActivity_ViewBinder implements ViewBinder<BraceletAlarmActivity> {
  @Override
  public Unbinder bind(Finder finder, BraceletAlarmActivity target, Object source) {
    return new BraceletAlarmActivity_ViewBinding<>(target, finder, source);
  }
}
