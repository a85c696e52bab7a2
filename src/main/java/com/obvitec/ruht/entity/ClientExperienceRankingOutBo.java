/*
 * Extends Client with one nullable ranknum Integer field and its getter and setter.
 */
package com.obvitec.ruht.entity;

//会员经验值排名
public class ClientExperienceRankingOutBo extends Client {

    private Integer ranknum;
    public Integer getRanknum() {return ranknum;}

    public void setRanknum(Integer ranknum) {this.ranknum = ranknum;}

}
