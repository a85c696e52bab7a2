/*
 * Hands ButterKnife a new StepCountActivity_ViewBinding for the target activity, passing the
 * finder and source through unchanged.
 */
package com.obvitec.ruht.stepcount.layout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepCountActivity_ViewBinder implements ViewBinder<StepCountActivity> {
  @Override
  public Unbinder bind(Finder finder, StepCountActivity target, Object source) {
    return new StepCountActivity_ViewBinding<>(target, finder, source);
  }
}
