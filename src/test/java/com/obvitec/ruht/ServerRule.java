package com.obvitec.ruht;

import android.os.Looper;

import com.google.gson.Gson;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.mqtt.MyMqttSet;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.utils.retrofit.APIService;

import org.junit.rules.ExternalResource;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import backend.Server;
import okhttp3.MultipartBody;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the stand-in backend for one test and points the app's server setting at
 * it; logs a user in the way the app does; lets a test wait for the app's network callbacks.
 */
public class ServerRule extends ExternalResource {
    public Server server;

    public interface Condition {
        boolean done() throws Exception;
    }

    @Override
    protected void before() throws Throwable {
        server = Server.start(0);
        Contents.SERVER = server.url();
    }

    @Override
    protected void after() {
        // Lets calls the test left running come back and runs what they and the test posted (e.g.
        // ButterKnife's re-enabling of clicks), so that nothing reaches the next test.
        try {
            for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        server.stop();
    }

    /**
     * Registers the account with the SMS code from the server's log and the given profile, logs
     * in (the session cookie stays with the app's client) and stores the profile as the app does
     * after a login.
     */
    public UserInfo login(String account, String password, int height, int weight) throws Exception {
        APIService api = APIFactory.getInstance().getService();
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("bizmodel", "clientregister");
        sms.put("phone", account);
        Map<?, ?> key = (Map<?, ?>) api.getSmsCode(BaseModel.getParam("apiSmsVerifyControllerImpl_toGetSmsCode", sms))
                .execute().body().getDatasource();

        HashMap<String, Object> entity = new HashMap<>();
        entity.put("account", account);
        entity.put("passwd", password);
        entity.put("verifykeyid", key.get("smsvkeyid"));
        entity.put("verifycode", server.lastCode(account));
        entity.put("thirdParty", "Account");
        entity.put("clientType", "Normal");
        entity.put("nickName", account);
        entity.put("gender", true);
        entity.put("bornDate", "1990-01-01");
        entity.put("height", height);
        entity.put("weight", weight);
        HashMap<String, Object> map = new HashMap<>();
        map.put("entityjson", entity);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        body.addFormDataPart("code", "wapApiClientController_register");
        body.addFormDataPart("inbo", new Gson().toJson(map));
        api.register(body.build().parts()).execute();

        ParamLogin param = new ParamLogin();
        param.setAccount(account);
        param.setPasswd(password);
        param.setLogintype("U");
        param.setTerminalType("ANDROID_APP");
        UserInfo user = api.client(param.getParam("clientcenter_login")).execute().body().getDatasource();
        DaoManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** Starts the server's push broker on a free port and points the app's MQTT client at it. */
    public void broker() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server.startBroker(port);
        MyMqttSet.PORT = port;
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.done()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }
}
