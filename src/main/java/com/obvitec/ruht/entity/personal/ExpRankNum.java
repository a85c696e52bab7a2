/*
 * Extends TrainData with one rank number, read in a way that never yields null.
 */
package com.obvitec.ruht.entity.personal;

import com.obvitec.ruht.entity.TrainData;

public class ExpRankNum extends TrainData {
    private Integer ranknum;

    public Integer getRanknum() {
        // Null is mapped to 0, so callers can unbox the result safely; the setter still stores
        // null as given.
        return ranknum==null?0:ranknum;
    }

    public void setRanknum(Integer ranknum) {
        this.ranknum = ranknum;
    }
}
