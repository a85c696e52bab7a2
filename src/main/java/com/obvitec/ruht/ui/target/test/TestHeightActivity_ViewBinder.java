/*
 * Builds a TestHeightActivity_ViewBinding for the given target, whose constructor does all the
 * view lookup; the returned Unbinder undoes it.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestHeightActivity_ViewBinder implements ViewBinder<TestHeightActivity> {
  @Override
  public Unbinder bind(Finder finder, TestHeightActivity target, Object source) {
    return new TestHeightActivity_ViewBinding<>(target, finder, source);
  }
}
