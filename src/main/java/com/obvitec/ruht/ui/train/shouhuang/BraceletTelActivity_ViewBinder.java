package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point for binding BraceletTelActivity. Each call returns a new binding.
 */
public final class BraceletTelActivity_ViewBinder implements ViewBinder<BraceletTelActivity> {
  @Override
  public Unbinder bind(Finder finder, BraceletTelActivity target, Object source) {
    return new BraceletTelActivity_ViewBinding<>(target, finder, source);
  }
}
