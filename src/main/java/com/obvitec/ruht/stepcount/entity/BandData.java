/*
 * An empty class with no fields or methods of its own.
 */
package com.obvitec.ruht.stepcount.entity;

public class BandData {
}
