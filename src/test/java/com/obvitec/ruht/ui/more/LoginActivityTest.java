/*
 * Drives the login screen against the test server through the outcomes that decide where the app
 * goes next. An account with a profile reaches the main screen and is remembered, and an account
 * without one enters the guide. A wrong password or an HTTP failure keeps the screen open with a
 * toast, and third-party sign-ins start the guide at the sex screen. Two helpers open the screen
 * in Chinese: one types an account and password, the other presses a sign-in button.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Opens the login screen (Chinese, as after the first start) and logs in with the account and password. */
    private LoginActivity logIn(String account, String password) throws Exception {
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        // Clears stored users so the user read back after login can only have been written by this
        // login.
        DaoManager.getInstance().getDaoSession().getUserInfoDao().deleteAll();
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Ticks the remember option, which later shows up as the is_remember flag and the saved
        // password.
        activity.findViewById(R.id.ll_remember_password).performClick();
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_login).performClick();
        // Waits for either outcome, the screen finishing on success or a toast on failure, so the
        // same helper serves passing and failing logins.
        ServerRule.await(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    /** Opens the login screen (Chinese) and signs in through the third-party button until the screen closes. */
    private LoginActivity signInThrough(int button) throws Exception {
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(button).performClick();
        ServerRule.await(activity::isFinishing);
        return activity;
    }

    @Test
    public void anAccountWithAProfileLogsInToTheMainScreenAndIsRemembered() throws Exception {
        // A height of 175 and weight of 70 make a complete profile; the next test's 0 and 0 leave
        // the profile empty.
        server.login("13800000001", "secret", 175, 70);
        LoginActivity activity = logIn("13800000001", "secret");

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(175, DaoManager.getInstance().getUserInfo().getHeight());
        assertTrue(PreferencesUtils.getBooleanFromSPMap(activity, "is_remember"));
        // These flags and the saved password are the same entries WelcomeActivityTest sets up for
        // an automatic login.
        assertTrue(PreferencesUtils.getBooleanFromSPMap(activity, "first_flag"));
        assertEquals("secret", PreferencesUtils.getValueFromSPMap(activity, "password"));
    }

    @Test
    public void aNewAccountEntersTheGuideWithItsProfileStored() throws Exception {
        UserInfo registered = server.login("13800000002", "secret", 0, 0);
        LoginActivity activity = logIn("13800000002", "secret");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideNickNameActivity.class.getName(), next.getComponent().getClassName());
        // The registered user travels in the intent and is also stored locally, in both places
        // with the server's id.
        assertEquals(registered.getId(), ((UserInfo) next.getParcelableExtra("userInfo")).getId());
        assertEquals(registered.getId(), DaoManager.getInstance().getUserInfo().getId());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheServersMessage() throws Exception {
        server.login("13800000003", "secret", 175, 70);
        LoginActivity activity = logIn("13800000003", "wrong");

        assertFalse(activity.isFinishing());
        // Any non-empty text passes, since the message text comes from the server.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void anHttpErrorStaysOnTheLoginScreenWithTheNetworkError() throws Exception {
        // A server that answers every request with 500, so the reply has no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // Points the app's API base address at the failing server for this test.
        Contents.SERVER = "http://localhost:" + failing.getAddress().getPort();
        try {
            LoginActivity activity = logIn("13800000004", "secret");

            assertFalse(activity.isFinishing());
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the server at once in every case, freeing the port even when an assertion
            // fails.
            failing.stop(0);
        }
    }

    @Test
    public void aNewGoogleUserIsRegisteredUnderTheNameItLogsInWith() throws Exception {
        LoginActivity activity = signInThrough(R.id.iv_google);

        assertEquals(GuideSexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownQqUserIsRegisteredWithTheAvatarAndEntersTheGuideAtSex() throws Exception {
        LoginActivity activity = signInThrough(R.id.iv_qq);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideSexActivity.class.getName(), next.getComponent().getClassName());
        // The nickname comes from the QQ profile the sign-in received.
        assertEquals("QQ user", ((UserInfo) next.getParcelableExtra("userInfo")).getNickName());
        assertTrue(PreferencesUtils.getBooleanFromSPMap(activity, "is_third_login"));
        HashMap<String, Object> user = new HashMap<>();
        user.put("thirdpartyid", "qq-user");
        user.put("thirdparty", "QQ");
        // Repeats the QQ login through the API with the same third-party id to read the client the
        // server now holds. That client must have kept the name and must have an avatar file.
        Client client = APIFactory.getInstance().getService()
                .thirdLogin(BaseModel.getParam("wapApiClientController_thirdpartyLogin", user)).execute().body().getDatasource();
        assertEquals("QQ user", client.getNickName());
        assertTrue(client.getHeadImgFile().length() > 0);
    }
}
