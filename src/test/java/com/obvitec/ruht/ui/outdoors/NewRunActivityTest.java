/*
 * Tests the outdoor run screen with simulated GPS positions in three cases: a run long enough to
 * keep, one too short to keep, and a start held back until location is switched on. Setup grants
 * location and phone permissions, enables the GPS provider through Robolectric's location shadow
 * and logs in a metric profile. The screen is opened through the Outdoor tab's go button. Each
 * test feeds positions, ends the run through the back button's confirm dialog and checks the local
 * table, the share screen and the figures shown. After each test the run's executor is shut down.
 */
package com.obvitec.ruht.ui.outdoors;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.TrainTimesTable;
import com.obvitec.ruht.entity.TrainTimesTableDao;
import com.obvitec.ruht.ui.train.TrainFragment;
import com.obvitec.ruht.ui.train.TrainUitlsTest;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewRunActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of the location manager, used to switch location on and off and to push
     * positions.
     */
    private ShadowLocationManager gps;
    /**
     * Set by open(); it stays null in a test that fails before that, which the teardown checks
     * for.
     */
    private NewRunActivity run;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        gps = shadowOf(app.getSystemService(LocationManager.class));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.login("13800000603", "secret", 175, 70);
        // Chinese texts and metric units, as WelcomeActivity sets them.
        PreferencesUtils.putBooleanToSPMap(app, "language", true);
    }

    @After
    public void stopTicker() {
        if (run != null) {
            run.finish();
            // Finishing alone does not stop the executor; shutdownNow interrupts its running tasks
            // and drops queued ones, so no tick reaches the next test.
            run.executorService.shutdownNow();
        }
    }

    /** Opens the run screen from the Outdoor tab's go button (running is preselected). */
    private void open() {
        // A plain FragmentActivity is enough to host OutDoorFragment and to record the activity it
        // starts.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OutDoorFragment outdoor = new OutDoorFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, outdoor).commitNow();
        outdoor.getView().findViewById(R.id.rl_go).performClick();
        // Reuses the intent the go button sent, so the run screen gets the same extras.
        run = Robolectric.buildActivity(NewRunActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens the run screen and waits for the countdown to end. */
    private void startRun() throws Exception {
        open();
        // tvNumber shows the countdown; once it is GONE the run has started.
        ServerRule.await(() -> run.tvNumber.getVisibility() == View.GONE);
    }

    /** Feeds GPS fixes at these latitudes along one meridian. */
    private void walk(double... latitudes) {
        for (double latitude : latitudes) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(116.4);
            fix.setTime(System.currentTimeMillis());
            // Both clocks are filled in: the wall time and the elapsed-realtime stamp that a
            // complete Location carries.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            gps.simulateLocation(fix);
            // The next fix comes after the client's update interval.
            shadowOf(run.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    private void end() {
        run.layoutBack.performClick();
        // The confirm button in the latest dialog ends the run.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Lets ButterKnife re-enable clicks, which it does on the main looper.
        shadowOf(run.getMainLooper()).idle();
    }

    private static int seconds(CharSequence mmss) {
        String[] parts = mmss.toString().split(":");
        // "01:05" gives 1 × 60 + 5 = 65.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Test
    public void aRunIsSavedWithItsDistanceAndOpensItsShareScreen() throws Exception {
        // The Train tab is attached before the run so its reload can be checked at the end.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final TrainFragment train = new TrainFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, train).commitNow();
        startRun();

        // Three fixes 0.0005° apart: 2 × 55.6 m.
        walk(39.9000, 39.9005, 39.9010);
        ServerRule.await(() -> "0.11".equals(run.tvDistance.getText().toString()));
        // The pace is the running seconds per kilometre.
        assertEquals(CommonUtil.secToTime((int) (seconds(run.tvTime.getText()) / 0.11f)), run.tvSpeed.getText().toString());

        end();
        TrainTimesTableDao dao = DaoManager.getInstance().getDaoSession().getTrainTimesTableDao();
        ServerRule.await(() -> run.isFinishing());
        // The two segments are summed first and rounded once: 111.2 gives 111.
        TrainTimesTable saved = dao.queryBuilder().where(TrainTimesTableDao.Properties.Distance.eq(111)).unique();
        assertEquals("run_0c4ed078-ce08-4061-b643-9f1a6c433bbd", saved.getDeviceId());
        assertTrue(saved.getIsUpdate());
        // Today's records, as TrainUitlsTest reads them, must include this run's 111 m.
        assertTrue(TrainUitlsTest.recordsOfToday().contains("distance=111"));

        Intent share = shadowOf(run).getNextStartedActivity();
        assertEquals(ShareRunActivity.class.getName(), share.getComponent().getClassName());
        List<LatLng> points = share.getExtras().getParcelableArrayList("points");
        // Each of the three positions becomes a map point handed to the share screen.
        assertEquals(3, points.size());
        // The Train tab reloads its totals from the server.
        ServerRule.await(() -> "1".equals(((TextView) train.getView().findViewById(R.id.tv_time)).getText().toString()));
    }

    @Test
    public void tenMetresOrLessIsNotKept() throws Exception {
        TrainTimesTableDao dao = DaoManager.getInstance().getDaoSession().getTrainTimesTableDao();
        long before = dao.count();
        startRun();
        // 0.00009° of latitude: 10.0 m.
        walk(39.9000, 39.90009);
        end();

        // Ending such a run brings up one more dialog; cancelling it finishes the screen with the
        // run_tip1 toast.
        Dialog finishRun = ShadowDialog.getLatestDialog();
        assertTrue(finishRun.isShowing());
        finishRun.findViewById(R.id.ll_cancel).performClick();
        assertEquals(app.getString(R.string.run_tip1), ShadowToast.getTextOfLatestToast());
        assertTrue(run.isFinishing());
        // The count is unchanged, so no row was added.
        assertEquals(before, dao.count());
    }

    @Test
    public void theRunStartsWhenGpsIsTurnedOnFromTheGpsDialog() throws Exception {
        // With location off, opening the screen shows the GPS dialog instead of the countdown.
        gps.setLocationEnabled(false);
        open();
        assertEquals(View.GONE, run.tvNumber.getVisibility());

        ShadowDialog.getLatestDialog().findViewById(R.id.ll_open).performClick();
        Intent settings = shadowOf(run).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        gps.setLocationEnabled(true);
        // The result code is CANCELED, so the countdown that follows must come from location now
        // being on and not from the code.
        shadowOf(run).receiveResult(settings, Activity.RESULT_CANCELED, null);

        assertEquals(View.VISIBLE, run.tvNumber.getVisibility());
    }
}
