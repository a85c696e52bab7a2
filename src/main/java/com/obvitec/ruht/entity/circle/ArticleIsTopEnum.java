/*
 * Yes or no flag for whether an article is pinned to the top.
 */
package com.obvitec.ruht.entity.circle;

//帖子是否置顶
public enum ArticleIsTopEnum {
    no,yew
}
