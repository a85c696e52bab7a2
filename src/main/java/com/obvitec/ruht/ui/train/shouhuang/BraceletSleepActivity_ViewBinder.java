package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point for binding BraceletSleepActivity. Each call returns a new binding.
 */
public final class BraceletSleepActivity_ViewBinder implements ViewBinder<BraceletSleepActivity> {
  @Override
  public Unbinder bind(Finder finder, BraceletSleepActivity target, Object source) {
    return new BraceletSleepActivity_ViewBinding<>(target, finder, source);
  }
}
