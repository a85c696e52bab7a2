package com.obvitec.ruht.entity.circle;

//帖子类型 1.Momentsdynamic 个人动态 2.newsadvertising 第三方平台信息
public enum ArticleTypeEnum {
    /**
     * ImageTextArticle parcels this by ordinal, so constant order is part of the format.
     */
    Momentsdynamic,newsadvertising
}
