/*
 * Holds one friend's challenge record as plain data: the friend's id, nickname and head image, win
 * and loss counts and a gender code. Every accessor only stores or returns its field, and the int
 * fields read 0 until set.
 */
package com.obvitec.ruht.entity;

/**
 *  挑战
 *
 *
 */
public class FriendRank {
    private String friendclientid;
    private String friendnickname;
    private String friendheadimg;
    /**
     * victorcount and losecount are kept apart, with no total or ratio computed here.
     */
    private int victorcount;
    private int losecount;
    /**
     * Gender is a raw int code, and this class gives no mapping of codes to meanings.
     */
    private int gender;

    public String getFriendclientid() {
        return friendclientid;
    }

    public void setFriendclientid(String friendclientid) {
        this.friendclientid = friendclientid;
    }

    public String getFriendnickname() {
        return friendnickname;
    }

    public void setFriendnickname(String friendnickname) {
        this.friendnickname = friendnickname;
    }

    public String getFriendheadimg() {
        return friendheadimg;
    }

    public void setFriendheadimg(String friendheadimg) {
        this.friendheadimg = friendheadimg;
    }

    public int getVictorcount() {
        return victorcount;
    }

    public void setVictorcount(int victorcount) {
        this.victorcount = victorcount;
    }

    public int getLosecount() {
        return losecount;
    }

    public void setLosecount(int losecount) {
        this.losecount = losecount;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
