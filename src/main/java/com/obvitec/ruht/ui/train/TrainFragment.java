/*
 * Shows a training tab with today's and cumulative training stats fetched from the server, and
 * opens SelectDeviceActivity when the start area is tapped. onCreateView inflates the layout,
 * binds views with Butter Knife, stores itself in the static instance field, then runs the init
 * hooks and lazyLoad, which fires two independent Retrofit calls. Each callback fills its own
 * TextViews on success and dismisses the progress dialog whether the call succeeds or fails.
 * Posting what 2 to the public handler runs both requests again.
 */
package com.obvitec.ruht.ui.train;

import android.content.Intent;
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
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.entity.HomeData;
import com.obvitec.ruht.entity.TrainData;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 训练模块
 *
 */
public class TrainFragment extends BaseFragment {
    public static final String TAG = "TrainFragment";
    /**
     * Reassigned on every onCreateView, so it holds the fragment whose view was created most
     * recently.
     */
    public static TrainFragment instance;

    @BindView(R.id.tv_train_cal)
    TextView tvTrainCal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.tv_all_cal)
    TextView tvAllCal;
    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.ll_start)
    LinearLayout llStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train, container, false);
        // Binding must come before lazyLoad, because the request callbacks write straight into
        // these TextViews.
        ButterKnife.bind(this, view);
        instance = this;

        initData();
        initUI();
        setListener();
        lazyLoad();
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
        HashMap<String, Object> params = new HashMap<>();

        // The two requests run independently and either response may arrive first; each updates
        // only its own panel.
        getTodayTrainData();
        getTotalTrainData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * handleMessage runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message code 2 refreshes both panels; any other code is ignored.
                case 2:
                    getTodayTrainData();
                    getTotalTrainData();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.ll_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                Intent intent = new Intent(getActivity(), SelectDeviceActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * 今日训练数据
     */
    private void getTodayTrainData() {
        HashMap<String, Object> params = new HashMap<>();

        // The operation name and an empty parameter map go through BaseModel.getParam; Retrofit's
        // enqueue runs the call in the background and on Android delivers the callbacks on the
        // main thread, so the views can be set directly.
        retrofitUtil.getService().sportHomeData(BaseModel.getParam("apiSportDatastatManagerController_sportTodayStatData", params)).enqueue(new Callback<HttpResult<HomeData>>() {
            @Override
            public void onResponse(Call<HttpResult<HomeData>> call, Response<HttpResult<HomeData>> response) {
                // A missing body or an unsuccessful result leaves the views unchanged, but the
                // dialog is still dismissed below.
                if (response.body() != null && response.body().isSuccess()) {
                    HomeData bean = response.body().getDatasource();
                    if (bean != null) {
                        int trainkcal = bean.getTrainkcal();
                        int traincounts = bean.getTraincounts();
                        int trainminutes = bean.getTrainminutes();

                        // Concatenating with an empty string passes text; setText with a bare int
                        // would treat the value as a string resource id.
                        tvTime.setText(traincounts + "");
                        tvTrainCal.setText(trainkcal + "");
                        tvTrainTime.setText(trainminutes + "");
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<HomeData>> call, Throwable t) {
                // Network failure shows the net_error toast while the tab is attached, and leaves
                // the views unchanged.
                if (isAdded()) {
                    ToastUtil.show(getActivity(), getText(R.string.net_error));
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * 总训练数据
     */
    private void getTotalTrainData() {
        HashMap<String, Object> params = new HashMap<>();

        // Same request pattern as getTodayTrainData, with a different operation name and result
        // type.
        retrofitUtil.getService().sportAllData(BaseModel.getParam("sportIndexPageController_myTrainStatData", params)).enqueue(new Callback<HttpResult<TrainData>>() {
            @Override
            public void onResponse(Call<HttpResult<TrainData>> call, Response<HttpResult<TrainData>> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    TrainData bean = response.body().getDatasource();
                    if (bean != null) {
                        int kcal = bean.getKcal();
                        int minutes = bean.getMinutes();

                        tvAllCal.setText(kcal + "");
                        tvAllTime.setText(minutes + "");
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<TrainData>> call, Throwable t) {
                // getActivity and getText need the fragment to be attached; a failure arriving
                // after the user has left the tab would otherwise throw, so only the toast is
                // skipped.
                if (isAdded()) {
                    ToastUtil.show(getActivity(), getText(R.string.net_error));
                }
                dismissProgressDialog();
            }
        });
    }
}
