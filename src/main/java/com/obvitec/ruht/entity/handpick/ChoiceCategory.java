/*
 * An empty class with no fields or methods of its own.
 */
package com.obvitec.ruht.entity.handpick;

public class ChoiceCategory {
}
