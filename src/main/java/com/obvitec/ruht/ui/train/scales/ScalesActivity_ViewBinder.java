/*
 * ButterKnife binder for ScalesActivity: bind builds a ScalesActivity_ViewBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.train.scales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScalesActivity_ViewBinder implements ViewBinder<ScalesActivity> {
  @Override
  public Unbinder bind(Finder finder, ScalesActivity target, Object source) {
    return new ScalesActivity_ViewBinding<>(target, finder, source);
  }
}
