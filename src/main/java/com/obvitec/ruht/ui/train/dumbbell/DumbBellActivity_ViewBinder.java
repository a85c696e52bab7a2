/*
 * Lets ButterKnife bind DumbBellActivity by handing the work to DumbBellActivity_ViewBinding,
 * which does the lookups and click wiring.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DumbBellActivity_ViewBinder implements ViewBinder<DumbBellActivity> {
  @Override
  public Unbinder bind(Finder finder, DumbBellActivity target, Object source) {
    return new DumbBellActivity_ViewBinding<>(target, finder, source);
  }
}
