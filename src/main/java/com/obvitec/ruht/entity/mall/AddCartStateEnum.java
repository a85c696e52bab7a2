/*
 * Three constants naming cart states: addcart, delcart and addorders.
 */
package com.obvitec.ruht.entity.mall;

public enum AddCartStateEnum {
    addcart,delcart,addorders
}
