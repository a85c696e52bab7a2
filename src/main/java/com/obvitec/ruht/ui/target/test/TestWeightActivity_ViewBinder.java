/*
 * Gives ButterKnife a binder that binds a TestWeightActivity by constructing
 * TestWeightActivity_ViewBinding from the finder and the source.
 */
package com.obvitec.ruht.ui.target.test;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestWeightActivity_ViewBinder implements ViewBinder<TestWeightActivity> {
  @Override
  public Unbinder bind(Finder finder, TestWeightActivity target, Object source) {
    return new TestWeightActivity_ViewBinding<>(target, finder, source);
  }
}
