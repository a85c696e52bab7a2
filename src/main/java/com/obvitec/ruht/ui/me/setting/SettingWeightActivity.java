/*
 * Lets the user pick a body weight on a number wheel and sends it to the server. initData reads
 * the UserInfo passed in the intent and converts its weight and the 0 to 300 range through
 * CompanyUtil.getKGOrLBS. initUI fills the wheel from that range and keeps weight and the tvWeight
 * text in step with the selection. Pressing rl_right converts weight with CompanyUtil.getKG into
 * finalWeight and calls save. save posts the edited profile and, on success, writes the server's
 * copy into the local UserInfo store and closes.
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

public class SettingWeightActivity extends BaseActivity {
    public static SettingWeightActivity instance = null;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.wv_weight)
    DateWheelView wvWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.wv_weight1)
    DateWheelView wvWeight1;
    @BindView(R.id.wv_weight2)
    DateWheelView wvWeight2;

    int maxWeight = 0;
    int minWeight = 0;
    int weight = 0;
    int finalWeight = 0;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_weight);
        ButterKnife.bind(this);
        // instance must be set before initData, because initData and the network callbacks pass it
        // as the Context.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = (UserInfo) getIntent().getExtras().getParcelable("userInfo");
        weight = CompanyUtil.getKGOrLBS(instance, userInfo.getWeight());
        // A stored weight of 0 is treated as unset and replaced by the converted value of 60.
        if (weight == 0)
            weight = CompanyUtil.getKGOrLBS(instance, 60);

        minWeight = CompanyUtil.getKGOrLBS(instance, 0);
        maxWeight = CompanyUtil.getKGOrLBS(instance, 300);

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.lable_weight));
        titleRightText.setText(getString(R.string.confirm1));

        // language decides the unit text here and the wheel label below: true shows kg and false
        // shows lbs.
        tvWeight.setText(weight + (language ? getString(R.string.kg) : "lbs"));
        wvWeight1.setAdapter(new NumericWheelAdapter(1, 2));
        wvWeight1.setLabel("");
        wvWeight1.setCurrentItem(1);
        wvWeight1.setCyclic(false);
        wvWeight1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        wvWeight.setAdapter(new NumericWheelAdapter(minWeight, maxWeight));
        if (language)
            wvWeight.setLabel("kg");
        else
            wvWeight.setLabel("lbs");
        // Wheel items are counted from minWeight, so the current item is the offset weight -
        // minWeight; for example, a weight of 60 with a minWeight of 0 selects item 60.
        wvWeight.setCurrentItem(weight - minWeight);
        wvWeight.setCyclic(false);
        wvWeight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // weight takes the wheel's current item as read back through getWeight, and the
                // text is then redrawn in the same units.
                weight = Integer.valueOf(getWeight());
                tvWeight.setText(weight + (language ? getString(R.string.kg) : "lbs"));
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

    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right://保存修改
                // finalWeight must be set before save, because save sends it and not weight.
                finalWeight = CompanyUtil.getKG(instance, weight);
                save();
                break;
        }
    }

    /**
     * Returns the wheel's current item position as a decimal string; onItemSelected parses it back
     * to an int.
     */
    public String getWeight() {
        StringBuffer sb = new StringBuffer();
        sb.append(wvWeight.getCurrentItem());
        return sb.toString();
    }

    /**
     * 上传修改到服务器
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        // The other profile fields are copied unchanged from the intent's UserInfo, so the request
        // alters only the weight.
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(finalWeight);
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity", client);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form carries two parts: code names the server action, and inbo holds the JSON of the
        // map, with the Client under the key entity.
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        // The loading dialog opened here is dismissed on every callback path below.
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> result = response.body();
                // A response without a parsed body is reported as a network error and ends
                // handling.
                if (result == null) {
                    ToastUtil.show(instance, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // A resultstate of 0 means success; any other value shows the server's message and
                // leaves the screen open.
                if (result.getResultstate() == 0) {
                    ToastUtil.show(instance, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // Updates the UserInfo held by DaoManager, not the one from the intent,
                    // copying each field from the Client the server returned.
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    finish();
                } else
                    ToastUtil.show(instance, result.getMessage());

                // Runs after both branches, including after finish on success.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                // Transport failures show the network error toast and log the throwable's message.
                ToastUtil.show(instance, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


}
