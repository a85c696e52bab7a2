/*
 * Creates a ShareActivity_ViewBinding for the given activity and source and returns it as the
 * Unbinder that later releases it.
 */
package com.obvitec.ruht.ui.train.run_machine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity_ViewBinder implements ViewBinder<ShareActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareActivity target, Object source) {
    return new ShareActivity_ViewBinding<>(target, finder, source);
  }
}
