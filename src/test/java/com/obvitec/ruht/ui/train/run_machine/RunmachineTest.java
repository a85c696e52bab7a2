/*
 * Robolectric tests cover the treadmill flow: scanning its code to log in, remembering it as the
 * last used one, and opening results that arrive over MQTT. A Treadmill from the devices package
 * supplies the code and reports sessions to the test server that ServerRule runs. scan() feeds the
 * code through CaptureActivity's static field and returns the camera screen's result to the screen
 * that asked for it. Server log lines, the EquimentDao and MessageTipDao counts and the
 * started-activity queue are the checkpoints. The MQTT test needs the broker started and the
 * user's topic subscribed before a session is reported.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.EquimentDao;
import com.obvitec.ruht.entity.MessageTipDao;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.mqtt.MyMqttSet;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;

import devices.Treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunmachineTest {

    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * Kept from login because the MQTT topic the app subscribes to ends with this user's id.
     */
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBooleanToSPMap(app, "language", true);
        user = server.login("13800000911", "secret", 175, 70);
    }

    @Test
    public void aScannedCodeLogsInToTheTreadmillWhichIsTheLastOneNextTime() throws Exception {
        final RunmachineActivity first = Robolectric.buildActivity(RunmachineActivity.class).setup().get();
        // Advancing the main looper one second runs work the screen posts with a delay after it
        // opens, including the query for the last scanned treadmill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The screen is checked only after the server has logged the last-device query with the
        // result line expected for a user without one.
        ServerRule.await(() -> server.server.log().contains("apiScanQrCodeLoginController_getLastScanLoginDevice -> 0"));
        shadowOf(Looper.getMainLooper()).idle();
        // With no last treadmill the scan screen stays open instead of forwarding.
        assertFalse(first.isFinishing());

        scan(first, new Treadmill("RM2001", server.server.url()), R.id.ll_qr_login);
        ServerRule.await(first::isFinishing);
        // Asserts, and takes off the queue, the connect screen started after the login succeeds.
        started(RunmachineConnectActivity.class);
        // The scanned treadmill is stored as one equipment row whose Mac column holds its id.
        ServerRule.await(() -> equipment("RM2001") == 1);

        final RunmachineActivity again = Robolectric.buildActivity(RunmachineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Now that a treadmill is known, the scan screen closes itself and opens the last-used
        // screen.
        ServerRule.await(again::isFinishing);
        RunmachineActivity2 last = Robolectric.buildActivity(RunmachineActivity2.class, started(RunmachineActivity2.class)).setup().get();
        assertEquals(app.getString(R.string.treadmill), last.tvName.getText().toString());
        // The last treadmill's id is kept in preferences under RunMachineDeviceId.
        assertEquals("RM2001", PreferencesUtils.getValueFromSPMap(app, "RunMachineDeviceId"));
    }

    @Test
    public void changingTheTreadmillRegistersTheIdInItsCode() throws Exception {
        // Opened with no extras, the last-used screen still offers the change button that starts
        // the scan.
        final RunmachineActivity2 last = Robolectric.buildActivity(RunmachineActivity2.class).setup().get();
        scan(last, new Treadmill("RM2002", server.server.url()), R.id.tv_run_machine_change);
        ServerRule.await(last::isFinishing);
        ServerRule.await(() -> equipment("RM2002") == 1);
    }

    @Test
    public void aSessionTheTreadmillReportsOpensItsResultAndIsShared() throws Exception {
        server.broker();
        MyMqttSet.start_PushService(app);
        // Reporting a session before this subscription exists would send a message no one
        // receives.
        ServerRule.await(() -> server.server.log().contains("MQTT subscribe " + MyMqttSet.TOPIC + user.getId()));
        Treadmill treadmill = new Treadmill("RM3001", server.server.url());
        HashMap<String, Object> map = new HashMap<>();
        map.put("uniquenesscode", treadmill.qrCode());
        // Binds the treadmill to the user through the API directly, without the scan screens.
        APIFactory.getInstance().getService().scanQrCode(BaseModel.getParam("apiScanQrCodeLoginController_scanQrCodeRequest", map)).execute();

        // Taken before the session so the assertion below counts only the tip this session adds.
        long unseen = unseenTips();
        // A session across noon: 11:50 to 12:20, 5 km, 320 kcal.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        treadmill.finish(time.parse("2024-05-06 11:50"), time.parse("2024-05-06 12:20"), 5000, 320);
        // The result screen is started by the incoming message, not by the test, so the test waits
        // for it to appear in the queue.
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        RunmachineFinishActivity result = Robolectric.buildActivity(RunmachineFinishActivity.class, started(RunmachineFinishActivity.class)).setup().get();
        assertEquals("5.00", result.tvDistance.getText().toString());
        // 5 km in 30 minutes is 10 km/h, shown as 10.00.
        assertEquals("10.00", result.tvSpeed.getText().toString());
        assertEquals("30", result.tvTime.getText().toString());
        assertEquals("320", result.tvKcal.getText().toString());
        assertEquals(unseen + 1, unseenTips());

        result.findViewById(R.id.rl_share).performClick();
        SimpleDateFormat shown = new SimpleDateFormat("MM月dd日 HH:mm");
        // The share date is the current time, not the session's; reading the clock before and
        // after building the screen lets the assertion accept a minute changing in between.
        String before = shown.format(new Date());
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started(ShareActivity.class)).setup().get();
        String date = share.tvDate.getText().toString();
        assertTrue(date, date.equals(before) || date.equals(shown.format(new Date())));
        assertEquals("320", share.tvKcal.getText().toString());
        assertEquals("30", share.tvTime.getText().toString());
        ServerRule.await(() -> share.rlMain.getHeight() > 0);
        share.findViewById(R.id.rl_right).performClick();
        share.sharePopWindow.getContentView().findViewById(R.id.ll_wechat).performClick();
        ServerRule.await(() -> app.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));

        // The next session on the same treadmill, after "连接这台跑步机" on the last-used screen.
        RunmachineActivity2 last = Robolectric.buildActivity(RunmachineActivity2.class).setup().get();
        last.findViewById(R.id.tv_run_machine_connected).performClick();
        // Takes the connect screen off the queue so started() below finds the new result screen.
        started(RunmachineConnectActivity.class);
        treadmill.finish(time.parse("2024-05-07 19:00"), time.parse("2024-05-07 19:20"), 3000, 200);
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        result = Robolectric.buildActivity(RunmachineFinishActivity.class, started(RunmachineFinishActivity.class)).setup().get();
        assertEquals("3.00", result.tvDistance.getText().toString());
    }

    /** Holds the treadmill's code to the camera that the screen opens with this view, and hands the result back. */
    private void scan(android.app.Activity screen, Treadmill treadmill, int view) {
        // Set before the tap, because the capture screen returns whatever this static field holds
        // once it is set up.
        CaptureActivity.code = treadmill.qrCode();
        screen.findViewById(view).performClick();
        // The screen asks for the camera with startActivityForResult; the same intent is then used
        // to build the capture screen and to route its result back.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
        // The capture's own result code and data are delivered, as the system would after the
        // camera closes.
        shadowOf(screen).receiveResult(camera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    private long unseenTips() {
        // Counts tips not yet shown, whose IsShow is false.
        return DaoManager.getInstance().getDaoSession().getMessageTipDao().queryBuilder()
                .where(MessageTipDao.Properties.IsShow.eq(false)).count();
    }

    private long equipment(String mac) {
        // Treadmill ids are stored in the Mac column, so this counts equipment rows for one
        // treadmill.
        return DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder()
                .where(EquimentDao.Properties.Mac.eq(mac)).count();
    }

    private Intent started(Class<?> screen) {
        // Intents for other screens are removed from the queue while searching and cannot be found
        // by a later call.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }
}
