/*
 * Gives ButterKnife's bind entry point for TestHearlthActivity: each bind call returns a new
 * TestHearlthActivity_ViewBinding for the given source.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestHearlthActivity_ViewBinder implements ViewBinder<TestHearlthActivity> {
  @Override
  public Unbinder bind(Finder finder, TestHearlthActivity target, Object source) {
    return new TestHearlthActivity_ViewBinding<>(target, finder, source);
  }
}
