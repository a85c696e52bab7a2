/*
 * Receives a band data request's outcome: the record list on success, or an ApiResult on failure.
 */
package com.obvitec.ruht.stepcount.service.callback;

import com.obvitec.ruht.stepcount.entity.ApiResult;
import com.obvitec.ruht.stepcount.entity.QueryDataOutbo;

import java.util.ArrayList;

public interface AsyncBandDataCallback {
    void bandDataAsynced(ArrayList<QueryDataOutbo> datas);
    void bandDataAsynced(ApiResult apiResult);
}
