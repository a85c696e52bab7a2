/*
 * Builds a TestSportSizeAvtivity_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder that later undoes the binding.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestSportSizeAvtivity_ViewBinder implements ViewBinder<TestSportSizeAvtivity> {
  @Override
  public Unbinder bind(Finder finder, TestSportSizeAvtivity target, Object source) {
    return new TestSportSizeAvtivity_ViewBinding<>(target, finder, source);
  }
}
