/*
 * Builds a BraceletHistoryActivity_ViewBinding from the target activity, the finder and the
 * source, and returns it as ButterKnife's Unbinder.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletHistoryActivity_ViewBinder implements ViewBinder<BraceletHistoryActivity> {
  @Override public Unbinder bind(Finder finder, BraceletHistoryActivity target, Object source) {
    return new BraceletHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
