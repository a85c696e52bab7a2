/*
 * Five constants, each named for a set of date and time fields.
 */
package com.obvitec.ruht.views.DateWheelView;

public enum  Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
}
