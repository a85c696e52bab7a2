/*
 * ButterKnife entry point that builds a GuideHeadActivity_ViewBinding for the target and source
 * and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideHeadActivity_ViewBinder implements ViewBinder<GuideHeadActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideHeadActivity target, Object source) {
    return new GuideHeadActivity_ViewBinding<>(target, finder, source);
  }
}
