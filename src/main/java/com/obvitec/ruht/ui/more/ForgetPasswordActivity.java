/*
 * Password-reset screen that works in two steps: the user requests an SMS code for a phone number,
 * then submits a new password with that code. getSmsCode posts the phone number, stores the
 * smsvkeyid the server returns and starts RunTimer. RunTimer's background Timer lowers time once a
 * second and posts message 1 to handler, which updates the resend button on the main thread and
 * resets it once time reaches zero. forgetPwd sends the key id, code, phone and new password, and
 * closes the screen when resultstate is 0. onDestroy stops the timer and any pending messages, and
 * clears the static instance.
 */
package com.obvitec.ruht.ui.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 找回密码界面
 */

public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Static reference to the open screen; cleared when that screen is destroyed.
     */
    public static ForgetPasswordActivity instance;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    /**
     * Stays empty until a code request succeeds; the confirm button does not check it, so
     * submitting before requesting sends an empty key id.
     */
    private String smsvkeyid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.find_pwd));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // timer is null until RunTimer has run once.
        if (timer != null) {
            timer.cancel();
        }
        // Drops countdown messages already queued, so handler cannot update tvGetCode after the
        // screen is gone.
        handler.removeMessages(1);
        // Clears the reference only if it still points at this screen, so a newer instance keeps
        // its own.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tv_getCode, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回键
                finish();
                break;
            case R.id.tv_getCode://获取短信验证码
                // Input is trimmed, so a blank or whitespace-only number shows a toast and sends
                // no request.
                String phoneNum = etPhoneNum.getText().toString().trim();
                if (phoneNum == null || phoneNum.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_your_phone_number));
                    return;
                }
                getSmsCode(phoneNum);
                break;
            case R.id.tv_confirm://确定提交
                // Checks run in order: password present, the two entries equal, phone present,
                // code present. The first failure shows a toast and returns. Both passwords are
                // trimmed before comparing, so "abc " matches "abc".
                String pwd = etPassword.getText().toString().trim();
                String pwdAgain = etPasswordAgain.getText().toString().trim();
                String phoneNum1 = etPhoneNum.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (pwd == null || pwd.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_input_a_password));
                    return;
                }
                if (!pwd.equals(pwdAgain)) {
                    ToastUtil.show(instance, getString(R.string.passwords_are_not_consistent));
                    return;
                }
                if (phoneNum1 == null || phoneNum1.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_your_phone_number));
                    return;
                }
                if (code == null || code.equals("")) {
                    ToastUtil.show(instance, getString(R.string.please_enter_the_verification_code));
                    return;
                }
                forgetPwd(pwd, phoneNum1, code, smsvkeyid);
                break;
        }
    }

    //获取验证码
    private void getSmsCode(String phone) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizmodel", "findpassword");
        map.put("phone", phone);
        // BaseModel.getParam wraps the method name string and the map into the request body;
        // enqueue runs the call asynchronously and delivers the callbacks below.
        Call<HttpResult<Object>> call = retrofitUtil.getService().getSmsCode(BaseModel.getParam("apiSmsVerifyControllerImpl_toGetSmsCode", map));
        ///Callback闭包必须处理事件，若处理两个或者两个以上事件需要去Response——》Body里面判断
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                //在此根据dao 层封装的response 去进行不同的 状态进行判断结果，多种多样的结果
                //在此封装的个解析对象：HttpResult<数据类,重要的是根据情况而定>
                //获取数据常用的方法有 ：getResultstate  获得结果码  getMessage 获取消息
                //Objects 能装任何类一般使用Object
                HttpResult<Object> body = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, so this case is
                // reported as a network error.
                if (body == null) {
                    ToastUtil.show(ForgetPasswordActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // A resultstate of 0 is the success case here; any other value shows the server's
                // message instead.
                if (body.getResultstate() == 0) {
                    Object outbo = body.getDatasource();
                    JSONObject json;
                    try {
                        // The datasource object is turned back into text with toString and parsed
                        // as JSON. Invalid JSON or a missing "smsvkeyid" key throws JSONException,
                        // which is only printed: the countdown does not start and smsvkeyid keeps
                        // its earlier value.
                        json = new JSONObject(outbo.toString());
                        smsvkeyid = json.getString("smsvkeyid");
                        RunTimer();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(ForgetPasswordActivity.this, body.getMessage());
                }
                // Reached on both the success and the message branch, so the loading dialog closes
                // in every case except a null body, which closes it itself.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                //该方法是访问服务器失败的提示
                ToastUtil.show(ForgetPasswordActivity.this, getString(R.string.net_error));
                // The failure is shown as a generic toast, and the throwable's message goes only
                // to the log.
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    //找回密码
    private void forgetPwd(String pwd, String phoneNum, String code, String smsvkeyid) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("verifykeyid", smsvkeyid);
        map.put("verifycode", code);
        map.put("account", phoneNum);
        map.put("newpwd", pwd);
        Call<HttpResult<Object>> call = retrofitUtil.getService().forgetPwd(BaseModel.getParam("wapApiClientController_forgetPwd", map));
        ///Callback闭包必须处理事件，若处理两个或者两个以上事件需要去Response——》Body里面判断
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                //在此根据dao 层封装的response 去进行不同的 状态进行判断结果，多种多样的结果
                //在此封装的个解析对象：HttpResult<数据类,重要的是根据情况而定>
                //获取数据常用的方法有 ：getResultstate  获得结果码  getMessage 获取消息
                //Objects 能装任何类一般使用Object
                HttpResult<Object> body = response.body();
                if (body == null) {
                    ToastUtil.show(ForgetPasswordActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // On success the screen closes; on any other resultstate it stays open so the user
                // can correct the input and try again.
                if (body.getResultstate() == 0) {
                    ToastUtil.show(ForgetPasswordActivity.this, getString(R.string.successful_modification));
                    finish();
                } else {
                    ToastUtil.show(ForgetPasswordActivity.this, body.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                //该方法是访问服务器失败的提示
                ToastUtil.show(ForgetPasswordActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    Timer timer;
    /**
     * Seconds left before another code can be requested; counts down from 90 and goes back to 90
     * when the countdown ends.
     */
    private int time = 90;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's looper; that is why the TimerTask posts here instead of touching tvGetCode
     * from the Timer thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Trace: the first tick lowers time from 90 to 89 and shows "89" plus the
                    // resend suffix with the button disabled. The 90th tick brings time to 0,
                    // takes the else branch, stops the timer, restores the label, enables the
                    // button and resets time to 90.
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

    public void RunTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                time--;
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // The first tick runs after 100 ms and later ticks every 1000 ms, so the 90th tick, which
        // re-enables the button, comes about 89.1 s after the start.
        timer.schedule(task, 100, 1000);
    }
}
