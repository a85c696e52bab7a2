package com.obvitec.ruht.entity.circle;

//是否热门帖子 no：否 yew:是
public enum ArticleIsHot {

    /**
     * ImageTextArticle parcels this by ordinal, so reordering these constants changes what
     * decodes.
     */
    no,yew
}
