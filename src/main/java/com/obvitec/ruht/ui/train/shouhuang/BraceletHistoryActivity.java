/*
 * Shows a paged list of bracelet history records between a chosen start date and end date.
 * onCreate binds the views and seeds both dates with today. It then builds the list with a footer
 * that shows either a loading or a no-more state, wires the swipe and scroll listeners, and calls
 * onRefresh. onRefresh resets paging and clears the list, then loadMore asks the server for one
 * page; each successful reply appends its rows, advances page and stores the server's page count.
 * Picking a date in the dialog checks it against today and against the other bound, then refreshes
 * the list.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.BirthSelectDialog;
import com.obvitec.ruht.entity.ListModeMoment2;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.shouhuang.entity.BraceletHistory;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BraceletHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static reference to the live activity, set in onCreate and cleared in onDestroy only if it
     * still points to this one. It also serves as the Context for the adapter, the dialog and the
     * toasts.
     */
    public static BraceletHistoryActivity instance;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<BraceletHistory> mData;
    private BraceletHistoryAdapter mAdapter;
    private TextView tv_load_tip;
    private View progressBar;
    BirthSelectDialog birthDialog;
    String selectStartDate;
    String selectEndDate;
    /**
     * sdf gives the yyyy-MM-dd form that is sent to the server and expected back from the dialog.
     * sdf1 gives the dotted form first shown in the two date views.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Set to 0 while the start date is being picked and to 1 for the end date. onViewClicked sets
     * it before the shared dialog opens, and the confirm handler reads it to choose which bound to
     * change.
     */
    int flag = 0;
    /**
     * page is the next page to request and starts at 1; pageCount is the total from the last
     * successful reply. Starting both at 1 lets the first request pass the page > pageCount check
     * in loadMore.
     */
    int page = 1;
    int pageCount = 1;
    /**
     * Bumped on each refresh and at destroy, so a response to an older request is ignored.
     */
    private int loadGeneration;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_history);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
        // Starts the first load; it relies on initData having set the dates and on initUI having
        // created the adapter and the footer views.
        onRefresh();
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        Date date = new Date();
        String time = sdf1.format(date);
        tvStartDate.setText(time);
        tvEndDate.setText(time);
        // Both bounds start at today, so the first request covers a single day.
        selectStartDate = sdf.format(date);
        selectEndDate = sdf.format(date);
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_history));

        linearLayoutManager = new LinearLayoutManager(instance);
        rvHistory.setLayoutManager(linearLayoutManager);
        mAdapter = new BraceletHistoryAdapter(instance, mData);
        // The footer must be created before startLoadMoreView runs, because that method uses the
        // progressBar and tv_load_tip fields the footer fills.
        addFooterView();
        startLoadMoreView();
        rvHistory.setAdapter(mAdapter);

        // Moves the refresh spinner down to 24dp, converted to pixels for this screen.
        swipeRefresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        swipeRefresh.setColorSchemeResources(R.color.text_green_61ba82);


        birthDialog = new BirthSelectDialog(instance, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        List<String> test = birthDialog.holder.title.getDate(birthDialog.holder.month);
                        // The pieces returned by the dialog are joined into one string, which must
                        // match the yyyy-MM-dd pattern. An empty result shows a toast and leaves
                        // the dialog open.
                        StringBuilder sb = new StringBuilder();
                        for (String aTest : test) {
                            sb.append(aTest);
                        }
                        if (sb.toString() == null || "".equals(sb.toString())) {
                            ToastUtil.show(instance, instance.getString(R.string.history_select_date4));
                            return;
                        }
                        if (flag == 0) {
                            String tempSelectStartDate = sb.toString();
                            // If the joined text does not parse, the exception is only printed,
                            // and the dialog stays open with the old start date kept.
                            try {
                                Date d1 = sdf.parse(tempSelectStartDate);
                                Date d2 = sdf.parse(selectEndDate);
                                Date now = new Date();

                                Calendar calendar = Calendar.getInstance();//获得一个日历
                                calendar.setTime(d1);
                                // Parsed dates fall at midnight, so picking today passes this test
                                // while any later day is refused.
                                if (d1.getTime() - now.getTime() > 0) {
                                    ToastUtil.show(instance, getString(R.string.history_select_date1));
                                    return;
                                }
                                // A start date later than the current end date is refused; an
                                // equal date is allowed.
                                if (d1.getTime() - d2.getTime() > 0) {
                                    ToastUtil.show(instance, instance.getString(R.string.history_select_date2));
                                    return;
                                }

                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH) + 1;
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                // Month and day are not zero-padded here, unlike the sdf1 text set
                                // in initData.
                                tvStartDate.setText(year + "." + month + "." + day);
                                selectStartDate = tempSelectStartDate;
                                birthDialog.dismiss();
                                // The refresh runs only after the new bound is stored, so the
                                // request uses the new date.
                                onRefresh();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String tempSelectEndDate = sb.toString();
                            try {
                                Date d1 = sdf.parse(tempSelectEndDate);
                                Date d2 = sdf.parse(selectStartDate);
                                Date now = new Date();

                                Calendar calendar = Calendar.getInstance();//获得一个日历
                                calendar.setTime(d1);
                                if (d1.getTime() - now.getTime() > 0) {
                                    ToastUtil.show(instance, instance.getString(R.string.history_select_date1));
                                    return;
                                }
                                // An end date before the current start date is refused; the same
                                // day is allowed.
                                if (d1.getTime() - d2.getTime() < 0) {
                                    ToastUtil.show(instance, instance.getString(R.string.history_select_date3));
                                    return;
                                }
                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH) + 1;
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                tvEndDate.setText(year + "." + month + "." + day);
                                selectEndDate = tempSelectEndDate;
                                birthDialog.dismiss();
                                onRefresh();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case R.id.tv_cancel:
                        birthDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void addFooterView() {
        mAdapter.addFooterView(createLoadMoreView());
    }

    /**
     * Inflates the footer with the list as its parent but does not attach it. It keeps references
     * to the tip text and the progress bar for the start and end footer methods.
     */
    private View createLoadMoreView() {
        View loadMoreView = LayoutInflater.from(instance).inflate(R.layout.view_more_progress, rvHistory, false);
        tv_load_tip = (TextView) loadMoreView.findViewById(R.id.tv_load_tip);
        progressBar = loadMoreView.findViewById(R.id.progressBar);
        return loadMoreView;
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
        rvHistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore() {
                // isLoading is inherited from the base class. It stops scroll events from starting
                // a second request while one is still running.
                if (!BraceletHistoryActivity.this.isLoading)
                    loadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        pageCount = 1;
        loadGeneration++;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        startLoadMoreView();
        loadMore();
    }

    private void loadMore() {
        // Once every page is loaded, no request is made: after one second the spinner stops and
        // the footer switches to no-more. For example, with pageCount 3 this branch runs once page
        // has reached 4.
        if (page > pageCount) {
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLoad();
                    endLoadMoreView();
                }
            }, 1000);
            return;
        }

        isLoading = true;
        HashMap<String, Object> param_ = new HashMap<>();
        param_.put("dateLower", selectStartDate);
        param_.put("dateUpper", selectEndDate);
        param_.put("isStepCount", 0);
        param_.put("sleep", 0);
        param_.put("page", page);
        // Captured so that the callbacks can tell whether a refresh or a destroy happened after
        // this request was sent.
        final int generation = loadGeneration;
        retrofitUtil.getService().braceletHistoryData(BaseModel.getParam("braceletHistoryDataController_queryDataEx", param_)).enqueue(new Callback<HttpResult<ListModeMoment2<BraceletHistory, Object>>>() {
            @Override
            public void onResponse(Call<HttpResult<ListModeMoment2<BraceletHistory, Object>>> call, Response<HttpResult<ListModeMoment2<BraceletHistory, Object>>> response) {
                // A stale reply returns here, before it touches the list or the views.
                if (generation != loadGeneration) {
                    return;
                }
                if (response.body() == null) {
                    ToastUtil.show(instance, getString(R.string.net_error));
                } else if (response.body().isSuccess()) {
                    // page advances only on success, so a rejected page is requested again on the
                    // next scroll.
                    page++;
                    pageCount = response.body().getDatasource().getPageCount();
                    ArrayList<BraceletHistory> data = response.body().getDatasource().getRows();
                    for (int i = 0; i < data.size(); i++) {
                        mData.add(data.get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(instance, response.body().getMessage());
                }
                // If the list is still empty after this reply, the footer switches to no-more;
                // otherwise it keeps showing loading until page passes pageCount.
                if (mData.size() == 0) {
                    endLoadMoreView();
                }
                onLoad();
                isLoading = false;
            }

            @Override
            public void onFailure(Call<HttpResult<ListModeMoment2<BraceletHistory, Object>>> call, Throwable t) {
                if (generation != loadGeneration) {
                    return;
                }
                // On failure page stays the same and the footer shows no-more, yet a later scroll
                // can still request the same page again.
                ToastUtil.show(instance, getString(R.string.net_error));
                isLoading = false;
                onLoad();
                endLoadMoreView();
            }
        });
    }

    public void onLoad() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // Makes any pending callback see a newer generation, so it returns without touching this
        // activity's views.
        loadGeneration++;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tv_start_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_start_date:
                flag = 0;
                birthDialog.show();
                break;
            case R.id.tv_end_date:
                flag = 1;
                birthDialog.show();
                break;
        }
    }
}
