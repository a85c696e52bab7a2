/*
 * ButterKnife calls this to bind ShareRunActivity's annotated views and click handlers, through a
 * new ShareRunActivity_ViewBinding.
 */
package com.obvitec.ruht.ui.outdoors;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareRunActivity_ViewBinder implements ViewBinder<ShareRunActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareRunActivity target, Object source) {
    return new ShareRunActivity_ViewBinding<>(target, finder, source);
  }
}
