package com.obvitec.ruht.ui.train.scales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife uses this to bind ScaleSaveActivity's views and click handlers.
 */
public final class ScaleSaveActivity_ViewBinder implements ViewBinder<ScaleSaveActivity> {
  @Override
  public Unbinder bind(Finder finder, ScaleSaveActivity target, Object source) {
    return new ScaleSaveActivity_ViewBinding<>(target, finder, source);
  }
}
