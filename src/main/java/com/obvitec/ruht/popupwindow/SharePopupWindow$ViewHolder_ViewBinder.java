/*
 * Butter Knife binder for SharePopupWindow.ViewHolder that returns a new binding, which assigns
 * the holder's ten LinearLayout rows from the source.
 */
package com.obvitec.ruht.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePopupWindow$ViewHolder_ViewBinder implements ViewBinder<SharePopupWindow.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SharePopupWindow.ViewHolder target, Object source) {
    return new SharePopupWindow$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
