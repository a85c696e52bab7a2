/*
 * Article lifecycle states; ImageTextArticle parcels them by ordinal, so their order matters.
 */
package com.obvitec.ruht.entity.circle;

//图文帖子状态:草稿、已发表 、已撤销
public enum ArticleStateEnum {
    draft,publish,revoke;
}
