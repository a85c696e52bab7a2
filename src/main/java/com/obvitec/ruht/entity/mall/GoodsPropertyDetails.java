/*
 * One selectable value of a product property, with a name, description, sort order and selection
 * flag. It is parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor handle the seven fields in the same order, and CREATOR exposes that
 * constructor to the framework.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsPropertyDetails implements Parcelable {
    private String id;
    private String goodspropertyid; //	所属的商品属性
    private String detailsname; //	属性详情值
    private String detailsdesc; //	属性详情描述
    private Integer detailssort; //	属性详情排序
    private String createtime; //	创建时间
    /**
     * Primitive flag that defaults to false. Its accessors are isFlag and setFlag, so
     * JavaBeans-style tools see a property named flag, not isFlag.
     */
    private boolean isFlag;//是否选择

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodspropertyid() {
        return goodspropertyid;
    }

    public void setGoodspropertyid(String goodspropertyid) {
        this.goodspropertyid = goodspropertyid;
    }

    public String getDetailsname() {
        return detailsname;
    }

    public void setDetailsname(String detailsname) {
        this.detailsname = detailsname;
    }

    public String getDetailsdesc() {
        return detailsdesc;
    }

    public void setDetailsdesc(String detailsdesc) {
        this.detailsdesc = detailsdesc;
    }

    public Integer getDetailssort() {
        return detailssort;
    }

    public void setDetailssort(Integer detailssort) {
        this.detailssort = detailssort;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goodspropertyid);
        dest.writeString(this.detailsname);
        dest.writeString(this.detailsdesc);
        // writeValue keeps a null sort order as null, where writeInt would need a number.
        dest.writeValue(this.detailssort);
        dest.writeString(this.createtime);
        // The selection state is parcelled too, so a selected value stays selected after crossing
        // components; it travels as one byte, 1 or 0.
        dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
    }

    public GoodsPropertyDetails() {
    }

    protected GoodsPropertyDetails(Parcel in) {
        this.id = in.readString();
        this.goodspropertyid = in.readString();
        this.detailsname = in.readString();
        this.detailsdesc = in.readString();
        this.detailssort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createtime = in.readString();
        // Any non-zero byte reads as true; the order of these reads must mirror writeToParcel one
        // for one.
        this.isFlag = in.readByte() != 0;
    }

    public static final Creator<GoodsPropertyDetails> CREATOR = new Creator<GoodsPropertyDetails>() {
        @Override
        public GoodsPropertyDetails createFromParcel(Parcel source) {
            return new GoodsPropertyDetails(source);
        }

        @Override
        public GoodsPropertyDetails[] newArray(int size) {
            return new GoodsPropertyDetails[size];
        }
    };
}
