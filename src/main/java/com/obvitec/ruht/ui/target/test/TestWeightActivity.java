/*
 * Picks the current weight in kilograms on a 0 to 300 wheel, then forwards the TestHearlth object
 * from the intent to TestSportSizeAvtivity once that weight is above the object's target weight.
 * The weight field starts at 30 to match the wheel's initial item and changes only through the
 * wheel's selection callback, which reads getWeight. The two side wheels hold a 1..2 range and
 * have empty listeners. save sends the object's profile data plus a nickname as a multipart
 * request and, on success, copies the returned client into the stored UserInfo.
 */
package com.obvitec.ruht.ui.target.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestWeightActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this activity; used
     * as the Context for toasts.
     */
    public static TestWeightActivity instance;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.wv_weight)
    DateWheelView wvWeight;
    @BindView(R.id.wv_weight1)
    DateWheelView wvWeight1;
    @BindView(R.id.wv_weight2)
    DateWheelView wvWeight2;

    @BindView(R.id.tv_weight)
    TextView tvWeight;
    /**
     * Matches wvWeight's initial item 30, so pressing next without scrolling uses 30.
     */
    int weight = 30;
    TestHearlth test;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_weight);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Required: onClick and save dereference test without a null check.
        test = getIntent().getParcelableExtra("test");

    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.reset_test));
        tvNext.setVisibility(View.VISIBLE);
        wvWeight1.setAdapter(new NumericWheelAdapter(1, 2));
        wvWeight1.setLabel("");
        wvWeight1.setCurrentItem(1);
        wvWeight1.setCyclic(false);
        wvWeight1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        wvWeight.setAdapter(new NumericWheelAdapter(0, 300));
        wvWeight.setLabel("kg");
        wvWeight.setCurrentItem(30);
        wvWeight.setCyclic(false);
        wvWeight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads the wheel's current item through getWeight instead of the callback index
                // and parses that text back to an int.
                weight = Integer.valueOf(getWeight());
                tvWeight.setText(weight + getString(R.string.kg));
            }
        });

        wvWeight2.setAdapter(new NumericWheelAdapter(1, 2));
        wvWeight2.setLabel("");
        wvWeight2.setCurrentItem(1);
        wvWeight2.setCyclic(false);
        wvWeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });


    }


    @Override
    protected void setListener() {

    }


    @OnClick({R.id.layout_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_next:
                // The check is strict: target 60 with weight 60 shows set_target_tip, while weight
                // 61 proceeds. Only the weight on test changes before forwarding.
                if (test.getTartgetWeight() < weight) {
                    Intent intent = new Intent(this, TestSportSizeAvtivity.class);
                    test.setWeight(weight);
                    intent.putExtra("test", test);
                    startActivity(intent);
                } else {
                    ToastUtil.show(instance, getString(R.string.set_target_tip));
                }

                break;
        }
    }

    /**
     * 获取weight
     */
    public String getWeight() {
        StringBuffer sb = new StringBuffer();
        sb.append(wvWeight.getCurrentItem());


        return sb.toString();


    }


    /**
     * Builds a Client from the TestHearlth fields and the given nickname, wraps it under "entity",
     * and sends that map as JSON in the "inbo" form part beside the "code" part that names the
     * server operation.
     */
    private void save(String nickName) {
        HashMap<String, Object> map = new HashMap<>();
        Client user = new Client();
        user.setNickName(nickName);
        user.setHeight(test.getHigh());
        user.setWeight(test.getWeight());
        user.setGender(test.isGender());
        user.setBornDate(test.getBirth());
        map.put("entity", user);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        List<MultipartBody.Part> parts = builder.build().parts();
        // The load dialog is shown before enqueueing and dismissed on every path of both
        // callbacks.
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> r = response.body();
                // Resultstate 0 is the only success case. A null body, as Retrofit returns for a
                // non-2xx reply, falls to the else branch with the net_error text.
                if (r != null && r.getResultstate() == 0) {
                    ToastUtil.show(TestWeightActivity.this, getString(R.string.successful_modification));
                    Client u = r.getDatasource();
                    // Fields of the returned Client overwrite the locally stored UserInfo, which
                    // DaoManager then persists before the screen closes.
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(u.getNickName());
                    userInfo.setHeadImgFile(u.getHeadImgFile());
                    userInfo.setHeight(u.getHeight());
                    userInfo.setWeight(u.getWeight());
                    userInfo.setGender(u.isGender());
                    userInfo.setBornDate(u.getBornDate());
                    userInfo.setAddress(u.getAddress());
                    //更新个人信息

                    DaoManager.getInstance().updateUserInfo(userInfo);
                    finish();
                } else {
                    ToastUtil.show(TestWeightActivity.this, r != null ? r.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(TestWeightActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The equality guard keeps a newer activity's reference intact when an older instance is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
