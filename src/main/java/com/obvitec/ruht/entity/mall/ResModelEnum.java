package com.obvitec.ruht.entity.mall;

/**
 * name() and valueOf() use these exact spellings. Inserting or moving a constant also shifts the
 * ordinals of the ones after it.
 */
public enum ResModelEnum {
    bannermax, //横向广告图大
    bannermin, //横向广告图小
    product, //产品主图
    icon, //ICON图标
    background, //底部底图
    adbanner, //广告栏广告图
    thumbnail //缩略图
}
