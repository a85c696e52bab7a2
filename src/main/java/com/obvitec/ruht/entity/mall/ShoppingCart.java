/*
 * Holds one shopping cart entry: the goods id and its GoodsInfo, the quantity added, the client id
 * and its Client, the time it was added, an AddCartStateEnum state and the list of
 * OrdersDetailsProperty records for the chosen properties. Each id sits beside its resolved
 * object, but they are set independently, and nothing keeps goodsid in step with goodsInfo or
 * addcartclientid with addcartclient. The accessors store and return values with no checks.
 */
package com.obvitec.ruht.entity.mall;

import com.obvitec.ruht.entity.Client;

import java.util.List;

public class ShoppingCart {
    /***主键*/
    private String id;
    /***商品ID*/
    private String goodsid;
    /***商品详情*/
    private GoodsInfo goodsInfo;
    /***加入数量*/
    private Integer addcartnum;
    /***加入会员的ID*/
    private String addcartclientid;
    /***加入会员*/
    private Client addcartclient;
    /***加入时间*/
    private String addcartdatetime;
    /***状态*/
    private AddCartStateEnum addcartstate;
    /***商品属性列表*/
    private List<OrdersDetailsProperty> ordersdetailspropertys;
    /**
     * A primitive boolean, so it starts as false and can never be null, unlike the boxed fields.
     * Its accessors isFlag and setFlag follow the bean pattern for a property named flag.
     */
    private boolean isFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Returns a boxed Integer that is null until it is set; unboxing it in arithmetic while it is
     * null throws NullPointerException.
     */
    public Integer getAddcartnum() {
        return addcartnum;
    }

    public void setAddcartnum(Integer addcartnum) {
        this.addcartnum = addcartnum;
    }

    public String getAddcartclientid() {
        return addcartclientid;
    }

    public void setAddcartclientid(String addcartclientid) {
        this.addcartclientid = addcartclientid;
    }

    public Client getAddcartclient() {
        return addcartclient;
    }

    public void setAddcartclient(Client addcartclient) {
        this.addcartclient = addcartclient;
    }

    public String getAddcartdatetime() {
        return addcartdatetime;
    }

    public void setAddcartdatetime(String addcartdatetime) {
        this.addcartdatetime = addcartdatetime;
    }

    public AddCartStateEnum getAddcartstate() {
        return addcartstate;
    }

    public void setAddcartstate(AddCartStateEnum addcartstate) {
        this.addcartstate = addcartstate;
    }

    /**
     * Returns the stored list itself rather than a copy, so a change the caller makes to it also
     * shows in this entry; the result is null if the list was never set.
     */
    public List<OrdersDetailsProperty> getOrdersdetailspropertys() {
        return ordersdetailspropertys;
    }

    public void setOrdersdetailspropertys(List<OrdersDetailsProperty> ordersdetailspropertys) {
        this.ordersdetailspropertys = ordersdetailspropertys;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }
}
