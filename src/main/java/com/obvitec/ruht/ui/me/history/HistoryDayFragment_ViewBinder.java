/*
 * Gives Butter Knife the factory for HistoryDayFragment bindings: each bind call returns a new
 * HistoryDayFragment_ViewBinding for the target and source.
 */
package com.obvitec.ruht.ui.me.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryDayFragment_ViewBinder implements ViewBinder<HistoryDayFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryDayFragment target, Object source) {
    return new HistoryDayFragment_ViewBinding<>(target, finder, source);
  }
}
