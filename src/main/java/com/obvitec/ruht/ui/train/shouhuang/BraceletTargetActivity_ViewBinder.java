package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point for binding BraceletTargetActivity. Each call returns a new binding.
 */
public final class BraceletTargetActivity_ViewBinder implements ViewBinder<BraceletTargetActivity> {
  @Override
  public Unbinder bind(Finder finder, BraceletTargetActivity target, Object source) {
    return new BraceletTargetActivity_ViewBinding<>(target, finder, source);
  }
}
