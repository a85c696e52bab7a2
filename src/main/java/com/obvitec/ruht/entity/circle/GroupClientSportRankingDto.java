/*
 * One row of a group's sport ranking: user id, nickname, gender, minutes, head image and rank
 * number, set and read through plain accessors. No getter substitutes a default, so unset fields
 * come back as null. Unboxing a null getRanknum() result into an int throws a
 * NullPointerException.
 */
package com.obvitec.ruht.entity.circle;

import java.math.BigInteger;

public class GroupClientSportRankingDto {

    private String clientid;

    private String clientnickname;

    private BigInteger gender;

    private BigInteger minutes;

    private String clientheadimg;

    private Integer ranknum;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientnickname() {
        return clientnickname;
    }

    public void setClientnickname(String clientnickname) {
        this.clientnickname = clientnickname;
    }

    public BigInteger getGender() {
        return gender;
    }

    public void setGender(BigInteger gender) {
        this.gender = gender;
    }

    public BigInteger getMinutes() {
        return minutes;
    }

    public void setMinutes(BigInteger minutes) {
        this.minutes = minutes;
    }

    public String getClientheadimg() {
        return clientheadimg;
    }

    public void setClientheadimg(String clientheadimg) {
        this.clientheadimg = clientheadimg;
    }

    /**
     * Unlike ClientPKRankingOutBo.getRanknum, this returns null instead of 0 when the rank is
     * unset.
     */
    public Integer getRanknum() {
        return ranknum;
    }

    public void setRanknum(Integer ranknum) {
        this.ranknum = ranknum;
    }
}
