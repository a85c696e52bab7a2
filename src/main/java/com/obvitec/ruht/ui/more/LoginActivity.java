/*
 * Signs a user in either with an account and password or through a social platform via ShareSDK,
 * then sends them to MainActivity or into a profile guide. The password path posts the form,
 * stores the returned profile through DaoManager, records login preferences, starts the push
 * service and finishes the screen. The social path runs authorize, then a listener callback, then
 * handleMessage, then Task downloading the avatar, then mHandler saving it, then thirdLogin. If
 * the server replies with the please_register message, register creates the account and calls
 * thirdLogin again. The fields platform and headImg carry state between these asynchronous steps,
 * so thirdLogin and register rely on handleMessage and mHandler having set them. initData first
 * asks for READ_PHONE_STATE so initDeviceInfo can fill Contents.IMEI and Contents.DeviceType,
 * which all three requests send.
 */
package com.obvitec.ruht.ui.more;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.dialog.LoadDialog;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.SaveUrlImageUtil;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.mqtt.MyMqttSet;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PlatformActionListener so ShareSDK results arrive here, and Handler.Callback so the
 * handler built in onCreate delivers its messages to handleMessage.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_foget_password)
    TextView tvFogetPassword;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_facebook)
    ImageView ivFackbook;
    @BindView(R.id.iv_google)
    ImageView ivGoogle;
    @BindView(R.id.rl_third_login_china)
    LinearLayout rlThirdLoginChina;
    @BindView(R.id.ll_third_login_english)
    LinearLayout llThirdLoginEnglish;
    @BindView(R.id.ll_remember_password)
    LinearLayout llRememberPassword;
    @BindView(R.id.iv_remember)
    ImageView ivRemember;
    /**
     * Mirrors the stored "is_remember" preference. setRemember loads it and the remember toggle
     * flips it, and it decides whether initUI fills in the saved password.
     */
    private boolean isRemember;
    /**
     * Built in onCreate on the main thread, so messages posted from the ShareSDK callbacks are
     * handled on the main looper.
     */
    private Handler handler;
    /**
     * The platform whose user info last came back. handleMessage sets it, and mHandler reads it
     * when it resumes thirdLogin without a parameter.
     */
    private Platform platform;
    private LoadDialog loadDialog;
    /**
     * Written by Task on its background thread and read by mHandler only after onPostExecute has
     * posted.
     */
    private Bitmap headBitmap;
    /**
     * Local path of the saved avatar, set only in mHandler. The new-user branch of thirdLogin
     * stores it as the head image, and register checks it before attaching the upload part.
     */
    private String headImg;
    /**
     * Request codes that doNext compares against the code returned with a permission result.
     */
    private final int CAMERA_CODE = 1;
    private final int READ_PHONE_STATE_CODE=2;
    private final int RECORD_AUDIO_CODE=3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(this);
        setContentView(R.layout.activity_login);
        // Binding must happen before initUI, which touches the bound views. initData runs first
        // and may start the permission request.
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {

        // Initialised here so the saveUserInfo calls in the login callbacks have a ready
        // DaoManager.
        DaoManager.getInstance().init(this);
        requrePower();

    }

    private void requrePower() {
        // Below Android 6 permissions are granted at install, so device info can be read at once.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED){
                // The answer arrives later in onRequestPermissionsResult, and Contents.IMEI stays
                // unset until then.
                ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.READ_PHONE_STATE},READ_PHONE_STATE_CODE);
            }else {
                initDeviceInfo();
            }
        }else {
            initDeviceInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // The system passes an empty array when the request is interrupted, so nothing is decided.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == READ_PHONE_STATE_CODE){
            if (grantResults[0]==PackageManager.PERMISSION_GRANTED){
                initDeviceInfo();
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)) {
                requrePower();
            }
        }
        if (requestCode == CAMERA_CODE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requrePower();
            }
        }
        if (requestCode == RECORD_AUDIO_CODE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requrePower();
            }
        }
    }

    public void initDeviceInfo(){
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs READ_PHONE_STATE. The value goes into shared static Contents, which
        // login, thirdLogin and register all read.
        Contents.IMEI = tm.getDeviceId();
        Contents.DeviceType = Build.MODEL;
    }

    @Override
    protected void initUI() {
        layoutBack.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
        // The language flag inherited from BaseActivity picks which of the two third-party login
        // rows is visible and hides the other.
        if (language) {
            rlThirdLoginChina.setVisibility(View.VISIBLE);
            llThirdLoginEnglish.setVisibility(View.GONE);
        } else {
            rlThirdLoginChina.setVisibility(View.GONE);
            llThirdLoginEnglish.setVisibility(View.VISIBLE);
        }
        // Must run before the password check below, because it loads isRemember from preferences.
        setRemember();
        // The account is restored whenever one is stored. The password is restored only when
        // remembering is on. Both are written by a successful password login.
        String account = PreferencesUtils.getValueFromSPMap(this, "account");
        String pwd = PreferencesUtils.getValueFromSPMap(this, "password");
        if (account != null) {
            etAccount.setText(account);
        }
        if (isRemember && pwd != null) {
            etPassword.setText(pwd);
        }
    }

    @Override
    protected void setListener() {

    }

    private void setRemember() {
        isRemember = PreferencesUtils.getBooleanFromSPMap(this, "is_remember");
        if (isRemember) {
            ivRemember.setImageResource(R.mipmap.new_icon_login_check);
        } else {
            ivRemember.setImageResource(R.mipmap.new_icon_login_uncheck);
        }
    }

    @OnClick({R.id.tv_foget_password, R.id.tv_register, R.id.tv_login, R.id.iv_sina, R.id.iv_weixin, R.id.iv_qq,
            R.id.iv_facebook, R.id.iv_google,R.id.ll_remember_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_remember_password:
                // The new value is persisted at once. setRemember then reads it back from
                // preferences and swaps the check icon to match.
                isRemember = !isRemember;
                PreferencesUtils.putBooleanToSPMap(this, "is_remember", isRemember);
                setRemember();
                break;
            case R.id.tv_foget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.iv_qq:
                // Each social icon looks up its ShareSDK platform by NAME and passes it to
                // authorize. The flow then continues in the listener callbacks.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                authorize(qq);
                break;
            case R.id.iv_weixin:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
                break;
            case R.id.iv_sina:
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(sina);
                break;
            case R.id.iv_facebook:
                Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                authorize(facebook);
                break;
            case R.id.iv_google:
                Platform google = ShareSDK.getPlatform(GooglePlus.NAME);
                authorize(google);
                break;
            default:
                break;
        }
    }

    private void login() {
        final String account = etAccount.getText().toString();
        final String password = etPassword.getText().toString();
        // Terminal code and spec come from Contents, filled by initDeviceInfo. Login type and
        // language are fixed strings whatever the language flag is.
        ParamLogin param = new ParamLogin();
        param.setTerminalType("ANDROID_APP");
        param.setTerminalCode(Contents.IMEI);
        param.setSpec(Contents.DeviceType);
        param.setAccount(account);
        param.setPasswd(password);
        param.setLogintype("U");
        param.setLanguage("chinese");
        Call<HttpResult<UserInfo>> call = retrofitUtil.getService().client(param.getParam("clientcenter_login"));
        // The dialog is shown before enqueue, and every branch of both callbacks dismisses it.
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                HttpResult<UserInfo> body = response.body();
                // Retrofit gives a null body for non-2xx or empty responses, and that case is
                // reported as a network error.
                if (body == null) {
                    ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                if (body.getResultstate() == 0) {
                    UserInfo result = response.body().getDatasource();

                    // A height of 0 sends the user into the guide at GuideNickNameActivity, with
                    // the profile as the "userInfo" extra. In that case no success toast is shown.
                    if (result.getHeight()==0){
                        // The guide's last step updates this stored profile, which keeps the id.
                        DaoManager.getInstance().saveUserInfo(result);
                        Intent intent = new Intent(LoginActivity.this, GuideNickNameActivity.class);
                        intent.putExtra("userInfo",result);
                        startActivity(intent);
                    }else {
                        DaoManager.getInstance().saveUserInfo(result);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        ToastUtil.show(LoginActivity.this, getString(R.string.login_success));
                    }

                    // Records which branch of the language flag was active at login, as "1" or
                    // "2".
                    if (language) {
                        PreferencesUtils.putValueToSPMap(LoginActivity.this, "language1", "1");
                    } else {
                        PreferencesUtils.putValueToSPMap(LoginActivity.this, "language1", "2");
                    }
                    // Marks this as a password session. thirdLogin sets the flag to true and adds
                    // the third_type keys instead.
                    PreferencesUtils.putBooleanToSPMap(LoginActivity.this, "is_third_login", false);
                    PreferencesUtils.putValueToSPMap(LoginActivity.this, "account", account);
                    // The password is stored on every successful login. Only initUI's isRemember
                    // check decides whether it is shown again.
                    PreferencesUtils.putValueToSPMap(LoginActivity.this, "password", password);
                    PreferencesUtils.putBooleanToSPMap(LoginActivity.this, "first_flag", true);
                    // The push service starts after the login state is stored, and finish then
                    // removes this screen from the back stack.
                    MyMqttSet.start_PushService(LoginActivity.this);
                    finish();
                } else {
                    // On a non-zero result state the server's message is shown and the user stays
                    // on this screen.
                    ToastUtil.show(LoginActivity.this, response.body().getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    private void thirdLogin(Platform platform) {
        HashMap<String, Object> map = new HashMap<>();
        // The user id known to the social platform is the key the server looks the account up by.
        map.put("thirdpartyid", platform.getDb().getUserId());
        // Three ShareSDK names are renamed for the server: SinaWeibo becomes Weibo, Wechat becomes
        // WeChat and GooglePlus becomes Google. Any other platform name is sent unchanged.
        // register repeats the same mapping.
        if (platform.getName().equals("SinaWeibo")) {
            map.put("thirdparty", "Weibo");
        } else if (platform.getName().equals("Wechat")) {
            map.put("thirdparty", "WeChat");
        } else if (platform.getName().equals("GooglePlus")) {
            map.put("thirdparty", "Google");
        } else {
            map.put("thirdparty", platform.getName());
        }
        map.put("terminalCode", Contents.IMEI);
        map.put("terminalType", "ANDROID_APP");
        map.put("spec", Contents.DeviceType);
        Call<HttpResult<Client>> call = retrofitUtil.getService().thirdLogin(BaseModel.getParam("wapApiClientController_thirdpartyLogin", map));
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                // Unlike in login, the dialog is dismissed as soon as any response arrives.
                dismissLoadDialog();
                HttpResult<Client> body = response.body();
                if (body == null) {
                    ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                    return;
                }
                if (body.getResultstate() == 0) {
                    // A null or 0 height counts as an unfinished profile. Otherwise the server's
                    // Client fields are copied into a UserInfo and the user goes straight to
                    // MainActivity.
                    if (body.getDatasource().getHeight() != null && body.getDatasource().getHeight() != 0) {
                        Client client = body.getDatasource();
                        UserInfo info = new UserInfo();
                        info.setId(client.getId());
                        info.setNickName(client.getNickName());
                        info.setAccount(client.getAccount());
                        info.setHeadImgFile(client.getHeadImgFile());
                        info.setGender(client.isGender());
                        info.setBornDate(client.getBornDate());
                        info.setHeight(client.getHeight());
                        info.setWeight(client.getWeight());
                        // A missing client type is stored as an empty string, and any other value
                        // as its toString.
                        if (client.getClientType()==null){
                            info.setClientType("");
                        }else {
                            info.setClientType(client.getClientType().toString());
                        }

                        info.setPrice(client.getPrice().toString());
                        info.setAddress(client.getAddress());
                        info.setExperience(client.getExperience());
                        info.setHealthyMoney(client.getHealthyMoney());
                        info.setRedPacketMoney(client.getRedPacketMoney());
                        info.setPkCount(client.getPkCount());
                        info.setVictorCount(client.getVictorCount());
                        info.setLoseCount(client.getLoseCount());
                        DaoManager.getInstance().saveUserInfo(info);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    } else {
                        Client client = body.getDatasource();
                        UserInfo result = new UserInfo();
                        // For an unfinished profile, the nickname comes from the social platform
                        // and the avatar from the local headImg path, not from the server. The
                        // user then continues at GuideSexActivity.
                        result.setNickName(platform.getDb().getUserName());
                        result.setHeadImgFile(headImg);
                        result.setId(client.getId());
                        result.setAccount(client.getAccount());
                        result.setGender(client.isGender());
                        result.setBornDate(client.getBornDate());
                        result.setHeight(client.getHeight());
                        result.setWeight(client.getWeight());
                        if (client.getClientType()==null){
                            result.setClientType("");
                        }else {
                            result.setClientType(client.getClientType().toString());
                        }
                        result.setPrice(client.getPrice().toString());
                        result.setAddress(client.getAddress());
                        result.setExperience(client.getExperience());
                        result.setHealthyMoney(client.getHealthyMoney());
                        result.setRedPacketMoney(client.getRedPacketMoney());
                        result.setPkCount(client.getPkCount());
                        result.setVictorCount(client.getVictorCount());
                        result.setLoseCount(client.getLoseCount());
                        DaoManager.getInstance().saveUserInfo(result);
                        Intent intent = new Intent(LoginActivity.this, GuideSexActivity.class);
                        intent.putExtra("userInfo",result);
                        startActivity(intent);
                    }
                    ToastUtil.show(LoginActivity.this, getString(R.string.login_success));
                    if (language) {
                        PreferencesUtils.putValueToSPMap(LoginActivity.this, "language1", "1");
                    } else {
                        PreferencesUtils.putValueToSPMap(LoginActivity.this, "language1", "2");
                    }
                    PreferencesUtils.putBooleanToSPMap(LoginActivity.this, "is_third_login", true);
                    // Stores the raw platform user id and the ShareSDK name, not the mapped party
                    // name sent to the server.
                    PreferencesUtils.putValueToSPMap(LoginActivity.this, "third_type_id", platform.getDb().getUserId());
                    PreferencesUtils.putValueToSPMap(LoginActivity.this, "third_type", platform.getName());
                    PreferencesUtils.putBooleanToSPMap(LoginActivity.this, "first_flag", true);
                    MyMqttSet.start_PushService(LoginActivity.this);
                    finish();
                    dismissLoadDialog();
                } else {
                    // The server message is compared with the local please_register string.
                    // Example: on a first social sign-in the message matches, so register runs. On
                    // result state 0 it calls thirdLogin again. If the server keeps the height of
                    // 0 that register sent, that call takes the GuideSexActivity branch.
                    if (body.getMessage().equals(getString(R.string.please_register))) {
                        register(platform);
                    } else {
                        ToastUtil.show(LoginActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });

    }

    private void register(final Platform platform) {
        HashMap<String, Object> map = new HashMap<>();
        ClilentRegisterInBo entityjson = new ClilentRegisterInBo();
        entityjson.setThirdPartyId(platform.getDb().getUserId());
        if (platform.getName().equals("SinaWeibo")) {
            entityjson.setThirdParty("Weibo");
        } else if (platform.getName().equals("Wechat")) {
            entityjson.setThirdParty("WeChat");
        } else if (platform.getName().equals("GooglePlus")) {
            entityjson.setThirdParty("Google");
        } else {
            entityjson.setThirdParty(platform.getName());
        }
        // A ShareSDK gender string of "0" maps to true. Any other value, null included, maps to
        // false.
        if ("0".equals(platform.getDb().getUserGender())) {
            entityjson.setGender(true);
        } else {
            entityjson.setGender(false);
        }
        entityjson.setNickName(platform.getDb().getUserName());
        // Gives the new account a random 32-character hex password, made from a UUID without its
        // hyphens, which this class never stores.
        entityjson.setPasswd(UUID.randomUUID().toString().replace("-", ""));
        entityjson.setBornDate("");
        // Sending height 0 makes the follow-up thirdLogin treat the profile as unfinished.
        entityjson.setHeight(0);
        entityjson.setWeight(0);
        entityjson.setClientType("Normal");
        entityjson.setAddress("");
        entityjson.setTerminalCode(Contents.IMEI);
        entityjson.setTerminalType("ANDROID_APP");
        entityjson.setSpec(Contents.DeviceType);

        map.put("entityjson", entityjson);
        // The form carries the command code, an "inbo" part holding {"entityjson": ...} as JSON,
        // and optionally the avatar file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_register");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        // headImg is set by mHandler before thirdLogin runs. An empty path means no upload part is
        // added.
        if (!headImg.equals("")) {
            File file = new File(headImg);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("upload", file.getName(), image);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Object>> call = retrofitUtil.getService().register(parts);
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                dismissLoadDialog();
                if (body == null) {
                    ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                    return;
                }
                if (body.getResultstate() == 0) {
                    // Retries the third-party login with the same platform, which the server
                    // should now find.
                    thirdLogin(platform);
                } else {
                    ToastUtil.show(LoginActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(LoginActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        // Asks ShareSDK for the current user's profile. The outcome comes back through onComplete,
        // onError or onCancel with action ACTION_USER_INFOR.
        plat.showUser(null);
    }

    /**
     * What-codes used only between the three listener callbacks and handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action is forwarded. Platform and result map are packed into an
        // Object array, which handleMessage unpacks in the same order.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform, res};
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_ERROR;
            msg.arg2 = action;
            msg.obj = t;
            handler.sendMessage(msg);
        }
        // The stack trace is printed for every error, whatever the action.
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                Throwable t = (Throwable) msg.obj;
                // An error shows two toasts: the raw exception message, then the auth_error
                // string.
                String text = "caught error: " + t.getMessage();
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
            }

            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                Object[] objs = (Object[]) msg.obj;
                Platform platform = (Platform) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // Kept in a field because the chain through Task and mHandler reaches thirdLogin
                // without passing the platform along.
                this.platform = platform;
                // The avatar URL is fetched off the main thread, and the result is handed on
                // through headBitmap.
                new Task().execute(platform.getDb().getUserIcon());
            }
            break;
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    class Task extends AsyncTask<String, Integer, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // The Void result type means the bitmap travels through the field, not through
            // onPostExecute.
            headBitmap = SaveUrlImageUtil.GetImageInputStream(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Message message = new Message();
            // Must match the value mHandler checks, which is the only what it acts on.
            message.what = 291;
            mHandler.sendMessage(message);
        }
    }

    // Saves the downloaded avatar locally, then continues the third-party login
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                // The avatar is saved as head.png in a "Test" folder under the external storage
                // directory, so each sign-in overwrites the same file. headImg is set before
                // thirdLogin so the new-user branch and register can read it.
                String url = Environment.getExternalStorageDirectory() + "/Test";
                headImg = url + "/head.png";
                SaveUrlImageUtil.SavaImage(headBitmap, url, "head.png");
                thirdLogin(platform);
            }
        }
    };

    @Override
    public void showLoadDialog() {
        // Created lazily once and reused across later login attempts.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.LoadDialog);
        }
        loadDialog.show();
    }

    @Override
    public void dismissLoadDialog() {
        // The null check covers a dismiss before any show has created the dialog.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
