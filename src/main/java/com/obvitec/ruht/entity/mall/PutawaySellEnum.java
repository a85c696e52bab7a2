package com.obvitec.ruht.entity.mall;

/**
 * 货物上下架
 */
public enum PutawaySellEnum {
    /***上架*/
    putaway,
    //下架
    soldout
}
