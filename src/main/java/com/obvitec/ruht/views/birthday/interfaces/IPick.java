/*
 * Setup calls for a date picker: selection callback, lunar display toggle and a colour.
 */
package com.obvitec.ruht.views.birthday.interfaces;

public interface IPick {
    void setOnDateSelected(OnDateSelected selected);

    void isLunarDisplay(boolean lunarspex);


    void setColor(int color);

}
