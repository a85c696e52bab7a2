/*
 * Product category record that can be passed between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the hook the framework calls to run that constructor. The category carries its
 * own list of MallResources, which are parcelled element by element through their own parcel code.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassify implements Parcelable {
    private String id;
    private String classifyname;//分类名称
    private String classifycode;	//	分类编号
    private Integer classifysort;//	分类排序
    private String classifypid;
    private String classifypname;
    private String classifycreatetime;	//	创建时间
    private List<MallResources> classifyresourcess;	//	分类管理的资源列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassifyname() {
        return classifyname;
    }

    public void setClassifyname(String classifyname) {
        this.classifyname = classifyname;
    }

    public String getClassifycode() {
        return classifycode;
    }

    public void setClassifycode(String classifycode) {
        this.classifycode = classifycode;
    }

    public Integer getClassifysort() {
        return classifysort;
    }

    public void setClassifysort(Integer classifysort) {
        this.classifysort = classifysort;
    }

    public String getClassifycreatetime() {
        return classifycreatetime;
    }

    public void setClassifycreatetime(String classifycreatetime) {
        this.classifycreatetime = classifycreatetime;
    }

    public List<MallResources> getClassifyresourcess() {
        return classifyresourcess;
    }

    public void setClassifyresourcess(List<MallResources> classifyresourcess) {
        this.classifyresourcess = classifyresourcess;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; inserting, dropping or
        // swapping one write shifts every later read onto the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.classifyname);
        dest.writeString(this.classifycode);
        // writeValue is used for the Integer so that a null sort value survives the round trip,
        // which writeInt could not carry.
        dest.writeValue(this.classifysort);
        dest.writeString(this.classifypid);
        dest.writeString(this.classifypname);
        dest.writeString(this.classifycreatetime);
        // writeList tags each element with its type, so the reader needs the MallResources class
        // loader to rebuild them.
        dest.writeList(this.classifyresourcess);
    }

    public GoodsClassify() {
    }

    protected GoodsClassify(Parcel in) {
        this.id = in.readString();
        this.classifyname = in.readString();
        this.classifycode = in.readString();
        this.classifysort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classifypid = in.readString();
        this.classifypname = in.readString();
        this.classifycreatetime = in.readString();
        // A fresh list is filled on every read; a list written as null comes back as an empty
        // list, not null.
        this.classifyresourcess = new ArrayList<MallResources>();
        in.readList(this.classifyresourcess, MallResources.class.getClassLoader());
    }

    public static final Creator<GoodsClassify> CREATOR = new Creator<GoodsClassify>() {
        @Override
        public GoodsClassify createFromParcel(Parcel source) {
            return new GoodsClassify(source);
        }

        @Override
        public GoodsClassify[] newArray(int size) {
            return new GoodsClassify[size];
        }
    };
}
