/*
 * Creates a MyEquipActivity_ViewBinding for the activity with the given finder and source and
 * returns it as the Unbinder.
 */
package com.obvitec.ruht.ui.me.equip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipActivity_ViewBinder implements ViewBinder<MyEquipActivity> {
  @Override public Unbinder bind(Finder finder, MyEquipActivity target, Object source) {
    return new MyEquipActivity_ViewBinding<>(target, finder, source);
  }
}
