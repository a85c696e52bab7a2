/*
 * Hands the target, finder and source to a new SettingSexActivity_ViewBinding, whose constructor
 * does every view lookup and which is returned as the Unbinder.
 */
package com.obvitec.ruht.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingSexActivity_ViewBinder implements ViewBinder<SettingSexActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingSexActivity target, Object source) {
    return new SettingSexActivity_ViewBinding<>(target, finder, source);
  }
}
