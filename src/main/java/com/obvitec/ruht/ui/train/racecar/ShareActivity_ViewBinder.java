/*
 * Lets ButterKnife bind ShareActivity by constructing a ShareActivity_ViewBinding for the given
 * target and source.
 */
package com.obvitec.ruht.ui.train.racecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity_ViewBinder implements ViewBinder<ShareActivity> {

  @Override
  public Unbinder bind(Finder finder, ShareActivity target, Object source) {
    return new ShareActivity_ViewBinding<>(target, finder, source);
  }
}
