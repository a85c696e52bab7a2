/*
 * Creates the binding object that fills a BirthSelectDialog.ViewHolder's view fields from the
 * given source and returns it for later unbinding.
 */
package com.obvitec.ruht.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BirthSelectDialog$ViewHolder_ViewBinder implements ViewBinder<BirthSelectDialog.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BirthSelectDialog.ViewHolder target, Object source) {
    return new BirthSelectDialog$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
