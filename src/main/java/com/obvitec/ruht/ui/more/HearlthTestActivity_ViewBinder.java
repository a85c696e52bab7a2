/*
 * Creates the binding that fills a HearlthTestActivity's view fields and click handlers from the
 * given source.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HearlthTestActivity_ViewBinder implements ViewBinder<HearlthTestActivity> {
  @Override public Unbinder bind(Finder finder, HearlthTestActivity target, Object source) {
    return new HearlthTestActivity_ViewBinding<>(target, finder, source);
  }
}
