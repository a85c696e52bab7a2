/*
 * Yes-or-no flag held by GoodsInfo.ntssell. GoodsInfo parcels its ordinal, so the order no=0,
 * yes=1 must stay as declared.
 */
package com.obvitec.ruht.entity.mall;

public enum NtsSellEnum {
    no,yes
}
