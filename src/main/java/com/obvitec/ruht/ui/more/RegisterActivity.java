/*
 * Runs the registration screen. It requests a verification code by SMS or by email, then counts
 * down before it allows another request. It then chains server calls that check the code, check
 * the account, create the account and log straight in. Each network step is an asynchronous
 * Retrofit call whose success callback starts the next step, so the callbacks alone fix the order
 * smsVerify, validationAccount, register, login. The key returned by the code request is kept in
 * smsvkeyid and sent along with the code the user typed. The countdown runs on a Timer thread and
 * posts ticks to handler1 on the main thread, which updates the button; onDestroy stops both.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.param.ParamRegister;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.mqtt.MyMqttSet;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：注册
 */

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Set to the newest instance in onCreate and cleared in onDestroy only while it still points
     * at this one, so destroying an older screen does not wipe a newer screen's reference.
     */
    public static RegisterActivity instance = null;
    private Platform platform;
    private Handler handler;
    private String headImg;
    private Bitmap headBitmap;
    /**
     * Key returned by the last successful code request; each success replaces it, and registration
     * sends whatever it holds together with the typed code.
     */
    private String smsvkeyid = "";
    /**
     * Seconds left in the resend countdown; the timer thread decrements it and handler1 resets it
     * to 90 when it reaches zero.
     */
    private int time = 90;
    /**
     * Created during field initialization, which Android runs on the main thread, so this
     * no-argument Handler delivers handleMessage there and may touch views.
     */
    public Handler handler1 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each message follows a decrement, so the first tick shows 89. The ninetieth
                    // tick brings time to 0, which cancels the timer, restores the label,
                    // re-enables the button and resets the count for the next request.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        instance = this;
        initUI();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code request has succeeded, hence the null check; removing
        // pending tick messages keeps handler1 from updating the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        handler1.removeMessages(1);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.rigist1));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.tv_getCode, R.id.layout_back, R.id.tv_register, R.id.iv_weixin, R.id.iv_qq, R.id.iv_sina})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                // An empty field after trimming asks for input. Otherwise language picks the
                // channel: SMS with no format check when true, or email only when isEmail accepts
                // the text.
                String phone = etAccount.getText().toString().trim();
                if (phone != null && !phone.equals("")) {
                    if (language) {
                        getSmsCode(phone);
                    } else {
                        if (isEmail(phone)) {
                            getEmailCode(phone);
                        } else {
                            ToastUtil.show(this, "The email format is incorrect");
                        }
                    }
                } else {
                    ToastUtil.show(instance, getString(R.string.please_enter_your_phone_number));
                }
                break;

            case R.id.layout_back:
                //返回
                finish();
                break;
            case R.id.tv_register:
                //注册
                String email = etAccount.getText().toString();
                String password = etPassword.getText().toString();
                /** 二次输入密码 */
                String passwordAgain = etPasswordAgain.getText().toString();
                //验证码
                String verifycode = etCode.getText().toString();

                // Checks run in order and stop at the first failure: empty account, empty
                // password, then a mismatch with the repeated password. The typed code is not
                // checked here and goes to the server with smsvkeyid.
                if (email.equals("")) {
                    ToastUtil.show(this, getString(R.string.please_enter_a_registered_mobile_phone_number));
                } else if (password.equals("")) {
                    ToastUtil.show(this, getString(R.string.please_input_a_password));
                } else if (!password.equals(passwordAgain)) {
                    ToastUtil.show(this, getString(R.string.passwords_are_not_consistent));
                } else {
                    if (language) {//中文
                        smsVerify(smsvkeyid, verifycode, email, password);
                    } else {//其他语言
                        smsVerify(smsvkeyid, verifycode, email, password);
                    }
                }
                break;
        }
    }

    /**
     * 根据手机 获取短信标识key
     */
    private void getSmsCode(String phone) {
        // The dialog is dismissed in both callbacks, after the toast or the start of the
        // countdown.
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        //业务类型
        map.put("bizmodel", "clientregister");
        //手机好码
        map.put("phone", phone);
        Call<HttpResult<Object>> call = retrofitUtil.getService().getSmsCode(BaseModel.getParam("apiSmsVerifyControllerImpl_toGetSmsCode", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                // Here and in every other callback in this class, a non-null body with resultstate
                // 0 counts as success. Otherwise the server's message is shown, or net_error when
                // there is no body.
                if (body != null && body.getResultstate() == 0) {
                    //成功
                    Object outbo = body.getDatasource();
                    try {
                        // The SMS response carries JSON text, and its smsvkeyid entry becomes the
                        // key. If parsing fails, the stack trace is printed, the old key stays and
                        // no countdown starts.
                        JSONObject json = new JSONObject(outbo.toString());
                        smsvkeyid = json.getString("smsvkeyid");
                        RunTimer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取邮箱验证码
     **/
    private void getEmailCode(String email) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        //邮箱
        map.put("sendto", email);
        // Same service method and response type as the SMS request, but with a different operation
        // name and the address under sendto.
        Call<HttpResult<Object>> call = retrofitUtil.getService().getSmsCode(BaseModel.getParam("apiSmsVerifyControllerImpl_senCodedMail", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    //成功
                    Object outbo = body.getDatasource();
                    // Here the datasource itself is the key, converted with String.valueOf instead
                    // of being parsed as JSON.
                    smsvkeyid = String.valueOf(outbo);
                    RunTimer();
                } else {
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * Replaced on each RunTimer call; onDestroy and the end of the countdown cancel whichever
     * timer is current.
     */
    Timer timer;

    public void RunTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                time--;
                Message msg = handler1.obtainMessage();
                msg.what = 1;
                handler1.sendMessage(msg);
            }
        };
        // First tick after 100 ms, then one every second. The task only decrements and posts,
        // leaving all view work to handler1 on the main thread.
        timer.schedule(task, 100, 1000);
    }

    /**
     * 验证验证码
     */
    private void smsVerify(final String verifykeyid, final String verifycode, final String email, final String password) {
        // First registration step: the server checks the typed code against the key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("verifykeyid", verifykeyid);
        map.put("verifycode", verifycode);
        //请求接口
        Call<HttpResult<Object>> call = retrofitUtil.getService().validationAccount(BaseModel.getParam("wapApiClientController_registerSmsVerify", map));
        // On success the dialog stays up, because validationAccount starts next and dismisses it
        // in its own callbacks; only the failure paths dismiss it here.
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    //验证成功
                    validationAccount(verifykeyid, verifycode, email, password);
                } else {
                    dismissLoadDialog();
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * 验证账号
     */
    private void validationAccount(final String verifykeyid, final String verifycode, final String account, final String password) {
        // Second step: checks the account with the server. On success it builds the registration
        // parameters from the values carried through from smsVerify.
        HashMap<String, Object> map = new HashMap<>();
        //账号
        map.put("account", account);
        //请求接口
        Call<HttpResult<Object>> call = retrofitUtil.getService().validationAccount(BaseModel.getParam("wapApiClientController_validationAccount", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    //验证成功
                    ParamRegister regis = new ParamRegister();
                    regis.setAccount(account);
                    regis.setPasswd(password);
                    regis.setVerifykeyid(verifykeyid);
                    regis.setVerifycode(verifycode);
                    regis.setFlag(0);
                    register(regis);
                } else {
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    /**
     * 注册
     */
    private void register(ParamRegister regis) {
        // Third step: sends the request as multipart form parts instead of through
        // BaseModel.getParam.
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        ClilentRegisterInBo entityjson = new ClilentRegisterInBo();
        entityjson.setAccount(regis.getAccount());
        entityjson.setPasswd(regis.getPasswd());
        entityjson.setVerifykeyid(regis.getVerifykeyid());
        entityjson.setVerifycode(regis.getVerifycode());
        entityjson.setThirdParty("Account");
        entityjson.setClientType("Normal");
        entityjson.setTerminalCode(Contents.IMEI);
        entityjson.setTerminalType("ANDROID_APP");
        entityjson.setSpec(Contents.DeviceType);
        map.put("entityjson", entityjson);

        // Two form fields: code names the operation, and inbo holds the map as Gson JSON, so
        // entityjson appears as a nested object under that key.
        MultipartBody.Builder requestbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //参数信息存入inbo
        requestbody.addFormDataPart("code", "wapApiClientController_register");
        requestbody.addFormDataPart("inbo", new Gson().toJson(map));
        //执行请求
        List<MultipartBody.Part> parts = requestbody.build().parts();
        Call<HttpResult<Object>> call = retrofitUtil.getService().register(parts);
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    // login reads the account and password again from the input fields, not from
                    // regis, and starts before the toast and dismiss below.
                    login();
                    ToastUtil.show(RegisterActivity.this, getString(R.string.login_was_successful));
                } else {
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * 登录
     */
    private void login() {
        // Fourth step: logs in with the credentials now in the input fields, so any edit made
        // during the chain changes what is sent.
        final String account = etAccount.getText().toString();
        final String password = etPassword.getText().toString();
        ParamLogin param = new ParamLogin();
        param.setTerminalType("ANDROID_APP");
        param.setTerminalCode(Contents.IMEI);
        param.setSpec(Contents.DeviceType);
        param.setAccount(account);
        param.setPasswd(password);
        param.setLogintype("U");
        param.setLanguage("chinese");
        Call<HttpResult<UserInfo>> call = retrofitUtil.getService().client(param.getParam("clientcenter_login"));
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                HttpResult<UserInfo> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    UserInfo result = response.body().getDatasource();
                    // A height of 0 opens GuideNickNameActivity with the profile as an extra; any
                    // other value opens MainActivity and shows a success toast. DaoManager saves
                    // the profile on both paths.
                    if (result.getHeight() == 0) {
                        // The guide's last step updates this stored profile, which keeps the id.
                        DaoManager.getInstance().saveUserInfo(result);
                        Intent intent = new Intent(RegisterActivity.this, GuideNickNameActivity.class);
                        intent.putExtra("userInfo", result);
                        startActivity(intent);
                    } else {
                        //保存用户信息
                        DaoManager.getInstance().saveUserInfo(result);
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        ToastUtil.show(RegisterActivity.this, getString(R.string.login_success));
                    }
//                  是否第三方平台登录
                    PreferencesUtils.putBooleanToSPMap(RegisterActivity.this, "is_third_login", false);
//                  保存用户信息
                    PreferencesUtils.putValueToSPMap(RegisterActivity.this, "account", account);
                    PreferencesUtils.putValueToSPMap(RegisterActivity.this, "password", password);
                    PreferencesUtils.putBooleanToSPMap(RegisterActivity.this, "first_flag", true);
//                  启动mqtt服务
                    MyMqttSet.start_PushService(RegisterActivity.this);
                    finish();
                } else {
                    ToastUtil.show(RegisterActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                ToastUtil.show(RegisterActivity.this, getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }


    /**
     * 判断是否为邮箱
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    }
}
