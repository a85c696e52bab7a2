/*
 * Flat view of one favourited live broadcast. It copies the broadcaster's id, name, age and avatar
 * next to the stream description, listener count, live status and play address. It has no
 * behaviour; every field is set and read through plain accessors.
 */
package com.obvitec.ruht.entity.live;

public class FavoriteLive {
    private String livebroadcastid;

    private String lbclientid;

    private String lbclientname;

    /**
     * These Integer wrappers may be null when unset, so unboxing lbclientage, listenercount or
     * lbstatus into an int throws in that case.
     */
    private Integer lbclientage;

    private String lbclientheadimg;
    private String lbdesc;
    private Integer listenercount;
    /**
     * Compare after a null check or with equals: Integer.valueOf(1).equals(lbstatus) is true only
     * while live, and false for 0 or null.
     */
    private Integer lbstatus;//直播状态，1，正在直播，0 未直播
    private String lbplayurl;

    public String getLivebroadcastid() {
        return livebroadcastid;
    }

    public void setLivebroadcastid(String livebroadcastid) {
        this.livebroadcastid = livebroadcastid;
    }

    public String getLbclientid() {
        return lbclientid;
    }

    public void setLbclientid(String lbclientid) {
        this.lbclientid = lbclientid;
    }

    public String getLbclientname() {
        return lbclientname;
    }

    public void setLbclientname(String lbclientname) {
        this.lbclientname = lbclientname;
    }

    public Integer getLbclientage() {
        return lbclientage;
    }

    public void setLbclientage(Integer lbclientage) {
        this.lbclientage = lbclientage;
    }

    public String getLbclientheadimg() {
        return lbclientheadimg;
    }

    public void setLbclientheadimg(String lbclientheadimg) {
        this.lbclientheadimg = lbclientheadimg;
    }

    public String getLbdesc() {
        return lbdesc;
    }

    public void setLbdesc(String lbdesc) {
        this.lbdesc = lbdesc;
    }

    public Integer getListenercount() {
        return listenercount;
    }

    public void setListenercount(Integer listenercount) {
        this.listenercount = listenercount;
    }

    public Integer getLbstatus() {
        return lbstatus;
    }

    public void setLbstatus(Integer lbstatus) {
        this.lbstatus = lbstatus;
    }

    public String getLbplayurl() {
        return lbplayurl;
    }

    public void setLbplayurl(String lbplayurl) {
        this.lbplayurl = lbplayurl;
    }
}
