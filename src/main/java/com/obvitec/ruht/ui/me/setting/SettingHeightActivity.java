/*
 * Lets the user pick a height on a wheel and saves it to the server along with the rest of the
 * profile passed in by intent. onCreate reads the height and the wheel bounds from the intent's
 * UserInfo through CompanyUtil.getCmOrIn and builds the wheels. Each selection on the main wheel
 * rewrites high and its label. Confirm turns high into finalHigh through CompanyUtil.getCm, and
 * save posts a multipart edit request. On success the UserInfo held by DaoManager is overwritten
 * with the server's copy and the screen closes.
 */
package com.obvitec.ruht.ui.me.setting;

import android.os.Bundle;
import android.view.View;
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
import com.obvitec.ruht.utils.CompanyUtil;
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

public class SettingHeightActivity extends BaseActivity {

    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.wv_height)
    DateWheelView wvHeight;
    @BindView(R.id.wv_height1)
    DateWheelView wvHeight1;
    @BindView(R.id.wv_height2)
    DateWheelView wvHeight2;
    UserInfo userInfo;
    /**
     * Height shown in tvHeight; it is set from the intent, replaced on each wheel selection, and
     * read when confirm is pressed.
     */
    private int high;
    /**
     * Wheel bounds; minHigh is also the offset between a wheel index and a height.
     */
    private int minHigh;
    private int maxHigh;
    private int finalHigh;
    public static SettingHeightActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_height);
        ButterKnife.bind(this);
        // Must be set before initData, which passes instance to CompanyUtil as its context.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this activity, so destroying an older screen keeps
        // a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        userInfo = getIntent().getExtras().getParcelable("userInfo");
        high = userInfo.getHeight();
        high = CompanyUtil.getCmOrIn(instance, high);
        // A converted height of 0 falls back to the converted 90, the same value minHigh gets, so
        // the wheel opens on its first item.
        if(high==0){
            high=CompanyUtil.getCmOrIn(instance, 90);
        }
        minHigh = CompanyUtil.getCmOrIn(instance, 90);
        maxHigh = CompanyUtil.getCmOrIn(instance, 250);
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.lable_height));
        titleRightText.setText(getString(R.string.confirm1));
        // language picks the suffix: the cm string when true, a literal "in" otherwise.
        tvHeight.setText(high + (language ? getString(R.string.cm) : "in"));
        // This wheel and wvHeight2 hold only 1 and 2, start on index 1 and have empty listeners,
        // so selecting on them never changes high.
        wvHeight1.setAdapter(new NumericWheelAdapter(1, 2));
        wvHeight1.setLabel("");
        //设置当前默认显示的位置
        wvHeight1.setCurrentItem(1);
        wvHeight1.setCyclic(false);
        wvHeight1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
        // Wheel index equals height minus minHigh: with minHigh 90 and high 170 the wheel starts
        // at index 80.
        wvHeight.setAdapter(new NumericWheelAdapter(minHigh, maxHigh));
        if(language){
            wvHeight.setLabel("cm");
        }else {
            wvHeight.setLabel("in");
        }
        //设置当前默认显示的位置
        wvHeight.setCurrentItem(high-minHigh);
        wvHeight.setCyclic(false);
        wvHeight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads the wheel's current item through getHeight, so index 80 with minHigh 90
                // gives back 170.
                high=Integer.valueOf(getHeight());
                tvHeight.setText(high + (language ? getString(R.string.cm) : "in"));
            }
        });
        wvHeight2.setAdapter(new NumericWheelAdapter(1, 2));
        wvHeight2.setLabel("");
        //设置当前默认显示的位置
        wvHeight2.setCurrentItem(1);
        wvHeight2.setCyclic(false);
        wvHeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back,R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                // finalHigh is filled here, just before save, because save sends finalHigh rather
                // than high.
                finalHigh=CompanyUtil.getCm(instance,high);
                save();
                break;
        }
    }

    /**
     * Builds a Client from the intent's profile with only the height replaced. It puts that Client
     * under "entity" as JSON in the "inbo" form part, next to a "code" part naming the edit
     * action, and sends the request asynchronously behind a loading dialog.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(finalHigh);
        client.setWeight(userInfo.getWeight());
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity", client);
        Gson gson = new Gson();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", gson.toJson(map));
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> result = response.body();
                // A response with no parsed body, as with an error status, is reported as a
                // network error and leaves stored data untouched.
                if (result == null) {
                    ToastUtil.show(SettingHeightActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // 0 is the success code; any other value shows the server's message and keeps the
                // screen open.
                if (result.getResultstate() == 0) {
                    ToastUtil.show(SettingHeightActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // The DaoManager record, not the intent copy, is overwritten field by field
                    // from the server's reply.
                    UserInfo userInfo =DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    finish();
                } else {
                    ToastUtil.show(SettingHeightActivity.this, result.getMessage());
                }
                // Reached after either branch, so the dialog is dismissed even after finish.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(SettingHeightActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    public String getHeight() {
        return "" + (wvHeight.getCurrentItem() + minHigh);
    }
}
