/*
 * Pairs a user id with a mutual-follow flag: 1 when both users follow each other, otherwise 0,
 * which is also the default.
 */
package com.obvitec.ruht.entity.circle;

public class ClientFocusState {//返回两个用户是否相互关注

    private String clientid;

    private int mutualflag; //1：相互关注 0：未相互关注

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public int getMutualflag() {
        return mutualflag;
    }

    public void setMutualflag(int mutualflag) {
        this.mutualflag = mutualflag;
    }
}
