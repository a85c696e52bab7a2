/*
 * Callback that receives the index of the newly selected item.
 */
package com.obvitec.ruht.views.DateWheelView;

public interface OnItemSelectedListener {

    void onItemSelected(int index);

}
