/*
 * Lets the user edit the profile nickname and saves it to the server along with the other profile
 * values from the intent. initData takes the nickname from the intent's UserInfo, and initUI puts
 * it in the text field with the cursor at the end. Confirm trims the text and calls save unless
 * the result is empty. save posts a multipart edit request; on success the UserInfo held by
 * DaoManager is overwritten with the server's reply, MeFragment's handler gets message 1 when that
 * fragment is live, and the screen closes.
 */
package com.obvitec.ruht.ui.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.ui.me.MeFragment;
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

public class SettingNickNameActivity extends BaseActivity {

    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.et_name)
    EditText etName;
    UserInfo userInfo;
    String nickName;
    /**
     * Points at the live screen; onDestroy clears it only while it still refers to this one.
     */
    public static SettingNickNameActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_nickname);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        userInfo = getIntent().getExtras().getParcelable("userInfo");
        nickName = userInfo.getNickName();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.pinfo_nickname));
        titleRightText.setText(getString(R.string.confirm1));
        etName.setText(nickName);
        // Places the cursor after the last character so that typing appends to the current name.
        etName.setSelection(nickName.length());
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.rl_right, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                // Trimmed first, so a name made only of spaces counts as empty and shows the
                // prompt instead of sending a request.
                String name = etName.getText().toString().trim();
                if (name.equals("")) {
                    ToastUtil.show(this, getString(R.string.please_enter_a_name));
                } else {
                    save(name);
                }
                break;
            case R.id.iv_clear:
                // Only empties the field; nothing is saved until confirm is pressed.
                etName.setText("");
                break;
        }
    }

    /**
     * Every profile field except the name is copied from the intent's UserInfo, so the request
     * carries the whole profile with only the nickname changed. The Client goes as JSON under
     * "entity" in the "inbo" part.
     */
    private void save(String name) {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(name);
        client.setHeight(userInfo.getHeight());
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
                // A missing body is shown as a network error and leaves stored data untouched.
                if (result == null) {
                    ToastUtil.show(SettingNickNameActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                if (result.getResultstate() == 0) {
                    ToastUtil.show(SettingNickNameActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // Stored data is taken from the server's reply rather than from the typed
                    // name.
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    // The message is sent only when MeFragment.instance is set and that fragment
                    // is not being removed.
                    if (MeFragment.instance != null && !MeFragment.instance.isRemoving()) {
                        MeFragment.instance.handler.sendEmptyMessage(1);
                    }
                    finish();

                } else {
                    ToastUtil.show(SettingNickNameActivity.this, result.getMessage());
                }
                // Runs after both branches, including after finish.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(SettingNickNameActivity.this, getString(R.string.net_error));
                // The failure's message is only logged; the user sees the generic network error.
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }
}
