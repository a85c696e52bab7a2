/*
 * Butter Knife entry point for NewRunActivity: each bind call builds a fresh
 * NewRunActivity_ViewBinding, which does all view lookups and returns itself as the Unbinder.
 */
package com.obvitec.ruht.ui.outdoors;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewRunActivity_ViewBinder implements ViewBinder<NewRunActivity> {
  @Override
  public Unbinder bind(Finder finder, NewRunActivity target, Object source) {
    return new NewRunActivity_ViewBinding<>(target, finder, source);
  }
}
