/*
 * Shop product record holding price, stock and sales counts, category, enum flags, and nested
 * properties, media and comments. It can travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one shared order, and CREATOR lets
 * the framework call that constructor. Nested values go through their own parcel code: the
 * category via writeParcelable, and the three lists element by element. Each element type
 * therefore needs a class loader on the read side.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfo implements Parcelable {
    private String id;
    private String goodscode;//商品编码
    private String goodsname;//商品名称
    private String classifyid;
    private GoodsClassify goodsclassify;// 商品分类
    private BigDecimal goodsprice;//商品价格
    private String goodsabout;	//	商品简介
    private String goodsdesc;	//	商品描述
    /**
     * Like the other count fields, this is an Integer that may be null; it is parcelled with
     * writeValue so that null is kept.
     */
    private Integer	givehealthymoney;	//	产品购买赠送的健康币数量
    private Integer goodssellnum;	//	销量
    private Integer stocknum;	//		库存
    private PromotionSellMnum promotionsell;	//	是否为促销商品
    private NtsSellEnum ntssell;	//	是否为营养医学馆商品
    private PutawaySellEnum putawaysell; //	商品是否已经上架
    private String goodscreatetime;	//	商品创建时间
    private List<GoodsProperty> goodspropertys;	//	商品属性列表
    private List<MallResources> goodsresourcess; 	//	商品管理的资源列表实体
    private List<GoodsComment> goodscomments;//商品评价列表
    /**
     * Primitive boolean, so it defaults to false and is never null. It is parcelled as one byte: 1
     * for true and 0 for false.
     */
    private boolean favorite;//是否收藏

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodscode() {
        return goodscode;
    }

    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getClassifyid() {
        return classifyid;
    }

    public void setClassifyid(String classifyid) {
        this.classifyid = classifyid;
    }

    public GoodsClassify getGoodsclassify() {
        return goodsclassify;
    }

    public void setGoodsclassify(GoodsClassify goodsclassify) {
        this.goodsclassify = goodsclassify;
    }

    public BigDecimal getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(BigDecimal goodsprice) {
        this.goodsprice = goodsprice;
    }

    public String getGoodsabout() {
        return goodsabout;
    }

    public void setGoodsabout(String goodsabout) {
        this.goodsabout = goodsabout;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public Integer getGivehealthymoney() {
        return givehealthymoney;
    }

    public void setGivehealthymoney(Integer givehealthymoney) {
        this.givehealthymoney = givehealthymoney;
    }

    public Integer getGoodssellnum() {
        return goodssellnum;
    }

    public void setGoodssellnum(Integer goodssellnum) {
        this.goodssellnum = goodssellnum;
    }

    public PromotionSellMnum getPromotionsell() {
        return promotionsell;
    }

    public void setPromotionsell(PromotionSellMnum promotionsell) {
        this.promotionsell = promotionsell;
    }

    public NtsSellEnum getNtssell() {
        return ntssell;
    }

    public void setNtssell(NtsSellEnum ntssell) {
        this.ntssell = ntssell;
    }

    public PutawaySellEnum getPutawaysell() {
        return putawaysell;
    }

    public void setPutawaysell(PutawaySellEnum putawaysell) {
        this.putawaysell = putawaysell;
    }

    public String getGoodscreatetime() {
        return goodscreatetime;
    }

    public void setGoodscreatetime(String goodscreatetime) {
        this.goodscreatetime = goodscreatetime;
    }

    public List<GoodsProperty> getGoodspropertys() {
        return goodspropertys;
    }

    public void setGoodspropertys(List<GoodsProperty> goodspropertys) {
        this.goodspropertys = goodspropertys;
    }

    public List<MallResources> getGoodsresourcess() {
        return goodsresourcess;
    }

    public void setGoodsresourcess(List<MallResources> goodsresourcess) {
        this.goodsresourcess = goodsresourcess;
    }

    public List<GoodsComment> getGoodscomments() {
        return goodscomments;
    }

    public void setGoodscomments(List<GoodsComment> goodscomments) {
        this.goodscomments = goodscomments;
    }

    public Integer getStocknum() {
        return stocknum;
    }

    public void setStocknum(Integer stocknum) {
        this.stocknum = stocknum;
    }

    @Override
    public int describeContents() {
        // Zero: nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here is paired with a read at the same position in the Parcel constructor,
        // so the two sequences must change together.
        dest.writeString(this.id);
        dest.writeString(this.goodscode);
        dest.writeString(this.goodsname);
        dest.writeString(this.classifyid);
        // writeParcelable stores the class name and the category's own fields; a null category is
        // stored as null and read back as null.
        dest.writeParcelable(this.goodsclassify, flags);
        // BigDecimal is Serializable, so the price is written with Java serialization and keeps
        // its exact scale; for example, 19.90 stays 19.90 rather than 19.9.
        dest.writeSerializable(this.goodsprice);
        dest.writeString(this.goodsabout);
        dest.writeString(this.goodsdesc);
        dest.writeValue(this.givehealthymoney);
        dest.writeValue(this.goodssellnum);
        dest.writeValue(this.stocknum);
        // Enums are written as their ordinal, with -1 marking null. For example, the second
        // constant writes 1 and a missing value writes -1.
        dest.writeInt(this.promotionsell == null ? -1 : this.promotionsell.ordinal());
        dest.writeInt(this.ntssell == null ? -1 : this.ntssell.ordinal());
        dest.writeInt(this.putawaysell == null ? -1 : this.putawaysell.ordinal());
        dest.writeString(this.goodscreatetime);
        // Written between goodscreatetime and the lists, so the constructor reads this byte at
        // that same point.
        dest.writeByte(favorite?(byte)1:(byte)0);
        dest.writeList(this.goodspropertys);
        dest.writeList(this.goodsresourcess);
        dest.writeList(this.goodscomments);
    }

    public GoodsInfo() {
    }

    protected GoodsInfo(Parcel in) {
        this.id = in.readString();
        this.goodscode = in.readString();
        this.goodsname = in.readString();
        this.classifyid = in.readString();
        this.goodsclassify = in.readParcelable(GoodsClassify.class.getClassLoader());
        // The cast matches the BigDecimal written above; readSerializable returns whatever object
        // was stored.
        this.goodsprice = (BigDecimal) in.readSerializable();
        this.goodsabout = in.readString();
        this.goodsdesc = in.readString();
        this.givehealthymoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodssellnum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stocknum = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpPromotionsell = in.readInt();
        // values()[ordinal] maps the int back to a constant, and -1 becomes null. This relies on
        // the enum declaring its constants in the same order at write time and read time.
        this.promotionsell = tmpPromotionsell == -1 ? null : PromotionSellMnum.values()[tmpPromotionsell];
        int tmpNtssell = in.readInt();
        this.ntssell = tmpNtssell == -1 ? null : NtsSellEnum.values()[tmpNtssell];
        int tmpPutawaysell = in.readInt();
        this.putawaysell = tmpPutawaysell == -1 ? null : PutawaySellEnum.values()[tmpPutawaysell];
        this.goodscreatetime = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.favorite=in.readByte() != 0;
        // Each list is a new ArrayList filled by readList; a list written as null comes back empty
        // rather than null.
        this.goodspropertys = new ArrayList<GoodsProperty>();
        in.readList(this.goodspropertys, GoodsProperty.class.getClassLoader());
        this.goodsresourcess = new ArrayList<MallResources>();
        in.readList(this.goodsresourcess, MallResources.class.getClassLoader());
        this.goodscomments = new ArrayList<GoodsComment>();
        in.readList(this.goodscomments, GoodsComment.class.getClassLoader());
    }

    /**
     * The framework looks up this public static field by the name CREATOR to rebuild GoodsInfo
     * objects and arrays from a Parcel.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };
}
