/*
 * Models one follow relation from a user to a friend. It holds both ids, optionally the loaded
 * Client objects, the current FocusStateEnum, and the follow and cancel times as strings. It is a
 * plain mutable bean with no Parcelable support, and no method derives one field from another.
 */
package com.obvitec.ruht.entity.circle;

import com.obvitec.ruht.entity.Client;

//关注实体
public class FriendsFocus{

    private String id; // 主键

    private String clientid;//当前用户id

    private Client client;

    private String friendclientid;//好友用户id

    private Client friendclient;

    private FocusStateEnum focusstate;//1.关注:focus  2.取消关注:cancelfocus

    private String focusdatetime;//关注的时间

    private String canceldatetime;//取消关注的时间

    /**
     * A separate boolean view of the relation; setFocus does not touch focusstate, so callers must
     * keep the two consistent themselves.
     */
    private boolean isFocus;//标识是否关注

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

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getFriendclientid() {
        return friendclientid;
    }

    public void setFriendclientid(String friendclientid) {
        this.friendclientid = friendclientid;
    }

    public Client getFriendclient() {
        return friendclient;
    }

    public void setFriendclient(Client friendclient) {
        this.friendclient = friendclient;
    }

    public FocusStateEnum  getFocusstate() {
        return focusstate;
    }

    public void setFocusstate(FocusStateEnum focusstate) {
        this.focusstate = focusstate;
    }

    public String getFocusdatetime() {
        return focusdatetime;
    }

    public void setFocusdatetime(String focusdatetime) {
        this.focusdatetime = focusdatetime;
    }

    public String getCanceldatetime() {
        return canceldatetime;
    }

    public void setCanceldatetime(String canceldatetime) {
        this.canceldatetime = canceldatetime;
    }

    /**
     * Bean naming for a boolean field called isFocus exposes it as the property focus, with
     * isFocus() and setFocus() as its accessors.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }
}
