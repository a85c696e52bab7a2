/*
 * Starts the launcher screen in two cases. On a first start with nothing stored, it starts the
 * phone-state service, sets the language flag, caches the device types and moves on to login. With
 * a remembered account, it logs in by itself and goes to the main screen. The shared helper grants
 * the phone permission, runs the main looper on for a second and waits for the screen to finish.
 */
package com.obvitec.ruht.ui.more;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.receiver.PhoneStatReceiver;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Used by both tests for permissions, started services and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher with the phone-state permission granted and waits until it hands on. */
    private WelcomeActivity start() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Moves the main looper's clock forward a second so work the screen posted with a delay
        // gets to run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.await(activity::isFinishing);
        return activity;
    }

    @Test
    public void theFirstStartCachesTheDeviceTypesAndRestsOnTheLoginScreen() throws Exception {
        WelcomeActivity activity = start();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PhoneStatReceiver.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(PreferencesUtils.getBooleanFromSPMap(app, "language"));
        // The cache is filled in the background, so the count is awaited rather than asserted
        // once.
        ServerRule.await(() -> DaoManager.getInstance().getDaoSession().getEquimentTypeDao().count() > 0);
    }

    @Test
    public void aRememberedAccountLogsInByItselfToTheMainScreen() throws Exception {
        // Creates the account on the test server; the local user table is then cleared so the
        // stored user checked below must come from the automatic login.
        server.login("13500000001", "secret", 170, 65);
        DaoManager.getInstance().getDaoSession().getUserInfoDao().deleteAll();
        // These four entries match what a remembered login leaves behind in LoginActivityTest.
        PreferencesUtils.putBooleanToSPMap(app, "first_flag", true);
        PreferencesUtils.putBooleanToSPMap(app, "is_remember", true);
        PreferencesUtils.putValueToSPMap(app, "account", "13500000001");
        PreferencesUtils.putValueToSPMap(app, "password", "secret");
        WelcomeActivity activity = start();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13500000001", DaoManager.getInstance().getUserInfo().getAccount());
    }
}
