package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that builds a GuideHeightActivity_ViewBinding for the target and source
 * and returns it as the Unbinder.
 */
public final class GuideHeightActivity_ViewBinder implements ViewBinder<GuideHeightActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideHeightActivity target, Object source) {
    return new GuideHeightActivity_ViewBinding<>(target, finder, source);
  }
}
