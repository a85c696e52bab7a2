/*
 * Lists paged sport history between a chosen start and end date, with kcal and minute totals above
 * the list. onCreateView sets both dates to today, builds the list, footer and date dialog, then
 * calls onRefresh. onRefresh bumps loadGeneration, resets paging, clears mData and calls loadMore.
 * loadMore posts one page request, or shows the no-more footer once page passes pageCount, and
 * each callback drops its result if a newer refresh has begun. Scrolling calls loadMore again, and
 * a date confirmed in the dialog and checked against today and the other end of the range triggers
 * onRefresh.
 */
package com.obvitec.ruht.ui.me.history;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.dialog.BirthSelectDialog;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.EndlessRecyclerOnScrollListener;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Backing list handed to the adapter. Refresh clears it and each page appends to it, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<HistoryAllItem> mData;
    /**
     * These are set by createLoadMoreView and used by startLoadMoreView and endLoadMoreView, so
     * those two must not run before the footer is built.
     */
    private View progressBar;
    private TextView tv_load_tip;

    private LinearLayoutManager linearLayoutManager;

    private HistoryAllAdapter mAdapter;

    Unbinder unbinder;

    BirthSelectDialog birthDialog;

    public static HistoryAllFragment instance;
    /**
     * sdf parses and formats the yyyy-MM-dd strings that are sent to the server and read from the
     * dialog. sdf1 formats the dotted dates shown on the two date labels.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
    String selectStartDate,selectEndDate;
    /**
     * Selects which end the date dialog edits: 0 for the start date and 1 for the end date.
     * onViewClicked sets it before showing the dialog.
     */
    int flag =0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history_all, container, false);
        unbinder = ButterKnife.bind(this, v);
        instance = this;
        initData();
        initUI();
        setListener();
        onRefresh();
        return v;
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        Date date = new Date();
        // Start and end both begin as today, so the first request covers a single day.
        String timeS = sdf1.format(date);
        tvStartDate.setText(timeS);
        tvEndDate.setText(timeS);
        selectStartDate = sdf.format(date);
        selectEndDate = sdf.format(date);
    }

    @Override
    protected void initUI() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvHistory.setLayoutManager(linearLayoutManager);

        mAdapter = new HistoryAllAdapter(getActivity(), mData);
        // The footer must be created before startLoadMoreView runs, because that method reads
        // progressBar and tv_load_tip, which createLoadMoreView assigns.
        addFooterView();

        startLoadMoreView();


        rvHistory.setAdapter(mAdapter);

        swipeRefresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        swipeRefresh.setColorSchemeResources(R.color.text_green_61ba82);

        birthDialog = new BirthSelectDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        birthDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // The dialog's date pieces are joined into one string, which must then
                        // parse with sdf. An empty result shows the history_select_date4 toast
                        // instead.
                        List<String> stringList = birthDialog.holder.title.getDate(birthDialog.holder.month);

                        StringBuilder builder = new StringBuilder();

                        for (String s : stringList) {
                            builder.append(s);
                        }
                        if (builder.toString() != null && !"".equals(builder.toString())) {
                        if (flag == 0) {
                            String selectStartDate1 = builder.toString();
                            Date date;
                            try {
                                date = sdf.parse(selectStartDate1);
                                Date date1 = sdf.parse(selectEndDate);
                                Date date2 = new Date();
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);

                                // A start date later than now, or later than the current end date,
                                // is refused with a toast and the dialog stays open. A start equal
                                // to the end passes, because a zero difference is not above zero.
                                if (date.getTime() - date2.getTime() > 0) {
                                    ToastUtil.show(getActivity(), getActivity().getString(R.string.history_select_date1));
                                    return;
                                }
                                if (date.getTime() - date1.getTime() > 0) {
                                    ToastUtil.show(getActivity(), getActivity().getString(R.string.history_select_date2));
                                    return;
                                }
                                int year = c.get(Calendar.YEAR);
                                int month = c.get(Calendar.MONTH) + 1;
                                int day = c.get(Calendar.DAY_OF_MONTH);
                                // Calendar months are 0-based, hence the +1. The label has no zero
                                // padding, so month 3 day 5 shows as .3.5 rather than the .03.05
                                // that sdf1 gives at start-up.
                                tvStartDate.setText(year+"."+month+"."+day);
                                selectStartDate = selectStartDate1;
                                birthDialog.dismiss();
                                // Only an accepted date reaches this point: the dialog closes and
                                // the list reloads for the new range.
                                onRefresh();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String selectEndDate1 = builder.toString();
                            Date date;
                            try {
                                date = sdf.parse(selectEndDate1);
                                Date date1 = sdf.parse(selectStartDate);
                                Date date2 = new Date();
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);

                                if (date.getTime() - date2.getTime() > 0) {
                                    ToastUtil.show(getActivity(), getActivity().getString(R.string.history_select_date1));
                                    return;
                                }
                                // The end date is checked against now and against the start date,
                                // and an end equal to the start is allowed.
                                if (date.getTime() - date1.getTime()<0) {
                                    ToastUtil.show(getActivity(), getActivity().getString(R.string.history_select_date3));
                                    return;
                                }
                                int year = c.get(Calendar.YEAR);
                                int month = c.get(Calendar.MONTH) + 1;
                                int day = c.get(Calendar.DAY_OF_MONTH);
                                tvEndDate.setText(year+"."+month+"."+day);
                                selectEndDate = selectEndDate1;
                                birthDialog.dismiss();
                                onRefresh();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }}else{
                            ToastUtil.show(getActivity(),getActivity().getString(R.string.history_select_date4));
                        }
                        break;
                }
            }
        });
    }

    private void addFooterView() {
        mAdapter.addFooterView(createLoadMoreView());
    }

    private View createLoadMoreView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_more_progress, rvHistory, false);
        tv_load_tip = (TextView) view.findViewById(R.id.tv_load_tip);
        progressBar = view.findViewById(R.id.progressBar);
        return view;
    }

    private void startLoadMoreView() {
        progressBar.setVisibility(View.VISIBLE);
        tv_load_tip.setText(getString(R.string.loading));
    }

    private void endLoadMoreView() {
        progressBar.setVisibility(View.GONE);
        tv_load_tip.setText(getString(R.string.no_more));
    }

    @Override
    protected void setListener() {
        swipeRefresh.setOnRefreshListener(this);

        // The isLoading check keeps scroll events from starting a second request while one is
        // still running.
        rvHistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (!isLoading) {
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * page is the next 1-based page to request, and pageCount is the total from the latest
     * response. page above pageCount means every page has been fetched.
     */
    int page = 1, pageCount = 1;
    /**
     * Counts refreshes. Each request captures the current value, and a callback whose captured
     * value differs belongs to an older range and is dropped.
     */
    int loadGeneration;

    @Override
    public void onRefresh() {


        // Bumping the generation before clearing mData stops a response for the old range from
        // appending to the emptied list.
        loadGeneration++;
        page = 1;
        pageCount = 1;
        startLoadMoreView();
        mData.clear();

        mAdapter.notifyDataSetChanged();
        loadMore();
    }

    private void loadMore() {
        final int generation = loadGeneration;
        // Example: with pageCount 3, pages 1, 2 and 3 are requested and page becomes 4. The next
        // call lands here and shows the no-more footer after one second. isLoading stays set, so
        // scrolling does nothing more until onRefresh calls loadMore directly.
        if (page > pageCount) {
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ButterKnife's unbind nulls the bound views in onDestroyView. A null
                    // swipeRefresh therefore means the views are gone, and the callback must not
                    // touch them.
                    if (generation != loadGeneration || swipeRefresh == null) {
                        return;
                    }
                    onLoad();
                    endLoadMoreView();
                }
            }, 1000);
            return;
        }

        isLoading = true;

        Map<String, Object> map = new HashMap<>();
        // Both ends are sent as midnight of their date, so a same-day range is sent as two equal
        // timestamps.
        map.put("startTime", selectStartDate + " 00:00:00");
        map.put("endTime", selectEndDate + " 00:00:00");
        map.put("page", page);

        retrofitUtil.getService().sportHistoryAll(BaseModel.getParam("apiSportDatastatManagerController_queryDetail", map)).enqueue(new Callback<HttpResult<HistoryAll>>() {
            @Override
            public void onResponse(Call<HttpResult<HistoryAll>> call, Response<HttpResult<HistoryAll>> response) {
                if (generation != loadGeneration || swipeRefresh == null) {
                    return;
                }
                if (response.body() != null && response.body().isSuccess()) {
                    // page advances only on a successful response, so a failed page is asked for
                    // again on the next load.
                    page++;
                    // pageCount is replaced by every response, so a change in the server's total
                    // takes effect on the next call.
                    pageCount = response.body().getDatasource().getPageList().getPageCount();

                    for (int i = 0; i < response.body().getDatasource().getPageList().getRows().size(); i++) {
                        mData.add(response.body().getDatasource().getPageList().getRows().get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                    // The totals come from each page's trainData and overwrite the labels each
                    // time; they are not summed across pages.
                    tvCal.setText(response.body().getDatasource().getTrainData().getKcal()+"");
                    tvTime.setText(response.body().getDatasource().getTrainData().getMinutes()+"");
                }else{
                    // A missing body falls back to the net_error text.
                    ToastUtil.show(getActivity(),response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                }
                onLoad();
                isLoading = false;
            }

            @Override
            public void onFailure(Call<HttpResult<HistoryAll>> call, Throwable t) {
                if (generation != loadGeneration || swipeRefresh == null) {
                    return;
                }
                ToastUtil.show(getActivity(), getString(R.string.net_error));
                isLoading = false;
                onLoad();
                // The footer shows the no-more text even though page was not advanced, and
                // isLoading is cleared, so a later scroll still requests the same page.
                endLoadMoreView();
            }
        });
    }

    public void onLoad() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                // Because flag is read by the dialog's confirm handler, it must be set before
                // show.
                flag = 0;
                birthDialog.show();
                break;
            case R.id.tv_end_date:
                flag = 1;
                birthDialog.show();
        }
    }

    // Minutes between two timestamps; 0 if either cannot be parsed
    public int getTime2(String startTime, String endTime) {
        // This local formatter expects date and time with seconds, unlike the date-only field of
        // the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start;
        Date end;
        try {
            start = sdf.parse(startTime);
            end = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            end = new Date();
            start = end;
        }
        // Integer division drops the seconds before Math.round, so the value is truncated toward
        // zero: 90 seconds gives 1, and -90 seconds gives -1. An end before the start yields a
        // negative count.
        return Math.round((end.getTime() - start.getTime()) / (1000 * 60));
    }
}
