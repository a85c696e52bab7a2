/*
 * Assigns the popup's three views by id from the source through the Finder, each required and type
 * checked, and unbind clears them again.
 */
package com.obvitec.ruht.popupwindow;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.WheelView;

public class PopupUserInfoAddressSelect_ViewBinding<T extends PopupUserInfoAddressSelect> implements Unbinder {
  protected T target;

  public PopupUserInfoAddressSelect_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wvSelect = finder.findRequiredViewAsType(source, R.id.wv_select, "field 'wvSelect'", WheelView.class);
    target.wvSelect2 = finder.findRequiredViewAsType(source, R.id.wv_select2, "field 'wvSelect2'", WheelView.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvSelect = null;
    target.wvSelect2 = null;
    target.tvConfirm = null;

    // Dropping the reference means the binding no longer keeps the popup reachable.
    this.target = null;
  }
}
