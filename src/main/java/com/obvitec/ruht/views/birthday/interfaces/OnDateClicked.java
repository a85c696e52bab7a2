/*
 * Callback receiving a single string when a date is clicked.
 */
package com.obvitec.ruht.views.birthday.interfaces;

public interface OnDateClicked {
    void clicked(String dataSet);
}
