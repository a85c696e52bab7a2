/*
 * Shows one day's exercise history: a list of records for a chosen date, plus the total calories
 * and total minutes across them. onCreateView binds the views, sets the date labels and selectDate
 * to today, builds the list adapter and the date dialog, then requests that day's records.
 * Confirming a date in the dialog updates selectDate and the labels, empties the shared list,
 * zeroes the totals and requests again. Each response appends rows and recomputes the totals. The
 * adapter and setTotalData read the same mData list.
 */
package com.obvitec.ruht.ui.me.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.dialog.BirthSelectDialog;
import com.obvitec.ruht.entity.HistoryDetailItem;
import com.obvitec.ruht.entity.ListModeMoment2;
import com.obvitec.ruht.param.BaseModel;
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

public class HistoryDayFragment extends BaseFragment {

    /**
     * Points at the most recently created view; onDestroyView clears it.
     */
    public static HistoryDayFragment instance;

    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_year_unit)
    TextView tvYearUnit;
    @BindView(R.id.tv_month_unit)
    TextView tvMonthUnit;
    @BindView(R.id.tv_day_unit)
    TextView tvDayUnit;

    private HistoryDayAdapter mAdapter;
    /**
     * Handed to the adapter as its backing list, so clearing or appending changes the screen once
     * notifyDataSetChanged runs; setTotalData also sums over it.
     */
    private ArrayList<HistoryDetailItem> mData;
    Unbinder unbinder;

    /**
     * Day pattern shared by initData, which formats today into selectDate, and the dialog handler,
     * which parses the picked date back.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Day sent by getData as statval in yyyy-MM-dd form; it starts as today and is replaced
     * whenever the dialog confirms a non-empty date.
     */
    String selectDate;
    BirthSelectDialog birthDialog;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history_day, container, false);
        // Binding comes first because initData and initUI write to the bound labels and list,
        // which are null until here.
        unbinder = ButterKnife.bind(this, v);
        instance = this;
        // Order matters: initData creates mData and selectDate, initUI gives mData to the adapter,
        // and getData sends selectDate.
        initData();
        initUI();
        setListener();
        lazyLoad();
        getData();
        return v;
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1.
        int month = calendar.get(calendar.MONTH) + 1;
        int day = calendar.get(calendar.DATE);

        tvYear.setText(year + "");

        // Pads to two digits to match the yyyy-MM-dd form, e.g. month 3 shows "03" and month 11
        // shows "11".
        if (month < 10) {
            tvMonth.setText("0" + month);
        } else {
            tvMonth.setText(month + "");
        }

        if (day < 10) {
            tvDay.setText("0" + day);
        } else {
            tvDay.setText(day + "");
        }

        selectDate = sdf.format(date);
    }

    @Override
    protected void initUI() {
        // With language set, the units come from string resources; otherwise slashes separate the
        // year, month and day, and nothing follows the day.
        if (language){
            tvYearUnit.setText(getString(R.string.year));
            tvMonthUnit.setText(getString(R.string.month));
            tvDayUnit.setText(getString(R.string.day));
        }else{
            tvYearUnit.setText("/");
            tvMonthUnit.setText("/");
            tvDayUnit.setText("");
        }
        mAdapter = new HistoryDayAdapter(getActivity(), mData);
        listview.setAdapter(mAdapter);
        birthDialog = new BirthSelectDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        // The picked date comes as string pieces joined in order; the result is
                        // expected to parse with the yyyy-MM-dd pattern.
                        List<String> date1 = birthDialog.holder.title.getDate(birthDialog.holder.month);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String date : date1) {
                            stringBuilder.append(date);
                        }
                        // An empty join shows a toast and leaves the dialog open with selectDate
                        // unchanged.
                        if (stringBuilder.toString() != null && !"".equals(stringBuilder.toString())) {
                            selectDate = stringBuilder.toString();

                            Date date = null;
                            try {
                                // If parsing fails the labels keep their old text, but selectDate
                                // already holds the joined string and the request below still
                                // sends it.
                                date = sdf.parse(selectDate);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                int year = calendar.get(calendar.YEAR);
                                int month = calendar.get(calendar.MONTH) + 1;
                                int day = calendar.get(calendar.DATE);

                                tvYear.setText(year + "");

                                if (month < 10) {
                                    tvMonth.setText("0" + month);
                                } else {
                                    tvMonth.setText(month + "");
                                }

                                if (day < 10) {
                                    tvDay.setText("0" + day);
                                } else {
                                    tvDay.setText(day + "");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            birthDialog.dismiss();

                            // Clearing first keeps the old day's rows out of the new day's list,
                            // and setTotalData on the empty list shows 0 and 0 until the response
                            // arrives.
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            setTotalData();
                            getData();
                        } else {
                            ToastUtil.show(getActivity(), getActivity().getString(R.string.history_select_date4));
                        }
                        break;
                    case R.id.tv_cancel:
                        birthDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view, which is why getData's response handler checks tvCal
        // first.
        unbinder.unbind();
        // Clears the static reference only if it still points here, so a newer fragment that has
        // already replaced it keeps its entry.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.iv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_date://选择时间
                birthDialog.show();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Asks for page 1 only of the day statistics for selectDate, with an empty sport type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("stattype", "DAY");
        map.put("statval", selectDate);//[yyyy-MM-dd]
        map.put("sporttype", "");
        map.put("page", 1);

        retrofitUtil.getService().sportHistoryDeatail(BaseModel.getParam("sportHistoryDataController_historyStatDetail", map))
                .enqueue(new Callback<HttpResult<ListModeMoment2<HistoryDetailItem, Object>>>() {
                    @Override
                    public void onResponse(Call<HttpResult<ListModeMoment2<HistoryDetailItem, Object>>> call, Response<HttpResult<ListModeMoment2<HistoryDetailItem, Object>>> response) {
                        // tvCal is null once onDestroyView has unbound the views; the response is
                        // then dropped and only the loading flag is reset.
                        if (tvCal == null) {
                            isLoading = false;
                            return;
                        }
                        if (response.body() != null && response.body().isSuccess()) {
                            // Rows are appended to mData, not swapped in, so the caller must clear
                            // the list before asking for another day.
                            for (int i = 0; i < response.body().getDatasource().getRows().size(); i++) {
                                mData.add(response.body().getDatasource().getRows().get(i));
                            }
                            mAdapter.notifyDataSetChanged();

                            setTotalData();

                        } else {
                            ToastUtil.show(getActivity(), response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onFailure(Call<HttpResult<ListModeMoment2<HistoryDetailItem, Object>>> call, Throwable t) {
                        if (isAdded()) {
                            ToastUtil.show(getActivity(), getString(R.string.net_error));
                        }
                        isLoading = false;
                    }
                });

    }

    /**
     * Recomputes both totals from scratch over mData, e.g. records of 120 kcal over 30 minutes and
     * 80 kcal over 45 minutes show 200 and 75.
     */
    private void setTotalData() {
        int totalCal = 0;
        int totalTime = 0;
        for (HistoryDetailItem item : mData) {
            totalCal += item.getKcal();
            totalTime += getTime2(item.getStartTime(), item.getFinishTIme());
        }
        tvCal.setText(totalCal + "");
        tvTime.setText(totalTime + "");
    }

    /**
     * Whole minutes between two "yyyy-MM-dd HH:mm:ss" strings. The millisecond gap is divided by
     * 60000 in long arithmetic, so the fraction is gone before Math.round: 10:00:00 to 10:29:59 is
     * 1,799,000 ms and gives 29. If either string fails to parse, both dates become the same
     * instant and the result is 0. A finish time before the start gives a negative count.
     */
    public int getTime2(String startDate, String finishDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        try {
            d1 = sdf.parse(startDate);
            d2 = sdf.parse(finishDate);
        } catch (ParseException e) {
            e.printStackTrace();
            d2 = new Date();
            d1 = d2;
        }
        long diff = d2.getTime() - d1.getTime();  //这样得到的差值是毫秒级别
        int min = Math.round(diff / (1000 * 60));

        return min;
    }

}
