/*
 * Callback that receives one object when something is dismissed.
 */
package com.obvitec.ruht.views.DateWheelView;

public interface OnDismissListener {
    void onDismiss(Object o);
}
