/*
 * ButterKnife binder for HistoryActivity: bind wraps the target, finder and source in a
 * HistoryActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.me.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryActivity_ViewBinder implements ViewBinder<HistoryActivity> {
  @Override public Unbinder bind(Finder finder, HistoryActivity target, Object source) {
    return new HistoryActivity_ViewBinding<>(target, finder, source);
  }
}
