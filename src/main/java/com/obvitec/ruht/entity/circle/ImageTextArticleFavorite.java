/*
 * Plain data holder for one record of a member saving an article: the record id, the article id
 * with an optional article object, the member id with an optional Client object, and the save time
 * as text. It has only getters and setters and, unlike the neighbouring entities, does not
 * implement Parcelable.
 */
package com.obvitec.ruht.entity.circle;

import com.obvitec.ruht.entity.Client;

/// <summary>
/// PRG/文章收藏记录表 MOMENTS_ARTICLE_FAVORITE
/// 实体
/// </summary>
public class ImageTextArticleFavorite {

    /**
     * ID
     */
    private String id;

    /**
     * 文章Guid MOMENTS_ARTICLE表的ID
     */
    private String articleid;

    /**
     * Nested copy of the article this record points to; nothing here keeps it in step with
     * articleid, so either can be set without the other.
     */
    private ImageTextArticle article;

    /**
     * 收藏会员Guid
     */
    private String favoriteclientid;

    /**
     * Object form of the saving member, held next to favoriteclientid; the two are set separately
     * and never checked against each other.
     */
    private Client favoriteclient;


    /**
     * 收藏日期 yyyy-MM-dd HH:mm:ss
     */
    private String favoritedatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public ImageTextArticle getArticle() {
        return article;
    }

    public void setArticle(ImageTextArticle article) {
        this.article = article;
    }

    public String getFavoriteclientid() {
        return favoriteclientid;
    }

    public void setFavoriteclientid(String favoriteclientid) {
        this.favoriteclientid = favoriteclientid;
    }

    public Client getFavoriteclient() {
        return favoriteclient;
    }

    public void setFavoriteclient(Client favoriteclient) {
        this.favoriteclient = favoriteclient;
    }

    public String getFavoritedatetime() {
        return favoritedatetime;
    }

    public void setFavoritedatetime(String favoritedatetime) {
        this.favoritedatetime = favoritedatetime;
    }
}
