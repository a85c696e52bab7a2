/*
 * Two-valued flag; yes is ordinal 0 and no is 1.
 */
package com.obvitec.ruht.entity.mall;

public enum DefaultStateEnum {
    yes,no
}
