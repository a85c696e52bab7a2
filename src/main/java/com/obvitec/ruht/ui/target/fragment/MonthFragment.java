/*
 * Draws the current month as a grid of day cells built in code and marks the days whose training
 * met the suggested calorie goal. When the view is created, the grid is built inside llMain, days
 * up to today are tinted, and a month-data request is sent. A successful reply fills mData, and
 * setFinish then finds each day's cells by derived id to turn the number green, show a check image
 * and write the count of completed items. The ids (day number plus 1000, 2000 or 3000) link
 * addView to the methods that later look the cells up, so they must stay in step. A message with
 * what 1 sent to handler repeats the request.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthFragment extends BaseFragment {
    /**
     * Holds the fragment whose view was created most recently; it is assigned in onCreateView.
     */
    public static MonthFragment instance;
    @BindView(R.id.tv_viewpager_title)
    TextView tvViewpagerTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_days)
    TextView tvDays;

    /**
     * Items from the latest successful load; setFinish reads only this list.
     */
    private List<HistoryAllItem> mData;
    /**
     * One pattern serves both the request's queryTime and the parsing of each item's first train
     * date, so the reply's dates must use this exact form or that item is skipped with a
     * ParseException.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    int suggestCal;

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that created
     * the fragment; what 1 re-sends the month request and any other value is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getTodayTrainData();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_target_month, container, false);
        // Binding must come before initUI, which adds the grid to llMain. The grid must exist
        // before the reply arrives because setFinish finds cells by id.
        ButterKnife.bind(this, view);
        instance = this;
        initData();
        initUI();
        setListener();
        lazyLoad();
        getTodayTrainData();
        return view;
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();

    }

    @Override
    protected void initUI() {
        // The grid is built first because setDaysColor finds each day's text view by its id.
        setDays();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // For example, on the 12th, cells 1 to 12 are tinted.
        setDaysColor(day);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Sends the current time as queryTime under the month-data action name; both the success and
     * failure callbacks dismiss the progress dialog.
     */
    private void getTodayTrainData(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryTime", sdf.format(new Date()));

        retrofitUtil.getService()
                .getSevenDaysTrainData(BaseModel.getParam("sportHistoryDataController_getMonthTrainData", map))
                .enqueue(new Callback<HttpResult<ArrayList<HistoryAllItem>>>() {
                    @Override
                    public void onResponse(Call<HttpResult<ArrayList<HistoryAllItem>>> call, Response<HttpResult<ArrayList<HistoryAllItem>>> response) {
                        // The grid is only updated on a successful body with non-null data, while
                        // the fragment is attached. The progress dialog is dismissed in every case.
                        if(isAdded() && response.body() != null && response.body().isSuccess()) {
                            ArrayList<HistoryAllItem> data = response.body().getDatasource();
                            if(data != null) {
                                // replace entries from an earlier load so days are not counted twice
                                mData.clear();
                                for(HistoryAllItem item : data) {
                                    mData.add(item);
                                }
                                setFinish();
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<ArrayList<HistoryAllItem>>> call, Throwable t) {
                        if (isAdded()) {
                            // getActivity and getText need an attached fragment, so the error
                            // toast is skipped once it is detached.
                            ToastUtil.show(getActivity(), getText(R.string.net_error));
                        }
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置日期控件
     */
    private void setDays() {
        // Always adds five rows of seven cells, each weighted 1 so they share space evenly. Rows 1
        // to 4 hold days 1 to 28. In row 5 only the first (days minus 28) cells are visible; a
        // 30-day month shows 29 and 30 (j 1 and 2) and keeps 31 to 35 invisible. For a 28-day
        // month the switch matches no case, so row 5 is added with no cells.
        int days = getCurrentMonthDay();

        int x = 5;
        for(int i = 1; i <= x; i++) {
            LinearLayout layout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;
            layout.setLayoutParams(layoutParams);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            llMain.addView(layout);
            for(int j = 1; j <= 7; j++) {
                if(i < 5) {
                    addView(i, j, layout, true);
                } else {
                    switch (days) {
                        case 29:
                            if (j < 2) {
                                addView(i, j, layout, true);
                            } else {
                                addView(i, j, layout, false);
                            }
                            break;
                        case 30:
                            if (j < 3) {
                                addView(i, j, layout, true);
                            } else {
                                addView(i, j, layout, false);
                            }
                            break;
                        case 31:
                            if(j < 4) {
                                addView(i, j, layout, true);
                            } else {
                                addView(i, j, layout, false);
                            }
                            break;
                    }
                }
            }
        }
    }

    private void addView(int i, int j, LinearLayout layout, boolean visibility) {
        RelativeLayout rlLayout = new RelativeLayout(getActivity());
        LinearLayout .LayoutParams rlParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rlParams.weight = 1.0f;
        rlLayout.setLayoutParams(rlParams);
        // n = (i-1)*7+j is the day number, 1 to 35. The cell, text and image get n+1000, n+2000
        // and n+3000, so row 2, column 3 is day 10 with ids 1010, 2010 and 3010. setDaysColor and
        // setFinish look cells up with these offsets.
        rlLayout.setId((i-1)*7+j+1000);
        layout.addView(rlLayout);

        TextView tv = new TextView(getActivity());
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setTextColor(getResources().getColor(R.color.text_999));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setText((i-1)*7+j+"");
        tv.setId((i-1)*7+j+2000);
        rlLayout.addView(tv, tvParams);

        ImageView iv = new ImageView(getActivity());
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ivParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv.setImageResource(R.mipmap.icon_gou);
        // The check image stays hidden until setFinish finds a completed day.
        iv.setVisibility(View.GONE);
        iv.setId((i-1)*7+j+3000);
        rlLayout.addView(iv, ivParams);

        if(visibility) {
            rlLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so trailing cells in the last row keep their width and
            // the visible days line up under the columns above.
            rlLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置时间颜色
     */
    private void setDaysColor(int day) {
        // Only days 1 to day are tinted. Today never passes the month's last day, so each text
        // view looked up exists. Days that setFinish later finds complete are recolored green over
        // this tint.
        int days = getCurrentMonthDay();
        for(int i = 1; i <= days; i++) {
            if(i <= day) {
                TextView tv = (TextView) llMain.findViewById(i + 2000);
                tv.setTextColor(getResources().getColor(R.color.tab_bg));
            }
        }
    }

    /**
     * Counts each item whose trainkcal is at least its suggested kcal (300 of 300 counts, 299 does
     * not) and marks that item's day. Only the day of month of firstdate is used. The count is per
     * item, so two qualifying items on one day add 2. The null checks let a day with no cell, such
     * as 29 when row 5 is empty, be counted without failing.
     */
    private void setFinish() {
        int size = 0;
        for (HistoryAllItem item : mData) {
            int suggestSportKcal = item.getSuggestSportKcal();
            int trainkcal = item.getTrainkcal();
            String firstdate = item.getFirsttraindate();
            try {
                Date date = sdf.parse(firstdate);
                Calendar calenday = Calendar.getInstance();
                calenday.setTime(date);
                int day = calenday.get(Calendar.DAY_OF_MONTH);
                if (trainkcal >= suggestSportKcal) {
                    size++;
                    TextView tv = (TextView) llMain.findViewById(day + 2000);
                    if (tv != null) {
                        tv.setTextColor(getResources().getColor(R.color.text_green_61ba82));
                    }
                    ImageView iv = (ImageView) llMain.findViewById(day + 3000);
                    if (iv != null) {
                        iv.setVisibility(View.VISIBLE);
                    }
                }
            } catch (ParseException e) {
                // An unparseable date only prints its trace; that item is neither counted nor
                // marked.
                e.printStackTrace();
            }
        }
        // size starts at 0 on each call, so the text reflects only the items now in mData.
        tvDays.setText(getString(R.string.finish_target, size));
    }

    /**
     * 获取当前月的天数
     */
    public static int getCurrentMonthDay() {

        Calendar calendar = Calendar.getInstance();

        // Setting the date to 1 and rolling back one day wraps within the same month to its last
        // day, where add would move into the previous month; in April this gives 30.
        calendar.set(Calendar.DATE, 1);

        calendar.roll(Calendar.DATE, -1);

        int maxDate = calendar.get(Calendar.DATE);

        return maxDate;

    }
}
