/*
 * Hands ButterKnife the binding for RacecarListActivity by creating a
 * RacecarListActivity_ViewBinding that fills its view fields.
 */
package com.obvitec.ruht.ui.train.racecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RacecarListActivity_ViewBinder implements ViewBinder<RacecarListActivity> {

  @Override
  public Unbinder bind(Finder finder, RacecarListActivity target, Object source) {
    return new RacecarListActivity_ViewBinding<>(target, finder, source);
  }
}
