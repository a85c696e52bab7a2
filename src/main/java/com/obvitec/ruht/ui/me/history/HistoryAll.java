/*
 * Payload of one history page response: pageList supplies the item rows and page count, and
 * trainData supplies the kcal and minute totals that HistoryAllFragment shows above the list.
 */
package com.obvitec.ruht.ui.me.history;

import com.obvitec.ruht.entity.ListModeMoment2;
import com.obvitec.ruht.entity.TrainData;

public class HistoryAll {

    private ListModeMoment2<HistoryAllItem, Object> pageList;
    private TrainData trainData;

    public ListModeMoment2<HistoryAllItem, Object> getPageList() {
        return pageList;
    }

    public void setPageList(ListModeMoment2<HistoryAllItem, Object> pageList) {
        this.pageList = pageList;
    }

    public TrainData getTrainData() {
        return trainData;
    }

    public void setTrainData(TrainData trainData) {
        this.trainData = trainData;
    }
}
