package com.obvitec.ruht.entity.mall;

/**
 * name() and valueOf() use these exact spellings, so a rename changes any text matched against
 * them.
 */
public enum ResBizModelEnum {
    mall, //商城
    goods, //商品
    goodsclassify, //商品分类
    malladbanner, //商城广告
}
