/*
 * Wraps the list of daily history records that the query returns under a data key.
 */
package com.obvitec.ruht.stepcount.entity;

import java.util.ArrayList;

/**
 * 获取云平台历史统计数据（接口返回json对象）
 *
 */
public class QueryDataOutboData {
    private ArrayList<QueryDataOutbo> data;

    public ArrayList<QueryDataOutbo> getData() {
        return data;
    }

    public void setData(ArrayList<QueryDataOutbo> data) {
        this.data = data;
    }
}
