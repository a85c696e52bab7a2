/*
 * Requests step data for a device through Retrofit and reports the outcome through an
 * AsyncBandDataCallback. asyncBandData builds a parameter map from the device serial and query,
 * then enqueues getStepData asynchronously. Each response is mapped to one of the callback's
 * overloads: the data list on success, or an ApiResult with a message otherwise.
 */
package com.obvitec.ruht.stepcount.service;

import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.stepcount.entity.ApiResult;
import com.obvitec.ruht.stepcount.entity.BandData;
import com.obvitec.ruht.stepcount.entity.QueryDataInbo;
import com.obvitec.ruht.stepcount.entity.QueryDataOutboData;
import com.obvitec.ruht.stepcount.service.callback.AsyncBandDataCallback;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BandService {
    /**
     * A single factory instance is shared by every BandService instance.
     */
    public static final APIFactory retrofitUtil = APIFactory.getInstance();

    public void asyncBandData(String deviceSn, final QueryDataInbo queryDataInbo, final AsyncBandDataCallback callback) {
        java.util.HashMap<String, String> param = BaseModel.getParam(deviceSn, queryDataInbo);
        retrofitUtil.getService().getStepData(param).enqueue(new Callback<HttpResult<QueryDataOutboData>>() {
            @Override
            public void onResponse(Call<HttpResult<QueryDataOutboData>> call, Response<HttpResult<QueryDataOutboData>> response) {
                // Retrofit leaves the body null for unsuccessful HTTP responses, so the HTTP
                // status message is reported as a failed ApiResult instead.
                if(response.body() == null){
                    ApiResult apiResult = new ApiResult();
                    apiResult.setSuccess(false);
                    apiResult.setMessage(response.message());
                    callback.bandDataAsynced(apiResult);
                    return;
                }
                if(response.body().isSuccess()){
                    // When the server reports success but sends no datasource, neither callback
                    // overload is called.
                    if(response.body().getDatasource() != null){
                        callback.bandDataAsynced(response.body().getDatasource().getData());
                    }
                }else{
                    // The server answered but declined, so its success flag (false on this branch)
                    // and its message are passed on.
                    ApiResult apiResult = new ApiResult();
                    apiResult.setSuccess(response.body().isSuccess());
                    apiResult.setMessage(response.body().getMessage());
                    callback.bandDataAsynced(apiResult);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<QueryDataOutboData>> call, Throwable t) {
                // A network or conversion failure lands here, and the throwable's message, which
                // may be null, becomes the error text.
                ApiResult apiResult = new ApiResult();
                apiResult.setSuccess(false);
                apiResult.setMessage(t.getMessage());
                callback.bandDataAsynced(apiResult);
            }
        });
    }
    public void asyncBandData(List<BandData> bandDatas){
    }
}
