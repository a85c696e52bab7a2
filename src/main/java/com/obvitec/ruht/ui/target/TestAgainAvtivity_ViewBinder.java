/*
 * Gives ButterKnife a binder for TestAgainAvtivity: bind constructs a
 * TestAgainAvtivity_ViewBinding for target and source and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.target;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestAgainAvtivity_ViewBinder implements ViewBinder<TestAgainAvtivity> {
  @Override
  public Unbinder bind(Finder finder, TestAgainAvtivity target, Object source) {
    return new TestAgainAvtivity_ViewBinding<>(target, finder, source);
  }
}
