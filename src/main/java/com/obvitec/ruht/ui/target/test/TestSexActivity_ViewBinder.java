/*
 * Creates the TestSexActivity_ViewBinding for a target; the returned Unbinder releases its views
 * and click listeners when called.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestSexActivity_ViewBinder implements ViewBinder<TestSexActivity> {
  @Override
  public Unbinder bind(Finder finder, TestSexActivity target, Object source) {
    return new TestSexActivity_ViewBinding<>(target, finder, source);
  }
}
