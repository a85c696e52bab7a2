/*
 * Fetches one page of bracelet history in sleep mode for the last month and lists each returned
 * day as one formatted line. onCreate binds the views, then initData sends the request before
 * initUI creates the adapter. The adapter is used only inside the callback, which Retrofit
 * delivers on the main thread after onCreate has returned. The callback and the adapter share
 * mData: the callback appends to it, and the adapter, built over the same list, shows the new rows
 * after notifyDataSetChanged.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.ListModeMoment2;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.shouhuang.entity.BraceletHistory;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bracelet's sleep days as the sync uploads them (sleep 1: deep, light and awake counts in
 * steps, duration and mileage), newest first, over the month the sync covers.
 */
public class BraceletSleepActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * The adapter's backing list: ArrayAdapter uses the list it is given directly, so rows added
     * here appear after notifyDataSetChanged.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_sleep);
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Both date bounds share this formatter, which uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The upper bound is today, taken before the calendar is moved back.
        String dateUpper = sdf.format(c.getTime());
        // Calendar.add clamps the day of month: from the 31st, when the previous month has 30
        // days, the lower bound becomes that month's 30th.
        c.add(Calendar.MONTH, -1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateLower", sdf.format(c.getTime()));
        map.put("dateUpper", dateUpper);
        // Only page 1 is requested, and no other page is ever asked for.
        map.put("isStepCount", 0);
        map.put("sleep", 1);
        map.put("page", 1);
        retrofitUtil.getService().braceletHistoryData(BaseModel.getParam("braceletHistoryDataController_queryDataEx", map)).enqueue(new Callback<HttpResult<ListModeMoment2<BraceletHistory, Object>>>() {
            @Override
            public void onResponse(Call<HttpResult<ListModeMoment2<BraceletHistory, Object>>> call, Response<HttpResult<ListModeMoment2<BraceletHistory, Object>>> response) {
                // A null body, as Retrofit gives for a non-2xx reply, is handled first, so the
                // branches below can dereference body() without a check.
                if (response.body() == null) {
                    ToastUtil.show(BraceletSleepActivity.this, getString(R.string.net_error));
                    return;
                }
                if (response.body().isSuccess()) {
                    // Rows are appended in the order returned; nothing here sorts them.
                    for (BraceletHistory item : response.body().getDatasource().getRows()) {
                        // getString fills the bracelet_sleep_day format with date, steps, duration
                        // and mileage in that order, so the resource's placeholders must match
                        // these four positions and types.
                        mData.add(getString(R.string.bracelet_sleep_day, item.getBuliddatetime(),
                                item.getSteps(), item.getDuration(), item.getMileage()));
                    }
                    // Needed because mData was changed directly rather than through the adapter's
                    // add methods.
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(BraceletSleepActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ListModeMoment2<BraceletHistory, Object>>> call, Throwable t) {
                // Transport failures show the generic network error; the list stays empty.
                ToastUtil.show(BraceletSleepActivity.this, getString(R.string.net_error));
            }
        });
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_sleep));
        // Wraps mData itself, so the rows the callback adds to mData are the ones this adapter
        // shows.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mData);
        listview.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }
}
