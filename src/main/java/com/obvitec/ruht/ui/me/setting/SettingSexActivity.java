/*
 * Lets the user choose between two gender options and saves the choice with the rest of the
 * profile passed in by intent. sexFlag starts from the intent's UserInfo. Each tap on an option
 * sets sexFlag and calls setSex to redraw both options and the summary label, and confirm sends
 * the choice with save. On a success reply the UserInfo held by DaoManager is overwritten with the
 * server's copy and the screen closes; otherwise the server's message is shown and the screen
 * stays open.
 */
package com.obvitec.ruht.ui.me.setting;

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

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingSexActivity extends BaseActivity {

    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.ll_women)
    LinearLayout llWomen;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_women)
    TextView tvWomen;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * True selects the ll_man option and false the ll_women option; save sends this value as the
     * gender.
     */
    boolean sexFlag;
    UserInfo userInfo;
    public static SettingSexActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_sex);
        ButterKnife.bind(this);
        // Set here and cleared in onDestroy only while it still points at this activity.
        instance = this;
        initData();
        initUI();
    }

    @Override
    protected void initData() {
        userInfo = getIntent().getExtras().getParcelable("userInfo");
        sexFlag = userInfo.getGender();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.lable_sex));
        titleRightText.setText(getString(R.string.confirm1));
        setSex();
    }

    /**
     * Each branch styles both options: the chosen one gets the selected background, white text and
     * its check_ string, and the other gets a transparent background, the text_999 colour and its
     * plain string. Because both are restyled every time, repeated taps never leave two options
     * highlighted, and tvSex always shows the plain name of the chosen option.
     */
    private void setSex() {
        if (sexFlag) {
            llMan.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvMan.setText(getString(R.string.check_man));
            tvMan.setTextColor(getResources().getColor(R.color.white));
            llWomen.setBackgroundResource(android.R.color.transparent);
            tvWomen.setText(getString(R.string.women));
            tvWomen.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.man));

        } else {
            llWomen.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvWomen.setText(getString(R.string.check_women));
            tvWomen.setTextColor(getResources().getColor(R.color.white));
            llMan.setBackgroundResource(android.R.color.transparent);
            tvMan.setText(getString(R.string.man));
            tvMan.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.women));
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.rl_right, R.id.ll_man, R.id.ll_women})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                save();
                break;
            // Taps only change sexFlag and the display; nothing is sent until rl_right is pressed.
            case R.id.ll_man:
                sexFlag = true;
                setSex();
                break;
            case R.id.ll_women:
                sexFlag = false;
                setSex();
                break;

        }
    }

    /**
     * Copies name, height, weight and birth date from the intent's UserInfo and takes the gender
     * from sexFlag, so the request carries the whole profile with one field changed.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(userInfo.getWeight());
        client.setGender(sexFlag);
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
                // A missing body is reported as a network error with no local update.
                if (result == null) {
                    ToastUtil.show(SettingSexActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // 0 is the success code; other values show the server's message and keep the
                // screen open so the user can try again.
                if (result.getResultstate() == 0) {
                    ToastUtil.show(SettingSexActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // The stored record, not the intent copy, receives the server's values,
                    // including the head image and address that save did not send.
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
                    ToastUtil.show(SettingSexActivity.this, result.getMessage());
                }
                // Runs after either branch, so the dialog closes even when finish was called.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(SettingSexActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer screen's reference when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
