/*
 * Lunar date as public year, month and day fields, plus an isLeap flag.
 */
package com.obvitec.ruht.views.birthday.entities;

public class Lunar extends Calendars {

    public int year;
    public int month;
    public int day;
    public boolean isLeap;
}
