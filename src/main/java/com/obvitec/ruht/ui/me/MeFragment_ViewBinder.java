/*
 * Creates a MeFragment_ViewBinding for the fragment with the given finder and source and returns
 * it as the Unbinder.
 */
package com.obvitec.ruht.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
