/*
 * Lets Butter Knife bind a BraceletAlarm2Activity by constructing a
 * BraceletAlarm2Activity_ViewBinding over it and returning that as the Unbinder.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletAlarm2Activity_ViewBinder implements ViewBinder<BraceletAlarm2Activity> {
  @Override
  public Unbinder bind(Finder finder, BraceletAlarm2Activity target, Object source) {
    return new BraceletAlarm2Activity_ViewBinding<>(target, finder, source);
  }
}
