/*
 * Butter Knife binder for SetTargetPopupWindow.ViewHolder that returns a new binding, which fills
 * the holder's three DateWheelView fields from the source.
 */
package com.obvitec.ruht.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetTargetPopupWindow$ViewHolder_ViewBinder implements ViewBinder<SetTargetPopupWindow.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SetTargetPopupWindow.ViewHolder target, Object source) {
    return new SetTargetPopupWindow$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
