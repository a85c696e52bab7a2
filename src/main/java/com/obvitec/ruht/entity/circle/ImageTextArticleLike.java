/*
 * Holds one like on an article: who gave it, from which IP, when, and whether the article is one
 * the member follows, and makes it Parcelable. The nested article and the liking Client are
 * written inline with writeParcelable, so both types must be Parcelable, and each is read back
 * with its own class loader. writeToParcel and the Parcel constructor must keep the same field
 * order: id, articleid, article, likeclientid, likeclient, likeip, likedatetime, isFocus.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.Client;

/// <summary>
/// PRG/文章点赞记录表 MOMENTS_ARTICLE_LIKE
/// 实体
/// </summary>
public class ImageTextArticleLike implements Parcelable {

    /// ID
    private String id;

    /// 文章Guid MOMENTS_ARTICLE表的ID
    private String articleid;

    /**
     * May be null; writeParcelable records a null and readParcelable returns null for it.
     */
    private ImageTextArticle article;

    /// 点赞会员Guid
    private String likeclientid;

    private Client likeclient;

    /// 点赞IP
    private String likeip;

    /// 点赞日期 yyyy-MM-dd HH:mm:ss
    private String likedatetime;
    /**
     * Parcelled as one byte, 1 for true and 0 for false; on reading, any non-zero byte counts as
     * true.
     */
    private boolean isFocus;//是否为关注的文章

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

    public String getLikeclientid() {
        return likeclientid;
    }

    public void setLikeclientid(String likeclientid) {
        this.likeclientid = likeclientid;
    }

    public Client getLikeclient() {
        return likeclient;
    }

    public void setLikeclient(Client likeclient) {
        this.likeclient = likeclient;
    }

    public String getLikeip() {
        return likeip;
    }

    public void setLikeip(String likeip) {
        this.likeip = likeip;
    }

    public String getLikedatetime() {
        return likedatetime;
    }

    public void setLikedatetime(String likedatetime) {
        this.likedatetime = likedatetime;
    }

    public boolean isFocus() {
        return isFocus;
    }

    /**
     * The getter is isFocus() and the setter setFocus, so bean-style tools see the property as
     * focus while the field is named isFocus.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.articleid);
        // The caller's flags are passed on unchanged, so the nested article is written under the
        // same write flags as this object.
        dest.writeParcelable(this.article, flags);
        dest.writeString(this.likeclientid);
        dest.writeParcelable(this.likeclient, flags);
        dest.writeString(this.likeip);
        dest.writeString(this.likedatetime);
        dest.writeByte(this.isFocus ? (byte) 1 : (byte) 0);
    }

    public ImageTextArticleLike() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; moving any line here shifts every field
     * after it.
     */
    protected ImageTextArticleLike(Parcel in) {
        this.id = in.readString();
        this.articleid = in.readString();
        this.article = in.readParcelable(ImageTextArticle.class.getClassLoader());
        this.likeclientid = in.readString();
        this.likeclient = in.readParcelable(Client.class.getClassLoader());
        this.likeip = in.readString();
        this.likedatetime = in.readString();
        this.isFocus = in.readByte() != 0;
    }

    public static final Creator<ImageTextArticleLike> CREATOR = new Creator<ImageTextArticleLike>() {
        @Override
        public ImageTextArticleLike createFromParcel(Parcel source) {
            return new ImageTextArticleLike(source);
        }

        @Override
        public ImageTextArticleLike[] newArray(int size) {
            return new ImageTextArticleLike[size];
        }
    };
}
