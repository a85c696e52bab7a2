/*
 * Adds a rank position to TrainData for PK ranking results; an unset rank reads as 0.
 */
package com.obvitec.ruht.entity.circle;

import com.obvitec.ruht.entity.TrainData;

public class ClientPKRankingOutBo extends TrainData { //根据用户PK训练时间段排行返回的实体

    private Integer ranknum;

    public Integer getRanknum() {
        return ranknum == null ? 0 : ranknum;
    }

    public void setRanknum(Integer ranknum) {
        this.ranknum = ranknum;
    }

}
