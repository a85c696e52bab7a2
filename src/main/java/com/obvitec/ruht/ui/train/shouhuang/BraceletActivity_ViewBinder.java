/*
 * Lets Butter Knife bind a BraceletActivity by building a BraceletActivity_ViewBinding over it and
 * returning it as the Unbinder.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletActivity_ViewBinder implements ViewBinder<BraceletActivity> {
  @Override
  public Unbinder bind(Finder finder, BraceletActivity target, Object source) {
    return new BraceletActivity_ViewBinding<>(target, finder, source);
  }
}
