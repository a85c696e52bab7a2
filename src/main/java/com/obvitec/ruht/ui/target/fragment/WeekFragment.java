/*
 * Shows the burned kcal of the last seven days. On creation it labels seven slots, oldest first,
 * sets every value to 0 and requests the training data up to now; setValues then sums the reply
 * per day into the slots. initData must run before initUI, because initUI writes into values, and
 * days is filled by initUI before setValues reads it. Other code can repeat the request through
 * the static instance by sending what 1 to handler.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.me.history.HistoryAllItem;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the burned kcal of each of the last seven days, today last: one value and one date label
 * a day.
 */
public class WeekFragment extends BaseFragment {
    /**
     * Set in onCreateView, so it refers to the most recently created view of this fragment.
     */
    public static WeekFragment instance;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    @BindView(R.id.tv_value4)
    TextView tvValue4;
    @BindView(R.id.tv_value5)
    TextView tvValue5;
    @BindView(R.id.tv_value6)
    TextView tvValue6;
    @BindView(R.id.tv_value7)
    TextView tvValue7;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.tv_date4)
    TextView tvDate4;
    @BindView(R.id.tv_date5)
    TextView tvDate5;
    @BindView(R.id.tv_date6)
    TextView tvDate6;
    @BindView(R.id.tv_date7)
    TextView tvDate7;

    /**
     * Built by initData in slot order, so values[i] shows the kcal of days[i].
     */
    private TextView[] values;
    /** The seven days as yyyy-MM-dd, oldest first; slot i shows day i. */
    private String[] days = new String[7];
    /**
     * Parses firsttraindate and formats queryTime; daySdf then cuts both sides to the day, so
     * comparisons ignore the time of day.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * A message with what == 1 reloads the week data. Any other code is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getWeekTrainData();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_target_week, container, false);
        // Binding comes first: initData copies the bound TextViews into values, and copies taken
        // earlier would be null.
        ButterKnife.bind(this, view);
        instance = this;
        // initData runs before initUI because initUI writes "0" into values.
        initData();
        initUI();
        setListener();
        lazyLoad();
        getWeekTrainData();
        return view;
    }

    @Override
    protected void initData() {
        values = new TextView[]{tvValue1, tvValue2, tvValue3, tvValue4, tvValue5, tvValue6, tvValue7};
    }

    @Override
    protected void initUI() {
        TextView[] dates = {tvDate1, tvDate2, tvDate3, tvDate4, tvDate5, tvDate6, tvDate7};
        SimpleDateFormat label = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Starting six days back makes the loop end on today: slot 0 is today minus 6 days and
        // slot 6 is today. Calendar carries the count across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            days[i] = daySdf.format(calendar.getTime());
            dates[i].setText(label.format(calendar.getTime()));
            values[i].setText("0");
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    private void getWeekTrainData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries the current time; setValues drops any returned entry whose day is
        // not one of days.
        map.put("queryTime", sdf.format(new Date()));

        retrofitUtil.getService()
                .getSevenDaysTrainData(BaseModel.getParam("sportHistoryDataController_getSevenDaysTrainData", map))
                .enqueue(new Callback<HttpResult<ArrayList<HistoryAllItem>>>() {
                    @Override
                    public void onResponse(Call<HttpResult<ArrayList<HistoryAllItem>>> call, Response<HttpResult<ArrayList<HistoryAllItem>>> response) {
                        // A null body or an unsuccessful result leaves the zeros from initUI in
                        // place; the dialog is dismissed on every path.
                        if (response.body() != null && response.body().isSuccess()) {
                            ArrayList<HistoryAllItem> data = response.body().getDatasource();
                            if (data != null) {
                                setValues(data);
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<ArrayList<HistoryAllItem>>> call, Throwable t) {
                        // getActivity and getText need an attached fragment, so the toast is
                        // skipped once it is detached.
                        if (isAdded()) {
                            ToastUtil.show(getActivity(), getText(R.string.net_error));
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Puts each day's trainkcal in the slot of the day of its first training; days without an
     * entry show 0.
     */
    private void setValues(ArrayList<HistoryAllItem> data) {
        // For each slot, every entry is checked, so entries sharing a day add up: entries of 120
        // and 80 kcal on today show "200" in slot 6.
        for (int i = 0; i < 7; i++) {
            int kcal = 0;
            for (HistoryAllItem item : data) {
                try {
                    // firsttraindate must match yyyy-MM-dd HH:mm:ss; a value that fails to parse
                    // is logged and skipped while the other entries still count.
                    if (days[i].equals(daySdf.format(sdf.parse(item.getFirsttraindate())))) {
                        kcal += item.getTrainkcal();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            values[i].setText("" + kcal);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
