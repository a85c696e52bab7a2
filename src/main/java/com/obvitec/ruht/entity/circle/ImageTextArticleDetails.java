/*
 * Holds one ordered section of an article (its text, its creation time and the media resources
 * attached to it) and makes it Parcelable so it can move between Android components. writeToParcel
 * and the Parcel constructor use one fixed field order: id, articleid, articleseq, articlecontent,
 * createtime, then the resource list. flag is not part of that order, so an instance rebuilt from
 * a Parcel starts with flag 0.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// PRG/文章详情表
/// </summary>
public class ImageTextArticleDetails implements Parcelable {

    /**
     * Never parcelled: writeToParcel skips it, so a copy made through CREATOR always has 0 here
     * whatever the source held.
     */
    private int flag;
    /** id */
    private String id;
    /** 文章ID */
    private String articleid;
    /** 顺序 */
    private Integer articleseq;
    /** 文章内容 */
    private String articlecontent;
    /** 创建时间 */
    private String createtime;

    /**
     * Parcelled with writeList, where each element goes out as a MomentsResources parcelable, and
     * read back into a new ArrayList.
     */
    private List<MomentsResources> articleresources;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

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

    public Integer getArticleseq() {
        return articleseq;
    }

    public void setArticleseq(Integer articleseq) {
        this.articleseq = articleseq;
    }

    public String getArticlecontent() {
        return articlecontent;
    }

    public void setArticlecontent(String articlecontent) {
        this.articlecontent = articlecontent;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public List<MomentsResources> getArticleresources() {
        return articleresources;
    }

    public void setArticleresources(List<MomentsResources> articleresources) {
        this.articleresources = articleresources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.articleid);
        // writeValue rather than writeInt, so a null sequence comes back as null; the constructor
        // reads it with readValue and a cast to Integer.
        dest.writeValue(this.articleseq);
        dest.writeString(this.articlecontent);
        dest.writeString(this.createtime);
        dest.writeList(this.articleresources);
    }

    public ImageTextArticleDetails() {
    }

    /**
     * Must read values in exactly the order writeToParcel wrote them; if one read is moved, every
     * later field picks up the wrong value.
     */
    protected ImageTextArticleDetails(Parcel in) {
        this.id = in.readString();
        this.articleid = in.readString();
        this.articleseq = (Integer) in.readValue(Integer.class.getClassLoader());
        this.articlecontent = in.readString();
        this.createtime = in.readString();
        // A list is always created before readList fills it, so after unparcelling
        // articleresources is never null; a list that was null when written comes back empty.
        this.articleresources = new ArrayList<MomentsResources>();
        in.readList(this.articleresources, MomentsResources.class.getClassLoader());
    }

    public static final Creator<ImageTextArticleDetails> CREATOR = new Creator<ImageTextArticleDetails>() {
        @Override
        public ImageTextArticleDetails createFromParcel(Parcel source) {
            return new ImageTextArticleDetails(source);
        }

        @Override
        public ImageTextArticleDetails[] newArray(int size) {
            return new ImageTextArticleDetails[size];
        }
    };
}
