/*
 * Two server calls drive the screen. A tap on the code button checks the phone field, then
 * getSmsCode stores the returned smsvkeyid and starts RunTimer. Its background ticks decrement
 * time and post message 1 to handler, which updates the button on the main thread. A tap on
 * confirm validates the form, and changePwd sends smsvkeyid, the code, the phone and the new
 * password, closing the screen on success. onDestroy stops the timer and drops queued ticks so
 * nothing touches the views afterwards.
 */
package com.obvitec.ruht.ui.me.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Change-password screen: sends an SMS code to a phone number with a 90-second resend countdown,
 * checks the form and sets the new password with the code.
 */
public class ChangePwdActivity extends BaseActivity {

    /**
     * Set in onCreate and used as the toast context in onViewClicked; onDestroy clears it only
     * while it still points at this activity.
     */
    public static ChangePwdActivity instance;

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    /**
     * 短信验证ID
     */
    private String smsvkeyid = "";
    /**
     * Seconds left before a new code can be requested; the timer task decrements it and the
     * handler sets it back to 90 when it reaches 0.
     */
    private int time = 90;

    /**
     * Runs on the main thread, so the timer thread posts here instead of touching tvGetCode
     * itself.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Example: the first tick leaves 89 and shows "89" plus the resend suffix with
                    // the button disabled; the 90th tick, about 89 seconds later, brings time to
                    // 0, cancels the timer and re-enables the button.
                    if (time > 0) {
                        tvGetCode.setEnabled(false);
                        tvGetCode.setText(time + getString(R.string.s_after_resend));
                    } else {
                        timer.cancel();
                        tvGetCode.setText(getString(R.string.get_verification_code));
                        tvGetCode.setEnabled(true);
                        time = 90;
                    }
                    break;
            }
        }
    };
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // The timer thread would keep posting ticks after the activity is gone; cancelling it and
        // removing pending message 1 stops further label updates.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(1);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.setting_change_pwd));
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_getCode, R.id.tv_confirm, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode://发送验证码
                String phone = etPhoneNum.getText().toString().trim();
                // trim strips spaces, so a field holding only spaces counts as empty.
                if (phone == null || phone.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_your_phone_number));
                    return;
                }
                getSmsCode(phone);
                break;
            case R.id.tv_confirm://确认修改
                String pwd = etPassword.getText().toString().trim();
                String pwdAgain = etPasswordAgain.getText().toString().trim();
                String phoneNum = etPhoneNum.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The checks run in this order, and the first failure shows its toast and stops.
                // Passwords are compared after trimming, so surrounding spaces do not count.
                if (pwd == null || pwd.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_input_a_password));
                    return;
                }
                if (!pwd.equals(pwdAgain)) {
                    ToastUtil.show(instance, getString(R.string.passwords_are_not_consistent));
                    return;
                }
                if (phoneNum == null || phoneNum.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_your_phone_number));
                    return;
                }
                if (code == null || code.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_the_verification_code));
                    return;
                }
                // smsvkeyid is still the empty string here if no code request has succeeded on
                // this screen.
                changePwd(pwd, phoneNum, code);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getSmsCode(String phone) {
        // Each callback ends with dismissLoadDialog, which closes the dialog opened here.
        showLoadDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("bizmodel", "findpassword");
        map.put("phone", phone);
        Call<HttpResult<Object>> call = retrofitUtil.getService().getSmsCode(
                BaseModel.getParam("apiSmsVerifyControllerImpl_toGetSmsCode", map));
        call.enqueue(new retrofit2.Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call,
                                   Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                // resultstate 0 marks success; any other value or a missing body shows the server
                // message or the network error text.
                if (body != null && body.getResultstate() == 0) {
                    Object outbo = body.getDatasource();
                    try {
                        // datasource is turned to text and parsed as JSON; without an smsvkeyid
                        // key the exception is printed, no id is stored and the countdown does not
                        // start.
                        JSONObject json = new JSONObject(outbo.toString());
                        smsvkeyid = json.getString("smsvkeyid");
                        RunTimer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.show(ChangePwdActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(ChangePwdActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });

    }

    /**
     * Sets the new password with the SMS code, the way the forgotten-password screen does; the
     * screen closes on success.
     */
    private void changePwd(String pwd, String phoneNum, String code) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        // verifykeyid ties the typed code to the earlier code request; the account sent is the
        // phone number typed on this screen.
        map.put("verifykeyid", smsvkeyid);
        map.put("verifycode", code);
        map.put("account", phoneNum);
        map.put("newpwd", pwd);
        Call<HttpResult<Object>> call = retrofitUtil.getService().forgetPwd(
                BaseModel.getParam("wapApiClientController_forgetPwd", map));
        call.enqueue(new retrofit2.Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    ToastUtil.show(ChangePwdActivity.this, getString(R.string.successful_modification));
                    // finish is called inside the success branch, and dismissLoadDialog still runs
                    // after it.
                    finish();
                } else {
                    ToastUtil.show(ChangePwdActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(ChangePwdActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    /**
     * Each call makes a new Timer and replaces the field that the handler and onDestroy cancel.
     * The first tick comes after 100 ms, then one every 1000 ms; the button stays enabled until
     * that first tick reaches the handler.
     */
    public void RunTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                time--;
                Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
        timer.schedule(task, 100, 1000);
    }

}
