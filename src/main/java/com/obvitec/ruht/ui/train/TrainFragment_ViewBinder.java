/*
 * Butter Knife binder hook that builds a TrainFragment_ViewBinding, looking up the fragment's
 * views in the given source.
 */
package com.obvitec.ruht.ui.train;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrainFragment_ViewBinder implements ViewBinder<TrainFragment> {
  @Override
  public Unbinder bind(Finder finder, TrainFragment target, Object source) {
    return new TrainFragment_ViewBinding<>(target, finder, source);
  }
}
