/*
 * Displays one body-composition reading passed in through Intent extras next to the client's
 * previously saved values. The user can save it, cancel, or open the history list. initData must
 * run before initUI because initUI formats the fields it fills; initUI then starts the request for
 * the saved values, which fill the history column when it returns. Saving posts the eight values,
 * and only on a successful response rounds the weight into the locally stored user record and
 * closes the screen. A failed save keeps the screen open with a toast, so the user can retry.
 */
package com.obvitec.ruht.ui.train.scales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 体重秤测量结果：本次测量与上次保存的数值对照，保存或取消
 */
public class ScaleSaveActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_history_bmi)
    TextView tvHistoryBmi;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_history_bmr)
    TextView tvHistoryBmr;
    @BindView(R.id.tv_bmr)
    TextView tvBmr;
    @BindView(R.id.tv_history_bone)
    TextView tvHistoryBone;
    @BindView(R.id.tv_bone)
    TextView tvBone;
    @BindView(R.id.tv_history_fat)
    TextView tvHistoryFat;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_history_muscle)
    TextView tvHistoryMuscle;
    @BindView(R.id.tv_muscle)
    TextView tvMuscle;
    @BindView(R.id.tv_history_water)
    TextView tvHistoryWater;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_history_visceral)
    TextView tvHistoryVisceral;
    @BindView(R.id.tv_visceral)
    TextView tvVisceral;

    /**
     * Filled once from extras in initData and not changed afterwards; both the display and save()
     * read them.
     */
    private float bmi, bmr, bone, fat, muscle, water, visceral, weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_save);
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // getExtras returns null when the starting Intent carried none, so callers must start this
        // screen with a Bundle. A missing key reads as 0.0f, so an absent value both shows and
        // saves as zero.
        Bundle bundle = getIntent().getExtras();
        bmi = bundle.getFloat("bmi");
        bmr = bundle.getFloat("bmr");
        bone = bundle.getFloat("bone");
        fat = bundle.getFloat("fat");
        muscle = bundle.getFloat("muscle");
        water = bundle.getFloat("water");
        visceral = bundle.getFloat("visceral");
        weight = bundle.getFloat("weight");
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.scale));
        titleRightText.setText(getString(R.string.scale_history));
        // Weight is shown to one decimal and BMI to two (23.456 shows as 23.46). The other values
        // use the float's default string, so 1500f shows as 1500.0.
        tvWeight.setText(String.format("%.1f", weight));
        tvWeightUnit.setText(getString(R.string.kg));
        tvBmi.setText(String.format("%.2f", bmi));
        tvBmr.setText("" + bmr);
        tvBone.setText("" + bone);
        tvFat.setText("" + fat);
        tvMuscle.setText("" + muscle);
        tvWater.setText("" + water);
        tvVisceral.setText("" + visceral);
        // The history column keeps its layout text until this asynchronous request returns; no
        // loading dialog is shown for it.
        getHistoryData();
    }

    @Override
    protected void setListener() {
        // Back is wired here by hand, while rl_right, rl_cancel and rl_save go through the
        // @OnClick method below.
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 上次保存的数值，与ScalesActivity显示的相同
     */
    private void getHistoryData() {
        HashMap<String, Object> param = new HashMap<>();
        // Sends an empty parameter map and reads the result as a single Client record.
        retrofitUtil.getService().getClientData(BaseModel.getParam("wapApiClientController_myClient", param)).enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    Client client = response.body().getDatasource();
                    // BMI is formatted to two decimals as in initUI, so both columns line up; the
                    // other values are concatenated as the getters return them.
                    tvHistoryBmi.setText(String.format("%.2f", client.getHisBmi()));
                    tvHistoryBmr.setText("" + client.getHisBmr());
                    tvHistoryBone.setText("" + client.getHisBone());
                    tvHistoryFat.setText("" + client.getHisFatRate());
                    tvHistoryMuscle.setText("" + client.getHisMuscle());
                    tvHistoryWater.setText("" + client.getHisWater());
                    tvHistoryVisceral.setText("" + client.getHisVisceralFat());
                } else {
                    ToastUtil.show(ScaleSaveActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                // Unlike save, this request opened no dialog, so there is none to dismiss here.
                ToastUtil.show(ScaleSaveActivity.this, getText(R.string.net_error));
            }
        });
    }

    /**
     * 保存本次测量：服务器记下这些数值和体重，本地用户的体重随之更新
     */
    private void save() {
        // Keys are the server's field names: the measurement fields carry a his prefix while
        // weight does not. Values go in as boxed Floats.
        HashMap<String, Object> param = new HashMap<>();
        param.put("hisBmi", bmi);
        param.put("hisBmr", bmr);
        param.put("hisBone", bone);
        param.put("hisFatRate", fat);
        param.put("hisMuscle", muscle);
        param.put("hisWater", water);
        param.put("hisVisceralFat", visceral);
        param.put("weight", weight);
        // The dialog opens only after the map is built, and each callback closes it first, before
        // success or failure is decided.
        showLoadDialog();
        retrofitUtil.getService().saveClientHisInfo(BaseModel.getParam("wapApiClientController_saveClientHisInfo", param)).enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                dismissLoadDialog();
                if (response.body() != null && response.body().isSuccess()) {
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    // Math.round on a float returns an int, with halves rounded up: 70.5 becomes
                    // 71 and 70.4 becomes 70. The stored user weight therefore keeps no decimals.
                    userInfo.setWeight(Math.round(weight));
                    // The local record is written only inside the success branch, so the local
                    // weight changes only when the server has accepted the save.
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    // The screen closes only on success; on failure the user stays here and can
                    // press save again.
                    finish();
                } else {
                    ToastUtil.show(ScaleSaveActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                dismissLoadDialog();
                ToastUtil.show(ScaleSaveActivity.this, getText(R.string.net_error));
            }
        });
    }

    @OnClick({R.id.rl_right, R.id.rl_cancel, R.id.rl_save})
    public void onViewClicked(View view) {
        // rl_right opens the history list without finishing, so back returns to this reading.
        // Cancel closes the screen without sending anything.
        switch (view.getId()) {
            case R.id.rl_right:
                startActivity(new Intent(this, ScaleHistoryActivity.class));
                break;
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.rl_save:
                save();
                break;
        }
    }
}
