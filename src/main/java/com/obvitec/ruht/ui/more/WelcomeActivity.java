/*
 * Splash screen that decides where the app starts and signs the user back in automatically when it
 * can. On creation it reads the saved first-run flag and refreshes the local equipment-type table
 * from the server. It also asks for phone-state permission on API 23 and above. Once that
 * permission is held, initDeviceInfo stores the device id and model in Contents, waits one second,
 * and then either opens LoginActivity or calls Login or thirdLogin with saved credentials. A
 * successful login saves the user through DaoManager, opens MainActivity, starts the push service
 * and writes the preferences that enable auto-login on the next launch.
 */
package com.obvitec.ruht.ui.more;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.umeng.analytics.MobclickAgent;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.EquimentType;
import com.obvitec.ruht.entity.ListMode;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.receiver.PhoneStatReceiver;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.mqtt.MyMqttSet;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity {

    /**
     * Loaded from "first_flag" in initData and read later by the delayed runnable in
     * initDeviceInfo; when false, no auto-login is tried.
     */
    private boolean flag;
    /**
     * Filled from preferences just before Login runs, and written back to preferences after a
     * successful login.
     */
    private String account;
    private String password;

    /**
     * All six codes are accepted by doNext, but requrePower only ever requests
     * READ_PHONE_STATE_CODE.
     */
    private final int CAMERA_CODE = 1;
    private final int READ_PHONE_STATE_CODE = 2;
    private final int RECORD_AUDIO_CODE = 3;
    private final int ACCESS_COARSE_LOCATION_CODE = 4;
    private final int WRITE_EXTERNAL_STORAGE = 5;
    private final int READ_CONTACTS = 6;
    private final int POWER_NUM = 6;
    private int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start time used to log how long layout inflation and initialisation took.
        long t = System.currentTimeMillis();
        setContentView(R.layout.activity_welcome);

        //umeng
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // initData starts the permission flow and the device-list request; navigation happens
        // later, from initDeviceInfo.
        initData();
        initUI();
        setListener();

        MyLog.i("time = " + (System.currentTimeMillis() - t));
        MobclickAgent.setCatchUncaughtExceptions(true);

        // Started each time this screen is created.
        Intent intent = new Intent(this, PhoneStatReceiver.class);
        startService(intent);

    }

    @Override
    protected void initData() {
        // Defaults to false on a fresh install, so the first launch always ends on LoginActivity.
        flag = PreferencesUtils.getBooleanFromSPMap(this, "first_flag", false);
        requrePower();

        HashMap<String,Object> params = new HashMap<>();
        // The request carries no parameters of its own; BaseModel.getParam wraps the empty map
        // with the method name.
        Call<HttpResult<ListMode<EquimentType>>> call = retrofitUtil.getService().sportGetDeviceList(BaseModel.getParam("sportDeviceController_getDeviceTypeList",params));
        call.enqueue(new Callback<HttpResult<ListMode<EquimentType>>>() {
            @Override
            public void onResponse(Call<HttpResult<ListMode<EquimentType>>> call, Response<HttpResult<ListMode<EquimentType>>> response) {
                HttpResult<ListMode<EquimentType>> res = response.body();
                // A missing body is ignored silently, and so is a network failure (onFailure is
                // empty), leaving the stored equipment types as they were.
                if(res == null){
                    return;
                }
                if(res.isSuccess()){
                    // The whole table is cleared and refilled with the server rows, so a
                    // successful reply with zero rows leaves it empty.
                    DaoManager.getInstance().getDaoSession().getEquimentTypeDao().deleteAll();
                    for(int i=0; i<res.getDatasource().getRows().size(); i++){
                        DaoManager.getInstance().getDaoSession().getEquimentTypeDao().save(res.getDatasource().getRows().get(i));
                    }

                }else{
                    // response.body() is the same object as res here.
                    ToastUtil.show(WelcomeActivity.this,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ListMode<EquimentType>>> call, Throwable t) {

            }
        });
    }

    private void requrePower() {
        // Runtime permission requests exist only from API 23; older devices were granted it at
        // install, so they go straight to initDeviceInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer comes back through onRequestPermissionsResult and then doNext.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_CODE);
            }else{
                initDeviceInfo();
            }
        } else {
            i = POWER_NUM;
            initDeviceInfo();
        }
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 登录
     */
    public void Login() {
        // Reads Contents.IMEI and Contents.DeviceType, so initDeviceInfo must have filled them
        // first; the account and password fields must also be set beforehand.
        ParamLogin pl = new ParamLogin();
        pl.setTerminalType("ANDROID_APP");
        pl.setTerminalCode(Contents.IMEI);
        pl.setSpec(Contents.DeviceType);
        pl.setAccount(account);
        pl.setPasswd(password);
        pl.setLogintype("U");
        pl.setLanguage("chinese");
        Call<HttpResult<UserInfo>> call = retrofitUtil.getService().client(pl.getParam("clientcenter_login"));
        call.enqueue(new Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                HttpResult<UserInfo> res = response.body();
                // A null body is handled exactly like a network failure: the user is sent to
                // LoginActivity with the network-error toast.
                if (res == null) {
                    onFailure(call, new Throwable(getString(R.string.net_error)));
                    return;
                }
                // A resultstate of 0 means success; any other value sends the user to the manual
                // login screen with the server's message.
                if (res.getResultstate() == 0) {
                    UserInfo userInfo = response.body().getDatasource();
                    DaoManager.getInstance().saveUserInfo(userInfo);

                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    MyMqttSet.start_PushService(WelcomeActivity.this);

                    // finish only schedules the activity's destruction, so the preference writes
                    // below still run.
                    finish();
                    PreferencesUtils.putValueToSPMap(WelcomeActivity.this, "account", account);
                    PreferencesUtils.putValueToSPMap(WelcomeActivity.this, "password", password);
                    // Setting first_flag makes the next launch try auto-login, as long as
                    // "is_remember" is also true.
                    PreferencesUtils.putBooleanToSPMap(WelcomeActivity.this, "first_flag", true);

                } else {
                    Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent1);
                    finish();
                    ToastUtil.show(WelcomeActivity.this,response.body().getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                ToastUtil.show(WelcomeActivity.this,getString(R.string.net_error));
                dismissLoadDialog();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * 处理回调的权限
     *
     * @param requestCode
     * @param grantResults
     */
    private void doNext(int requestCode, int[] grantResults) {
        // An empty result array, as when the request is interrupted, does nothing, and the splash
        // screen stays where it is.
        if (grantResults.length != 0) {
            switch (requestCode) {

                case CAMERA_CODE:
                case READ_PHONE_STATE_CODE:
                case RECORD_AUDIO_CODE:
                case ACCESS_COARSE_LOCATION_CODE:
                case WRITE_EXTERNAL_STORAGE:
                case READ_CONTACTS:
                    // Only one permission is ever requested, so only the first entry is checked.
                    // If it is denied and a rationale can still be shown, the request is asked
                    // again. If it is denied with "don't ask again", the activity simply finishes.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了
                        initDeviceInfo();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {// 拒绝了
                        requrePower();
                    } else {
                        finish();
                    }
                    break;
            }
        }

    }


    /**
     * 获取设备号
     */
    public void initDeviceInfo() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs this permission. Returning here means no navigation is scheduled and
        // the splash screen stays open.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Contents.IMEI = tm.getDeviceId();
        Contents.DeviceType = android.os.Build.MODEL;

        // Keeps the splash visible for about one second before routing. The Handler uses the
        // current thread's looper, which is the main thread both from onCreate and from the
        // permission callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (flag) {
                    //  读取记住密码后，账号密码的设置
                    boolean is_third_login = PreferencesUtils.getBooleanFromSPMap(WelcomeActivity.this, "is_third_login");
                    boolean is_remember = PreferencesUtils.getBooleanFromSPMap(WelcomeActivity.this, "is_remember");

                    // Even with first_flag set, an unset "is_remember" sends the user to the
                    // manual login screen.
                    if (is_remember) {

                        if (is_third_login) {
                            // These are the raw platform names saved by an earlier thirdLogin;
                            // thirdLogin maps them again on every call.
                            String thirdpartyid = PreferencesUtils.getValueFromSPMap(WelcomeActivity.this, "third_type_id");
                            String thirdparty = PreferencesUtils.getValueFromSPMap(WelcomeActivity.this, "third_type");
                            thirdLogin(thirdpartyid, thirdparty);
                        } else {
                            account = PreferencesUtils.getValueFromSPMap(WelcomeActivity.this, "account").toString();
                            password = PreferencesUtils.getValueFromSPMap(WelcomeActivity.this, "password").toString();
                            Login();
                        }
                    } else {
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    // First launch: the language preference is set to true before the login screen
                    // opens.
                    PreferencesUtils.putBooleanToSPMap(WelcomeActivity.this, "language", true);
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, 1000);

        // getExternalCacheDir can return null when external storage is unavailable. The resulting
        // exception is caught and Contents.FILE_PATH keeps its previous value.
        try {
            //SD卡临时路径
            Contents.FILE_PATH = getExternalCacheDir().getAbsolutePath() + "/";
            MyLog.i("FILE_PATH = " + Contents.FILE_PATH);
        } catch (Exception e) {
            MyLog.i("FILE_PATH =" + e.getStackTrace());
        }

    }

    /**
     * 第三方登录
     * 类型SinaWeibo需改为Weibo，Wechat需改为WeChat
     */
    private void thirdLogin(String thirdpartyid, String thirdparty) {
        // Renames the stored platform name to the server's naming. For example "SinaWeibo" becomes
        // "Weibo", "Wechat" becomes "WeChat", "GooglePlus" becomes "Google", and any other name is
        // sent unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("thirdpartyid", thirdpartyid);
        if (thirdparty.equals("SinaWeibo")) {
            map.put("thirdparty", "Weibo");
        } else if (thirdparty.equals("Wechat")) {
            map.put("thirdparty", "WeChat");
        } else if (thirdparty.equals("GooglePlus")) {
            map.put("thirdparty", "Google");
        } else {
            map.put("thirdparty", thirdparty);
        }
        // Device id and model come from Contents, so this method also depends on initDeviceInfo
        // having run first.
        map.put("terminalCode", Contents.IMEI);
        map.put("terminalType", "ANDROID_APP");
        map.put("spec", Contents.DeviceType);
        map.put("language", "chinese");

        Call<HttpResult<Client>> call = retrofitUtil.getService().thirdLogin(BaseModel.getParam("wapApiClientController_thirdpartyLogin", map));
        // The load dialog is shown before the call is enqueued; both onFailure and the success
        // branch dismiss it.
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> res = response.body();
                if (res == null) {
                    onFailure(call, new Throwable(getString(R.string.net_error)));
                    return;
                }
                if (res.getResultstate() == 0) {
                    // The server returns a Client, but DaoManager.saveUserInfo stores a UserInfo,
                    // so the fields are copied across one by one.
                    Client c = res.getDatasource();

                    UserInfo u = new UserInfo();
                    u.setId(c.getId());
                    u.setNickName(c.getNickName());
                    u.setAccount(c.getAccount());
                    u.setHeadImgFile(c.getHeadImgFile());
                    u.setGender(c.isGender());
                    u.setBornDate(c.getBornDate());
                    u.setHeight(c.getHeight());
                    u.setWeight(c.getWeight());
                    // A missing client type is stored as an empty string rather than null.
                    if (null == c.getClientType()) {
                        u.setClientType("");
                    } else {
                        u.setClientType(c.getClientType().toString());
                    }
                    u.setPrice(c.getPrice().toString());
                    u.setAddress(c.getAddress());
                    u.setExperience(c.getExperience());
                    u.setHealthyMoney(c.getHealthyMoney());
                    u.setRedPacketMoney(c.getRedPacketMoney());
                    u.setPkCount(c.getPkCount());
                    u.setVictorCount(c.getVictorCount());
                    u.setLoseCount(c.getLoseCount());
                    //数据库
                    DaoManager.getInstance().saveUserInfo(u);

                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    ToastUtil.show(WelcomeActivity.this, getString(R.string.login_success));

                    // The unmapped platform name is saved, so the next launch repeats the same
                    // mapping. "is_remember" is not set here.
                    PreferencesUtils.putBooleanToSPMap(WelcomeActivity.this, "is_third_login", true);
                    PreferencesUtils.putValueToSPMap(WelcomeActivity.this, "third_type_id", thirdpartyid);
                    PreferencesUtils.putValueToSPMap(WelcomeActivity.this, "third_type", thirdparty);
                    PreferencesUtils.putBooleanToSPMap(WelcomeActivity.this, "first_flag", true);

                    //启动mqtt
                    MyMqttSet.start_PushService(WelcomeActivity.this);
                    dismissLoadDialog();
                } else {
                    ToastUtil.show(WelcomeActivity.this, res.getMessage());
                    Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent1);
                }
                // The splash closes on both outcomes; on an error the login screen has already
                // been started.
                finish();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(WelcomeActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                startActivity(intent1);
                dismissLoadDialog();
                finish();
            }
        });

    }


}
