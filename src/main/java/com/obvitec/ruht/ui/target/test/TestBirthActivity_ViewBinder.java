/*
 * Creates the binding that attaches TestBirthActivity's views and click handlers, and returns it
 * as the Unbinder.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestBirthActivity_ViewBinder implements ViewBinder<TestBirthActivity> {
  @Override
  public Unbinder bind(Finder finder, TestBirthActivity target, Object source) {
    return new TestBirthActivity_ViewBinding<>(target, finder, source);
  }
}
