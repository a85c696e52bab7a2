/*
 * Describes one followed live broadcaster as plain data: broadcast and client ids, name, age, head
 * image, description, listener count, status code and play URL. Every accessor stores or returns
 * its field unchanged except getLbclientheadimg, which adds a server path.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;

/**
 * 关注的直播主
 *
 *
 */
public class LiveBroadcastFocus {
    private String livebroadcastid;
    private String lbclientid;
    private String lbclientname; //昵称
    private int lbclientage; //年龄
    private String lbclientheadimg; //头像
    private String lbdesc;
    private int listenercount;
    /**
     * lbstatus is a plain int here, not the LiveBroadcastStatus enum, and this class does no
     * mapping between the two.
     */
    private int lbstatus;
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

    public int getLbclientage() {
        return lbclientage;
    }

    public void setLbclientage(int lbclientage) {
        this.lbclientage = lbclientage;
    }

    /**
     * Builds Contents.SERVER + "/app/uploads/objectfile/" + the stored name; for example, "h.png"
     * gives SERVER + "/app/uploads/objectfile/h.png", and a null name gives a URL ending in
     * "null".
     */
    public String getLbclientheadimg() {
        return Contents.SERVER + "/app/uploads/objectfile/" + lbclientheadimg;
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

    public int getListenercount() {
        return listenercount;
    }

    public void setListenercount(int listenercount) {
        this.listenercount = listenercount;
    }

    public int getLbstatus() {
        return lbstatus;
    }

    public void setLbstatus(int lbstatus) {
        this.lbstatus = lbstatus;
    }

    /**
     * The play URL is returned exactly as stored, with no server prefix, unlike the head image.
     */
    public String getLbplayurl() {
        return lbplayurl;
    }

    public void setLbplayurl(String lbplayurl) {
        this.lbplayurl = lbplayurl;
    }
}
