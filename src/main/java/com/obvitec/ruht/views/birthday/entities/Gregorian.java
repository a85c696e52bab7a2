/*
 * Gregorian date as three public integer fields with no range checks.
 */
package com.obvitec.ruht.views.birthday.entities;

public class Gregorian extends Calendars {

    public int year;

    public int month;
    public int day;
}
