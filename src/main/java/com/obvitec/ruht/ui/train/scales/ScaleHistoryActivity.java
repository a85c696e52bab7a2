/*
 * Shows the weight history as a plain text list. initData builds an empty string adapter, initUI
 * attaches it and immediately starts the request, and the response appends one line per record.
 * The adapter must exist before initUI runs, which is why initData comes first in onCreate. The
 * loading dialog opened by getHistory is closed on every callback path: success, server error and
 * network failure.
 */
package com.obvitec.ruht.ui.train.scales;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.sport.WeightHistory;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 体重秤历史记录：保存过的称重，最近的在前
 */
public class ScaleHistoryActivity extends BaseActivity {

    private ListView lvHistory;
    /**
     * Holds display strings only; the WeightHistory records themselves are not kept after
     * formatting.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_history);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Starts empty. Rows arrive only through adapter.add in the response, and ArrayAdapter
        // refreshes the list on each add by default.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
    }

    @Override
    protected void initUI() {
        ((TextView) findViewById(R.id.title_center_text)).setText(getString(R.string.scale_history));
        lvHistory = (ListView) findViewById(R.id.lv_history);
        lvHistory.setAdapter(adapter);
        // The request is sent from initUI, so it always follows the adapter being attached to the
        // list.
        getHistory();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getHistory() {
        showLoadDialog();
        // The map stays empty, so the request adds no query fields of its own beyond the
        // controller name passed to getParam.
        HashMap<String, Object> param = new HashMap<>();
        retrofitUtil.getService().weightHistoryData(BaseModel.getParam("sportHistoryDataController_weightHistoryData", param)).enqueue(new Callback<HttpResult<ArrayList<WeightHistory>>>() {
            @Override
            public void onResponse(Call<HttpResult<ArrayList<WeightHistory>>> call, Response<HttpResult<ArrayList<WeightHistory>>> response) {
                dismissLoadDialog();
                if (response.body() != null && response.body().isSuccess()) {
                    // Rows are added in the order the server returns them; nothing here sorts
                    // them.
                    for (WeightHistory history : response.body().getDatasource()) {
                        // Each row is the creation time, four spaces, the weight to one decimal in
                        // the default locale, then the kg string. For example, a weight of 70.25
                        // formats as 70.3, since %.1f rounds half up.
                        adapter.add(history.getCreateTime() + "    " + String.format("%.1f", history.getWeight()) + getString(R.string.kg));
                    }
                } else {
                    // A body with success false shows the server's message. A missing body, as
                    // Retrofit gives for a non-2xx HTTP reply, shows the generic network error.
                    ToastUtil.show(ScaleHistoryActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ArrayList<WeightHistory>>> call, Throwable t) {
                dismissLoadDialog();
                // Transport failures such as no connection or a parse error land here, after the
                // dialog is closed.
                ToastUtil.show(ScaleHistoryActivity.this, getText(R.string.net_error));
            }
        });
    }
}
