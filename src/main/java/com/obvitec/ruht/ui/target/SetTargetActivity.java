/*
 * Lets the user pick a current weight, a goal weight and a plan length in months, shows a
 * suggested calorie figure and per-activity times for that choice, and uploads the goal. onCreate
 * reads the unit flag first. initData then loads the stored profile and intent extras, and initUI
 * builds three picker popups from those values. Every picker callback updates its field and
 * recomputes the suggestion in setCalAndTime. Confirm goes through sendTarget, whose success
 * starts save, which writes the current weight to the profile, updates the local UserInfo and
 * closes the screen.
 */
package com.obvitec.ruht.ui.target;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.popupwindow.SetTargetPopupWindow;
import com.obvitec.ruht.ui.me.MeFragment;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetTargetActivity extends BaseActivity {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    /**
     * Static handle to the live activity, used as the Context for preferences, popups and toasts;
     * onDestroy clears it only while it still points at this object.
     */
    public static SetTargetActivity instance;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * weight, targetWeight and maxWeight are held in the unit returned by CompanyUtil.getKGOrLBS;
     * sendTarget passes them through CompanyUtil.getKG only when uploading.
     */
    private int weight;
    private int targetWeight;
    private int maxWeight;
    /**
     * Plan length in months; the month picker stores its index plus one, so index 0 means one
     * month.
     */
    private int time = 1;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_suggest_cal)
    TextView tvSuggestCal;
    @BindView(R.id.tv_manpao)
    TextView tvManpao;
    @BindView(R.id.tv_jianzou)
    TextView tvJianzou;
    @BindView(R.id.tv_tiaosheng)
    TextView tvTiaosheng;
    @BindView(R.id.tv_danche)
    TextView tvDanche;
    private UserInfo userInfo;
    SetTargetPopupWindow setTargetPopupWindow1;
    SetTargetPopupWindow setTargetPopupWindow2;
    SetTargetPopupWindow setTargetPopupWindow3;
    /**
     * Value of the "position" intent extra, default 1, sent unchanged as the plan's frequency.
     */
    private int position;
    /**
     * Filled by sendTarget and kept as fields because save() reuses finalWeight after the first
     * request returns.
     */
    int finalWeight;
    int finalTargetWeight;
    /**
     * Refreshed only when current weight exceeds the target; sendTarget sends whatever value was
     * last computed.
     */
    int suggestKcal = 0;//建议摄入热量
    /**
     * True selects the "Kg" suffix, false selects "lbs"; read once in onCreate and not refreshed
     * afterwards.
     */
    boolean language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_target);
        ButterKnife.bind(this);
        // Must be set before the preference read below, which uses instance as its Context.
        instance = this;
        language = PreferencesUtils.getBooleanFromSPMap(instance, "language");

        // Order matters: initUI builds the pickers from weight, targetWeight and maxWeight, which
        // initData fills first.
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        weight = CompanyUtil.getKGOrLBS(instance, userInfo.getWeight());
        targetWeight = weight;
        position = getIntent().getIntExtra("position", 1);
        // With no "targetWeight" extra the target defaults to the stored weight, so it equals the
        // current weight and Confirm is refused until one of them changes.
        int w = getIntent().getIntExtra("targetWeight", userInfo.getWeight());
        int t = getIntent().getIntExtra("time", time);
        targetWeight = CompanyUtil.getKGOrLBS(instance, w);
        time = t;
        if (language) {
            tvWeight.setText(weight + "Kg");
            tvTargetWeight.setText(targetWeight + "Kg");
        } else {
            tvWeight.setText(weight + "lbs");
            tvTargetWeight.setText(targetWeight + "lbs");
        }
        tvTime.setText(time + getString(R.string.month1));
        // Upper bound of both weight pickers: 300 passed through the same unit helper as the
        // weights.
        maxWeight = CompanyUtil.getKGOrLBS(instance, 300);
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.setting_goal));
        if (language){
            // Both weight pickers share the same bounds, and their listeners treat the selected
            // index as the weight itself.
            setTargetPopupWindow1 = new SetTargetPopupWindow(instance, "Kg", 0, maxWeight, weight, false, weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance, "Kg", 0, maxWeight, targetWeight, false, targetWeightSelectedListener);
        }else {
            setTargetPopupWindow1 = new SetTargetPopupWindow(instance, "lbs", 0, maxWeight, weight, false, weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance, "lbs", 0, maxWeight, targetWeight, false, targetWeightSelectedListener);
        }
        // Month picker; dateSelectedListener maps its index to time as index + 1.
        setTargetPopupWindow3 = new SetTargetPopupWindow(instance, getString(R.string.month), 1, 12, 0, false, dateSelectedListener);

        // Each dismiss restores full background opacity, undoing the 0.5 dimming that
        // onViewClicked applies when a popup is shown.
        setTargetPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1f);
            }
        });
        setTargetPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1f);
            }
        });
        setTargetPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1f);
            }
        });
        // Fills the suggestion fields for the initial values before any picker is touched.
        setCalAndTime();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Picker callback: the index is used directly as the new weight, and the suggestion is then
     * recomputed.
     */
    OnItemSelectedListener weightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            weight = index;
            tvWeight.setText(index + (language ? "Kg" : "lbs"));
            setCalAndTime();
        }
    };
    OnItemSelectedListener targetWeightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            targetWeight = index;
            tvTargetWeight.setText(index + (language ? "Kg" : "lbs"));
            setCalAndTime();
        }
    };
    OnItemSelectedListener dateSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Example: index 5 gives a time of 6 months.
            time = index + 1;
            tvTime.setText(time + getString(R.string.month1));
            setCalAndTime();
        }
    };


    @OnClick({R.id.layout_back, R.id.iv_weight_set, R.id.iv_target_weight_set, R.id.iv_time_set, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_confirm:
                // Strictly below, so equal weights are refused too; every value change reruns
                // setCalAndTime, so passing this check means suggestKcal is current.
                if (targetWeight < weight) {
                    sendTarget();
                } else {
                    ToastUtil.show(instance, getString(R.string.weight_tip));
                }
                break;
            case R.id.iv_weight_set:
                // Showing a picker dims the activity to half opacity; that picker's dismiss
                // listener restores it.
                setTargetPopupWindow1.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
            case R.id.iv_target_weight_set:
                setTargetPopupWindow2.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
            case R.id.iv_time_set:
                setTargetPopupWindow3.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
        }
    }

    /**
     * 设置目标
     */
    private void sendTarget() {
        // Converts the displayed values back with CompanyUtil.getKG before they go into the
        // request.
        finalWeight = CompanyUtil.getKG(instance, weight);
        finalTargetWeight = CompanyUtil.getKG(instance, targetWeight);
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentWeight", finalWeight);
        map.put("goalWeight", finalTargetWeight);
        map.put("planTime", time);
        map.put("suggestSportKcal", suggestKcal);
        map.put("frequency", position);

        // The key string selects the server operation; BaseModel.getParam combines it with the
        // map.
        retrofitUtil.getService().setTargetData(BaseModel.getParam("sportGoalSetControllerImpl_setSportGoalByClient", map)).enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                // Only a non-null successful body continues to save(); any other reply just closes
                // the loading dialog, with no message.
                if (response.body() != null && response.body().isSuccess()) {
                    save();
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                ToastUtil.show(SetTargetActivity.this, getText(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    /**
     * 设置体重
     */
    private void save() {

        // Builds the profile edit: a Client with the cached profile fields but weight replaced by
        // finalWeight, placed under "entity" and sent as JSON in the "inbo" form field next to the
        // operation "code".
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(finalWeight);
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity", client);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));

        // The multipart body is built only to extract its parts, which the service call takes as a
        // list.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> body = response.body();

                // A resultstate of 0 is treated as success.
                if (body != null && body.getResultstate() == 0) {
                    ToastUtil.show(SetTargetActivity.this, getString(R.string.successful_modification));
                    Client client = body.getDatasource();
                    // Copies the profile the server returned into the locally stored UserInfo so
                    // other screens read the new weight.
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    // Message 1 is posted to MeFragment's handler only while that fragment exists
                    // and is not being removed.
                    if (MeFragment.instance != null && !MeFragment.instance.isRemoving()) {
                        MeFragment.instance.handler.sendEmptyMessage(1);
                    }
                    finish();
                } else {
                    // Prefers the server's message; a null body falls back to the generic network
                    // error text.
                    ToastUtil.show(SetTargetActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(SetTargetActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    /**
     * 计算建议摄入的热量和运动时间
     */
    private void setCalAndTime() {
        // Example: weight 70 and target 65 give w = 5, and TrainUitls.getTargetCal(5, time)
        // supplies all five numbers.
        int w = weight - targetWeight;
        if (w > 0) {
            HashMap<String, Integer> map = TrainUitls.getTargetCal(w, time);
            // Each value is unboxed to int, so the returned map must contain all five keys.
            suggestKcal = map.get("suggestKcal");
            int manpaoTime = map.get("manpaoTime");
            int jianzouTime = map.get("jianzouTime");
            int tiaoshengTime = map.get("tiaoshengTime");
            int dancheTime = map.get("dancheTime");
            tvSuggestCal.setText(String.valueOf(suggestKcal));
            tvManpao.setText(String.valueOf(manpaoTime));
            tvJianzou.setText(String.valueOf(jianzouTime));
            tvTiaosheng.setText(String.valueOf(tiaoshengTime));
            tvDanche.setText(String.valueOf(dancheTime));
        } else {
            tvSuggestCal.setText(String.valueOf(0));
            tvManpao.setText(String.valueOf(0));
            tvJianzou.setText(String.valueOf(0));
            tvTiaosheng.setText(String.valueOf(0));
            tvDanche.setText(String.valueOf(0));
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against a newer SetTargetActivity having already replaced instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
