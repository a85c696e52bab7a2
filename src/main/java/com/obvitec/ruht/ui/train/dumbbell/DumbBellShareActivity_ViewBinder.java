/*
 * Butter Knife entry point that builds a DumbBellShareActivity_ViewBinding, which does the view
 * lookups and click wiring for the activity.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DumbBellShareActivity_ViewBinder implements ViewBinder<DumbBellShareActivity> {
  @Override
  public Unbinder bind(Finder finder, DumbBellShareActivity target, Object source) {
    return new DumbBellShareActivity_ViewBinding<>(target, finder, source);
  }
}
