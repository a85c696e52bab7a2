/*
 * Holds one property link that ties a cart entry and an order detail to a property detail,
 * together with the nested GoodsPropertyDetails value. It implements Android's Parcelable so
 * instances can be passed through a Parcel. writeToParcel and the Parcel constructor must handle
 * the same six fields in the same order: the five strings first, then the nested parcelable.
 * CREATOR is how the framework rebuilds an object from a Parcel.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class OrdersDetailsProperty implements Parcelable {
    /***主键*/
    private String id;
    /***商品购物列表ID*/
    private String shoppingcartid;
    /***订单明细基本表ID*/
    private String ordersdetailsid;
    /***商品属性明细表ID*/
    private String propertydetailsid;
    /***创建时间*/
    private String createtime;
    /***商品属性明细值*/
    private GoodsPropertyDetails goodsPropertyDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShoppingcartid() {
        return shoppingcartid;
    }

    public void setShoppingcartid(String shoppingcartid) {
        this.shoppingcartid = shoppingcartid;
    }

    public String getOrdersdetailsid() {
        return ordersdetailsid;
    }

    public void setOrdersdetailsid(String ordersdetailsid) {
        this.ordersdetailsid = ordersdetailsid;
    }

    public String getPropertydetailsid() {
        return propertydetailsid;
    }

    public void setPropertydetailsid(String propertydetailsid) {
        this.propertydetailsid = propertydetailsid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public GoodsPropertyDetails getGoodsPropertyDetails() {
        return goodsPropertyDetails;
    }

    public void setGoodsPropertyDetails(GoodsPropertyDetails goodsPropertyDetails) {
        this.goodsPropertyDetails = goodsPropertyDetails;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; if one side is
        // reordered without the other, every later field is read into the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.shoppingcartid);
        dest.writeString(this.ordersdetailsid);
        dest.writeString(this.propertydetailsid);
        dest.writeString(this.createtime);
        // writeParcelable writes the nested object's class name before its contents, so a null
        // goodsPropertyDetails is written as a null marker and comes back as null.
        dest.writeParcelable(this.goodsPropertyDetails, flags);
    }

    /**
     * A public no-arg constructor that leaves every field null until its setter is called.
     */
    public OrdersDetailsProperty() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; only CREATOR calls it.
     */
    protected OrdersDetailsProperty(Parcel in) {
        this.id = in.readString();
        this.shoppingcartid = in.readString();
        this.ordersdetailsid = in.readString();
        this.propertydetailsid = in.readString();
        this.createtime = in.readString();
        // readParcelable needs a class loader to find the nested class's CREATOR, so it is given
        // the loader of GoodsPropertyDetails.
        this.goodsPropertyDetails = in.readParcelable(GoodsPropertyDetails.class.getClassLoader());
    }

    /**
     * The Parcelable contract needs a public static final field named CREATOR; if it is renamed or
     * removed, the object can no longer be unparcelled.
     */
    public static final Creator<OrdersDetailsProperty> CREATOR = new Creator<OrdersDetailsProperty>() {
        @Override
        public OrdersDetailsProperty createFromParcel(Parcel source) {
            return new OrdersDetailsProperty(source);
        }

        @Override
        public OrdersDetailsProperty[] newArray(int size) {
            // Returns an array of the requested size in which every slot is still null.
            return new OrdersDetailsProperty[size];
        }
    };
}
