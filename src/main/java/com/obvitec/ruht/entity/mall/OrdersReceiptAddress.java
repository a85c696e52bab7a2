/*
 * Holds one receipt address of a client: the recipient's name, the address text, the contact
 * phone, a DefaultStateEnum value and a creation time, each with a plain getter and setter. It
 * implements Serializable, so it can go through Java object streams.
 */
package com.obvitec.ruht.entity.mall;

import java.io.Serializable;

public class OrdersReceiptAddress implements Serializable {
    /***主键*/
    private String id;
    /***关联会员基本ID*/
    private String clientid;
    /***收货人名称*/
    private String receiptname;
    /***收货地址*/
    private String receiptaddress;
    /***收货人联系电话*/
    private String receipttel;
    /***是否启用默认地址*/
    private DefaultStateEnum defaultstate;
    /***创建时间*/
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getReceiptname() {
        return receiptname;
    }

    public void setReceiptname(String receiptname) {
        this.receiptname = receiptname;
    }

    public String getReceiptaddress() {
        return receiptaddress;
    }

    public void setReceiptaddress(String receiptaddress) {
        this.receiptaddress = receiptaddress;
    }

    public String getReceipttel() {
        return receipttel;
    }

    public void setReceipttel(String receipttel) {
        this.receipttel = receipttel;
    }

    public DefaultStateEnum getDefaultstate() {
        return defaultstate;
    }

    /**
     * Java serialization writes enum constants by name, so a serialized object depends on the
     * constant names in DefaultStateEnum rather than their order; a null value is allowed.
     */
    public void setDefaultstate(DefaultStateEnum defaultstate) {
        this.defaultstate = defaultstate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
