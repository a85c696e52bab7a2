/*
 * Two-state enum with the constants no and yes; their declared order gives them ordinal values 0
 * and 1.
 */
package com.obvitec.ruht.entity.mall;

public enum PromotionSellMnum {
	no, yes,
}
