/*
 * Butter Knife binder that, for a given popup target, returns a
 * PopupUserInfoAddressSelect_ViewBinding, which fills the popup's views from the source.
 */
package com.obvitec.ruht.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupUserInfoAddressSelect_ViewBinder implements ViewBinder<PopupUserInfoAddressSelect> {
  @Override public Unbinder bind(Finder finder, PopupUserInfoAddressSelect target, Object source) {
    return new PopupUserInfoAddressSelect_ViewBinding<>(target, finder, source);
  }
}
