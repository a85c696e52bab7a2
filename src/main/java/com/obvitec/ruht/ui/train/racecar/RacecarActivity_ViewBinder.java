/*
 * Creates a RacecarActivity_ViewBinding for a target, which then binds its views and listeners and
 * returns the matching Unbinder.
 */
package com.obvitec.ruht.ui.train.racecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RacecarActivity_ViewBinder implements ViewBinder<RacecarActivity> {
  @Override
  public Unbinder bind(Finder finder, RacecarActivity target, Object source) {
    return new RacecarActivity_ViewBinding<>(target, finder, source);
  }
}
