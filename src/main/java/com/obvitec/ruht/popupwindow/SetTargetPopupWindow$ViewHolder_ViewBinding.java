/*
 * Looks up the three DateWheelView fields of SetTargetPopupWindow.ViewHolder by id as required
 * views. On unbind, it sets them back to null and drops the holder reference.
 */
package com.obvitec.ruht.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class SetTargetPopupWindow$ViewHolder_ViewBinding<T extends SetTargetPopupWindow.ViewHolder> implements Unbinder {
  protected T target;

  public SetTargetPopupWindow$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or the view found has a
    // different type.
    target.wvWeight1 = finder.findRequiredViewAsType(source, R.id.wv_weight1, "field 'wvWeight1'", DateWheelView.class);
    target.wvWeight = finder.findRequiredViewAsType(source, R.id.wv_weight, "field 'wvWeight'", DateWheelView.class);
    target.wvWeight2 = finder.findRequiredViewAsType(source, R.id.wv_weight2, "field 'wvWeight2'", DateWheelView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvWeight1 = null;
    target.wvWeight = null;
    target.wvWeight2 = null;

    this.target = null;
  }
}
