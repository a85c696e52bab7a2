/*
 * ButterKnife binder for HistoryAllFragment: bind wraps the target, finder and source in a
 * HistoryAllFragment_ViewBinding and returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.me.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryAllFragment_ViewBinder implements ViewBinder<HistoryAllFragment> {
  @Override public Unbinder bind(Finder finder, HistoryAllFragment target, Object source) {
    return new HistoryAllFragment_ViewBinding<>(target, finder, source);
  }
}
