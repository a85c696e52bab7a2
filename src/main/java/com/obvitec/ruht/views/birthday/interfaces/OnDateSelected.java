/*
 * Callback receiving a list of strings when a date is selected.
 */
package com.obvitec.ruht.views.birthday.interfaces;

import java.util.List;

public interface OnDateSelected {
    void selected(List<String> params);
}
