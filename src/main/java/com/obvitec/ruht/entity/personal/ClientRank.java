/*
 * Links a client to a rank definition. It holds both ids, the resolved Client and BasisRank
 * objects, an Integer built value and a creation time. Each id and its object are set through
 * separate setters and are never checked against each other.
 */
package com.obvitec.ruht.entity.personal;

import com.obvitec.ruht.entity.Client;

public class ClientRank {
    /***关联会员基本ID*/
    private String clientid;
    /***关联会员信息*/
    private Client client;
    /***关联等级基本ID*/
    private String basisrankid;
    /***等级基本关联信息*/
    private BasisRank basisrank;
    /***已建值*/
    private Integer rankbulidval;
    /***创建时间*/
    private String buliddatetime;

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

    public String getBasisrankid() {
        return basisrankid;
    }

    public void setBasisrankid(String basisrankid) {
        this.basisrankid = basisrankid;
    }

    public BasisRank getBasisrank() {
        return basisrank;
    }

    public void setBasisrank(BasisRank basisrank) {
        this.basisrank = basisrank;
    }

    /**
     * Boxed Integer that can be null until it is set, so callers must check before unboxing it.
     */
    public Integer getRankbulidval() {
        return rankbulidval;
    }

    public void setRankbulidval(Integer rankbulidval) {
        this.rankbulidval = rankbulidval;
    }

    public String getBuliddatetime() {
        return buliddatetime;
    }

    public void setBuliddatetime(String buliddatetime) {
        this.buliddatetime = buliddatetime;
    }
}
