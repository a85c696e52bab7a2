/*
 * Empty class declaring no fields, constructors or methods at all.
 */
package com.obvitec.ruht.entity;

public class MyCoach {
}
