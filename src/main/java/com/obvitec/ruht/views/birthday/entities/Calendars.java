/*
 * Abstract base with no members, extended by Gregorian and Lunar.
 */
package com.obvitec.ruht.views.birthday.entities;

public abstract class Calendars {
}
