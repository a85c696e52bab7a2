/*
 * Describes one media file attached to an article section: its type, original name, uploaded file
 * id and path, order and upload time. It is Parcelable so that lists of it can travel inside
 * ImageTextArticleDetails. The type enum is parcelled as its ordinal, with -1 for null, and the
 * getter reports image whenever no type is set.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

/// <summary>
/// PRG/朋友圈文章资源表
/// </summary>
public class MomentsResources implements Parcelable {

    /**
     * id
     */
    private String id;

    /**
     * 资源类型
     */
    private MomentsResModelEnum momentsresmodel;

    /**
     * 文章详情ID
     */
    private String articledetailsid;

    /**
     * 原始名称
     */
    private String resoriname;

    /**
     * 资源
     */
    private String resuploadfileid;

    /**
     * 资源地址
     */
    private String resuploadfilepath;

    /**
     * 资源顺序
     */
    private Integer resseq;

    /**
     * 资源上传时间
     */
    private String rescreatedatatime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Falls back to image when the field is null, so callers never get null here, although the
     * field itself, and so the parcel, can still hold null.
     */
    public MomentsResModelEnum getMomentsresmodel() {
        return momentsresmodel == null ? MomentsResModelEnum.image : momentsresmodel;
    }

    public void setMomentsresmodel(MomentsResModelEnum momentsresmodel) {
        this.momentsresmodel = momentsresmodel;
    }

    public String getArticledetailsid() {
        return articledetailsid;
    }

    public void setArticledetailsid(String articledetailsid) {
        this.articledetailsid = articledetailsid;
    }

    public String getResoriname() {
        return resoriname;
    }

    public void setResoriname(String resoriname) {
        this.resoriname = resoriname;
    }

    public String getResuploadfileid() {
        return resuploadfileid;
    }

    public void setResuploadfileid(String resuploadfileid) {
        this.resuploadfileid = resuploadfileid;
    }

    public String getResuploadfilepath() {
        return resuploadfilepath;
    }

    public void setResuploadfilepath(String resuploadfilepath) {
        this.resuploadfilepath = resuploadfilepath;
    }

    public Integer getResseq() {
        return resseq;
    }

    public void setResseq(Integer resseq) {
        this.resseq = resseq;
    }

    public String getRescreatedatatime() {
        return rescreatedatatime;
    }

    public void setRescreatedatatime(String rescreatedatatime) {
        this.rescreatedatatime = rescreatedatatime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The enum goes out as its ordinal (image is 0) and null as -1. Inserting or reordering
        // constants in MomentsResModelEnum changes what a stored number means, so the writer and
        // the reader must share the same enum order.
        dest.writeInt(this.momentsresmodel == null ? -1 : this.momentsresmodel.ordinal());
        dest.writeString(this.articledetailsid);
        dest.writeString(this.resoriname);
        dest.writeString(this.resuploadfileid);
        dest.writeString(this.resuploadfilepath);
        // writeValue keeps a null order as null, which writeInt could not.
        dest.writeValue(this.resseq);
        dest.writeString(this.rescreatedatatime);
    }

    public MomentsResources() {
    }

    /**
     * Must mirror writeToParcel step for step: id, type ordinal, articledetailsid, resoriname,
     * resuploadfileid, resuploadfilepath, resseq, rescreatedatatime.
     */
    protected MomentsResources(Parcel in) {
        this.id = in.readString();
        int tmpMomentsresmodel = in.readInt();
        // Maps the ordinal back through values(); any number other than -1 that is not a valid
        // index throws ArrayIndexOutOfBoundsException.
        this.momentsresmodel = tmpMomentsresmodel == -1 ? null : MomentsResModelEnum.values()[tmpMomentsresmodel];
        this.articledetailsid = in.readString();
        this.resoriname = in.readString();
        this.resuploadfileid = in.readString();
        this.resuploadfilepath = in.readString();
        this.resseq = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rescreatedatatime = in.readString();
    }

    public static final Creator<MomentsResources> CREATOR = new Creator<MomentsResources>() {
        @Override
        public MomentsResources createFromParcel(Parcel source) {
            return new MomentsResources(source);
        }

        @Override
        public MomentsResources[] newArray(int size) {
            return new MomentsResources[size];
        }
    };
}
