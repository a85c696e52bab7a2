/*
 * Shows today's calorie progress against the suggested goal in a circle view and two text views.
 * When the view is created, and whenever handler receives what 1, it requests today's stat data.
 * The reply's trainkcal is compared with suggestSportKcal read from TargetFragment.instance, which
 * must already be set when the reply arrives. The circle shows a whole percent and a sweep
 * fraction from 0 to 1, both capped at full once the goal is passed.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.entity.HomeData;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.target.TargetFragment;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.TargetCircleView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayFragment extends BaseFragment {

    @BindView(R.id.target_circle_view)
    TargetCircleView targetCircleView;
    @BindView(R.id.tv_consume_cal)
    TextView tvConsumeCal;
    @BindView(R.id.tv_surplus_cal)
    TextView tvSurplusCal;

    /**
     * Assigned in onCreateView to the fragment whose view was created most recently.
     */
    public static TodayFragment instance;

    /**
     * Runs on the thread that created the fragment; what 1 repeats the today request and other
     * values are ignored.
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
        View view = inflater.inflate(R.layout.item_target_today, container, false);
        // Views must be bound before the request is sent, since the reply writes into them.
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

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    private void getTodayTrainData(){
        HashMap<String, Object> map = new HashMap<>();

        // Sends an empty parameter map under the today-stat action name.
        retrofitUtil.getService()
                .sportHomeData(BaseModel.getParam("apiSportDatastatManagerController_sportTodayStatData", map))
                .enqueue(new Callback<HttpResult<HomeData>>() {
                    @Override
                    public void onResponse(Call<HttpResult<HomeData>> call, Response<HttpResult<HomeData>> response) {
                        if(response.body() != null && response.body().isSuccess()) {
                            HomeData data = response.body().getDatasource();
                            if(data != null) {
                                int cal = data.getTrainkcal();
                                data.getTraincounts();
                                data.getTrainminutes();

                                // The goal is taken from TargetFragment's static instance, not
                                // from this reply.
                                int suggestCal = TargetFragment.instance.suggestSportKcal;
                                // Above the goal, e.g. cal 450 against 300, the circle shows 100
                                // with a full sweep and 0 remains.
                                if(cal > suggestCal) {
                                    targetCircleView.setText("" + Math.round(100 * 1f));
                                    targetCircleView.setSweepAngle(1f);

                                    tvConsumeCal.setText(""+cal);
                                    tvSurplusCal.setText("0");
                                }else if(suggestCal == 0) {
                                    //未设置
                                    targetCircleView.setText("" + Math.round(100 * 1f));
                                    // Reached only when the goal is 0 and cal is 0 or less, since
                                    // a positive cal with goal 0 took the first branch; this case
                                    // avoids dividing by a zero goal and shows full.
                                    targetCircleView.setSweepAngle(1f);

                                    tvConsumeCal.setText("" + cal);
                                    tvSurplusCal.setText("0");
                                } else {
                                    // Here cal is at most a non-zero goal: cal 150 of 300 gives
                                    // 50, sweep 0.5 and 150 left; cal 100 of 300 rounds 33.3 to
                                    // 33.
                                    targetCircleView.setText("" + Math.round(100 * (float) cal / (float) suggestCal));
                                    targetCircleView.setSweepAngle((float) cal / (float) suggestCal);

                                    tvConsumeCal.setText("" + cal);
                                    tvSurplusCal.setText("" + (suggestCal - cal));
                                }
                            }
                        }
                        // The progress dialog is dismissed whether or not the reply carried data.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<HomeData>> call, Throwable t) {
                        // The toast needs an attached fragment, so it is skipped once detached.
                        if (isAdded()) {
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
}
