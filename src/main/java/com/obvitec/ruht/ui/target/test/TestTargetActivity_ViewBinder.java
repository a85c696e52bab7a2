/*
 * Gives ButterKnife a binder that binds a TestTargetActivity by constructing
 * TestTargetActivity_ViewBinding from the finder and the source.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestTargetActivity_ViewBinder implements ViewBinder<TestTargetActivity> {
  @Override
  public Unbinder bind(Finder finder, TestTargetActivity target, Object source) {
    return new TestTargetActivity_ViewBinding<>(target, finder, source);
  }
}
