/*
 * Passes the target holder, the finder and the source to a new
 * BraceletListAdapter$ViewHolder_ViewBinding, and returns that binding as the Unbinder.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletListAdapter$ViewHolder_ViewBinder implements ViewBinder<BraceletListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, BraceletListAdapter.ViewHolder target, Object source) {
    return new BraceletListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
