package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that builds a GuideNickNameActivity_ViewBinding for the target and
 * source and returns it as the Unbinder.
 */
public final class GuideNickNameActivity_ViewBinder implements ViewBinder<GuideNickNameActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideNickNameActivity target, Object source) {
    return new GuideNickNameActivity_ViewBinding<>(target, finder, source);
  }
}
