/*
 * Lists the money kinds; MoneyPackage stores their names as strings.
 */
package com.obvitec.ruht.entity;

public enum MoneyType {
    RedPacket,
    HealthyMoney,
    Gift,
    Barrage
}
