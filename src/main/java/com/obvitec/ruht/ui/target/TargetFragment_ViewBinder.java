/*
 * Gives ButterKnife a binder for TargetFragment: bind builds a TargetFragment_ViewBinding over
 * target and source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.target;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TargetFragment_ViewBinder implements ViewBinder<TargetFragment> {
  @Override
  public Unbinder bind(Finder finder, TargetFragment target, Object source) {
    return new TargetFragment_ViewBinding<>(target, finder, source);
  }
}
