/*
 * A single comment on an article: the article and the commenter by id and as nested objects, the
 * text, the parent comment id, the IP, the time, and reply details. Like ImageTextArticle, it is a
 * Parcelable whose writeToParcel and Parcel constructor share one field order, and
 * ImageTextArticle parcels lists of these comments.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.Client;

//朋友圈帖子的评论表
public class ImageTextArticleComment implements Parcelable {

    private String id; //主键id

    private String articleid;//帖子

    /**
     * Either this object or articleid may be null; nothing in this class fills one from the other.
     */
    private ImageTextArticle article;

    private String commentclientid;//评论人

    private Client commentclient;

    private String commentcontent;//评价内容

    private String commentpid;  //父级评论标识

    private String commentip; //ip

    private String commentdatetime;//评论时间

    private boolean replyflag; //是否是回复评论 true：是 false：否

    /**
     * The reply target's id and name; nothing here requires them to be set only when replyflag is
     * true.
     */
    private String replyclientid;

    private String replyclientname;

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

    public String getCommentclientid() {
        return commentclientid;
    }

    public void setCommentclientid(String commentclientid) {
        this.commentclientid = commentclientid;
    }

    public Client getCommentclient() {
        return commentclient;
    }

    public void setCommentclient(Client commentclient) {
        this.commentclient = commentclient;
    }

    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public String getCommentpid() {
        return commentpid;
    }

    public void setCommentpid(String commentpid) {
        this.commentpid = commentpid;
    }

    public String getCommentip() {
        return commentip;
    }

    public void setCommentip(String commentip) {
        this.commentip = commentip;
    }

    public String getCommentdatetime() {
        return commentdatetime;
    }

    public void setCommentdatetime(String commentdatetime) {
        this.commentdatetime = commentdatetime;
    }

    public boolean isReplyflag() {
        return replyflag;
    }

    public void setReplyflag(boolean replyflag) {
        this.replyflag = replyflag;
    }

    public String getReplyclientid() {
        return replyclientid;
    }

    public void setReplyclientid(String replyclientid) {
        this.replyclientid = replyclientid;
    }

    public String getReplyclientname() {
        return replyclientname;
    }

    public void setReplyclientname(String replyclientname) {
        this.replyclientname = replyclientname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the protected constructor one for one; a mismatch misreads every
        // later field.
        dest.writeString(this.id);
        dest.writeString(this.articleid);
        // The nested article is written as a full Parcelable, so its own fields, lists included,
        // travel inside this comment's parcel.
        dest.writeParcelable(this.article, flags);
        dest.writeString(this.commentclientid);
        // commentclient is nested the same way and is read back with Client's class loader.
        dest.writeParcelable(this.commentclient, flags);
        dest.writeString(this.commentcontent);
        dest.writeString(this.commentpid);
        dest.writeString(this.commentip);
        dest.writeString(this.commentdatetime);
        // replyflag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.replyflag ? (byte) 1 : (byte) 0);
        dest.writeString(this.replyclientid);
        dest.writeString(this.replyclientname);
    }

    /**
     * Leaves every object field null and replyflag false until the setters run.
     */
    public ImageTextArticleComment() {
    }

    protected ImageTextArticleComment(Parcel in) {
        this.id = in.readString();
        this.articleid = in.readString();
        // Needs ImageTextArticle's class loader because writeParcelable stored the concrete class
        // name.
        this.article = in.readParcelable(ImageTextArticle.class.getClassLoader());
        this.commentclientid = in.readString();
        this.commentclient = in.readParcelable(Client.class.getClassLoader());
        this.commentcontent = in.readString();
        this.commentpid = in.readString();
        this.commentip = in.readString();
        this.commentdatetime = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.replyflag = in.readByte() != 0;
        this.replyclientid = in.readString();
        this.replyclientname = in.readString();
    }

    /**
     * Android uses this to rebuild comments, including the ones ImageTextArticle reads back with
     * readList.
     */
    public static final Parcelable.Creator<ImageTextArticleComment> CREATOR = new Parcelable.Creator<ImageTextArticleComment>() {
        @Override
        public ImageTextArticleComment createFromParcel(Parcel source) {
            return new ImageTextArticleComment(source);
        }

        @Override
        public ImageTextArticleComment[] newArray(int size) {
            return new ImageTextArticleComment[size];
        }
    };
}
