/*
 * Creates the binding that fills one BraceletAlarmAdapter.ViewHolder's fields from a row view, and
 * returns it as the Unbinder that can later clear them.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BraceletAlarmAdapter$ViewHolder_ViewBinder implements ViewBinder<BraceletAlarmAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BraceletAlarmAdapter.ViewHolder target, Object source) {
    return new BraceletAlarmAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
