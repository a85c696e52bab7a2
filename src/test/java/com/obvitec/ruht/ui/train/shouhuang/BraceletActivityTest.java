/*
 * Robolectric tests drive the bracelet screens against the in-memory Movement.Bracelet that the
 * app finds through the static Movement.bracelet. Each test connects by picking the bracelet in
 * the device dialog and waiting for the first sync, then acts through taps that click() follows
 * with a main-looper idle. Progress is checked through the bracelet's own fields, through counts
 * of exact server log lines from count(), and through the screens that next() builds from the
 * started-activity queue. fill() seeds yesterday's and today's steps and yesterday's sleep so the
 * tests can check what is shown and what is uploaded. connect, click, count, next and fill are
 * public static, so they need no instance of this class.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gzgamut.demo.model.Movement;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.dialog.BirthSelectDialog;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.stepcount.entity.QueryDataInbo;
import com.obvitec.ruht.stepcount.entity.QueryDataOutbo;
import com.obvitec.ruht.ui.train.SelectDeviceActivityTest;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.views.DateWheelView.DateWheelViewTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BraceletActivityTest {
    /**
     * The server log line written for each bracelet cloud sync; counting it shows how many uploads
     * have run.
     */
    private static final String SYNC = "sportDataSyncController_braceletCloudDataSync -> 0";
    @Rule
    public ServerRule server = new ServerRule();
    private Movement.Bracelet bracelet;

    @Before
    public void setUp() throws Exception {
        server.login("13800000007", "secret7", 175, 70);
        // Chinese texts and metric units.
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        bracelet = new Movement.Bracelet("RTAmi-07", "C8:0F:10:00:00:07");
        bracelet.battery = 80;
        // Publishing the bracelet here is what lets the app find and connect it; setting this back
        // to null makes the bracelet absent.
        Movement.bracelet = bracelet;
    }

    /** Opens the screen as the hub does (no extras), picks the bracelet in the list and waits for today's steps. */
    public static BraceletActivity connect() throws Exception {
        return connect(new Intent(RuntimeEnvironment.getApplication(), BraceletActivity.class));
    }

    private static BraceletActivity connect(Intent intent) throws Exception {
        final BraceletActivity activity = Robolectric.buildActivity(BraceletActivity.class, intent).setup().get();
        // The screen opens a device dialog; row 0 is the only bracelet published in setUp.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        // The first sync marks the end of connecting, so callers see today's values already shown.
        ServerRule.await(() -> Movement.bracelet.syncs == 1);
        return activity;
    }

    /** Taps the view and lets the app handle it (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        // Idling the main looper after each tap lets the app handle it before the next one is
        // made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int count(ServerRule server, String line) {
        int n = 0;
        for (String l : server.server.log()) {
            // Only whole-line matches count, so lines for the same call with other results are
            // ignored.
            n += l.equals(line) ? 1 : 0;
        }
        return n;
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent from the queue, fails if it opens another screen, then builds and sets
        // up that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Yesterday: 5000 steps and a night of one deep, one light and one awake hour; today 1200 + 800 steps. */
    public static void fill(Movement.Bracelet bracelet) {
        // Indexes of steps look like hours of the day: today has 1200 + 800 = 2000 steps.
        bracelet.day(0).steps[8] = 1200;
        bracelet.day(0).steps[14] = 800;
        bracelet.day(1).steps[10] = 5000;
        bracelet.day(1).sleep[1] = "9:10:9:10";
        bracelet.day(1).sleep[2] = "2:3:2:1";
        bracelet.day(1).sleep[3] = "0:0:0:3";
    }

    @Test
    public void connectingRegistersOnceShowsTodayAndUploadsFinishedDays() throws Exception {
        fill(bracelet);
        // Reaches the screen through the device picker, as a user would, unlike connect() without
        // arguments.
        BraceletActivity activity = connect(SelectDeviceActivityTest.pick("手环"));
        ServerRule.await(() -> count(server, SYNC) == 2);

        assertEquals("2000", activity.tvStep.getText().toString());
        assertEquals("80%", activity.tvPowerValue.getText().toString());
        // 2000 steps are shown as 1.0 km; the history test expects 1000 steps as 0.50, the same
        // half a kilometre per thousand steps.
        assertEquals("1.0", activity.tvDistance.getText().toString());
        // Registering the bracelet as a sport device happens once, and one equipment row is
        // stored.
        assertEquals(1, count(server, "sportDeviceController_addMySportDevice -> 0"));
        assertEquals(1, DaoManager.getInstance().getDaoSession().getEquimentDao().loadAll().size());
        // Yesterday reached the server; today stays on the bracelet until it is over.
        QueryDataInbo inbo = new QueryDataInbo();
        // A range wide enough to return every uploaded day.
        inbo.setDateLower("2000-01-01");
        inbo.setDateUpper("2100-01-01");
        inbo.setStepCount(true);
        List<QueryDataOutbo> days = APIFactory.getInstance().getService()
                .getStepData(BaseModel.getParam("braceletHistoryDataController_queryData", inbo)).execute().body().getDatasource().getData();
        // Only yesterday's 5000 steps are on the server; today's 2000 are not.
        assertEquals(1, days.size());
        assertEquals(5000, days.get(0).getSteps());
    }

    @Test
    public void aLostLinkReconnectsAndTheStepCountSyncsAgain() throws Exception {
        final BraceletActivity activity = connect();
        // No steps were filled, so today shows 0.
        assertEquals("0", activity.tvStep.getText().toString());

        // The reconnection syncs by itself, and a tap on the count syncs again.
        bracelet.loseLink();
        ServerRule.await(() -> bracelet.syncs == 2);
        // Steps added after the reconnection appear only after the next sync, which the tap
        // starts.
        bracelet.day(0).steps[9] = 3000;
        click(activity.tvStep);
        ServerRule.await(() -> bracelet.syncs == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3000", activity.tvStep.getText().toString());
        // Reconnecting and syncing again do not register the device a second time.
        assertEquals(1, count(server, "sportDeviceController_addMySportDevice -> 0"));
    }

    @Test
    public void aPickedTargetIsWrittenIntoTheBracelet() throws Exception {
        BraceletActivity activity = connect();
        click(activity.findViewById(R.id.ll_target));
        BraceletTargetActivity target = next(activity, BraceletTargetActivity.class);
        // The picker value is in thousands: 12 becomes a target of 12000 steps.
        target.npStep.setValue(12);
        click(target.findViewById(R.id.tv_confirm));

        assertEquals(12000, bracelet.target);
        assertEquals("12000", activity.tvTargetStep.getText().toString());
        assertTrue(target.isFinishing());
    }

    @Test
    public void aTargetFailsWhileTheBraceletIsAway() throws Exception {
        BraceletActivity activity = connect();
        // Clearing the static and dropping the link leaves the app with no bracelet to write to.
        Movement.bracelet = null;
        bracelet.loseLink();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.ll_target));
        BraceletTargetActivity target = next(activity, BraceletTargetActivity.class);
        click(target.findViewById(R.id.tv_confirm));

        assertEquals(activity.getString(R.string.bracelet_step_fail), ShadowToast.getTextOfLatestToast());
        // On failure the target screen stays open and the bracelet keeps a target of 0.
        assertFalse(target.isFinishing());
        assertEquals(0, bracelet.target);
    }

    @Test
    public void aRingVibratesTheBraceletOnlyWithTheReminderOn() throws Exception {
        BraceletActivity activity = connect();
        // The phone-state permission and a ringing call state are both set so the broadcast below
        // is handled as an incoming call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING);
        Intent ring = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        activity.sendBroadcast(ring);
        shadowOf(Looper.getMainLooper()).idle();
        // With the call reminder off, a ring does not vibrate the bracelet.
        assertEquals(0, bracelet.callReminders);

        click(activity.findViewById(R.id.ll_phone));
        // The button on the call-reminder screen switches the reminder on.
        click(next(activity, BraceletTelActivity.class).findViewById(R.id.iv_button));
        activity.sendBroadcast(ring);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bracelet.callReminders);
    }

    @Test
    public void anAddedAlarmTakesTheNextSlotWithItsOwnWeekdays() throws Exception {
        BraceletActivity activity = connect();
        // A first alarm, 07:00 on Mondays, is already on the server.
        HashMap<String, Object> alarm = new HashMap<>();
        alarm.put("deviceid", bracelet.mac);
        // 7 * 60 = 420 minutes after midnight is 07:00.
        alarm.put("minute", 7 * 60);
        alarm.put("disabled", 1);
        alarm.put("cycleMonday", 1);
        APIFactory.getInstance().getService().addBraceletAlarm(BaseModel.getParam("sportDataSyncController_saveBraceletAlarm", alarm)).execute();

        click(activity.findViewById(R.id.ll_alarm));
        final BraceletAlarmActivity alarms = next(activity, BraceletAlarmActivity.class);
        ServerRule.await(() -> alarms.listview.getAdapter().getCount() == 1);
        click(alarms.findViewById(R.id.rl_right));
        BraceletAlarm2Activity add = next(alarms, BraceletAlarm2Activity.class);
        // The upward drag is expected to move the hour wheel to 8, the hour checked for the new
        // alarm.
        DateWheelViewTest.drag(add.wvHour, -8.2f * 36 * add.getResources().getDisplayMetrics().density);
        click(add.findViewById(R.id.ll_main));
        Dialog week = ShadowDialog.getLatestDialog();
        // The third day option; the weekday arrays below start with Monday, so it sets index 2.
        click(week.findViewById(R.id.ll_select3));
        click(week.findViewById(R.id.tv_confirm));
        click(add.findViewById(R.id.ll_confirm));
        // Waits for the bracelet to hold three alarm entries; the server's alarm comes first and
        // the new one takes the second slot.
        ServerRule.await(() -> bracelet.alarms.length == 3);

        assertEquals(7, bracelet.alarms[0].hour);
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false}, bracelet.alarms[0].days);
        assertEquals(8, bracelet.alarms[1].hour);
        assertArrayEquals(new boolean[]{false, false, true, false, false, false, false}, bracelet.alarms[1].days);
        assertTrue(add.isFinishing());
    }

    @Test
    public void theHistoryPagesThroughTheUploadedDays() throws Exception {
        for (int i = 1; i <= 12; i++) {
            // Day i back gets 1000 * i steps, from 1000 yesterday to 12000 twelve days ago.
            bracelet.day(i).steps[12] = 1000 * i;
        }
        BraceletActivity activity = connect();
        ServerRule.await(() -> count(server, SYNC) == 1);
        click(activity.findViewById(R.id.ll_history));
        final BraceletHistoryActivity history = next(activity, BraceletHistoryActivity.class);
        // The screen's own first load (today, no rows) has ended, its footer says so, before
        // another range is picked.
        ServerRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View tip = history.rvHistory.findViewById(R.id.tv_load_tip);
            return tip != null && history.getString(R.string.no_more).equals(((TextView) tip).getText().toString());
        });
        click(history.tvStartDate);
        // Starting twelve days back covers every uploaded day.
        pick(history.birthDialog, 12);
        final RecyclerView list = history.rvHistory;
        ServerRule.await(() -> list.getAdapter().getItemCount() == 11);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling to the end makes the list load more rows, from 11 to 13 items.
        list.scrollBy(0, 5000);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1000", ((TextView) first.findViewById(R.id.tv_step)).getText().toString());
        // Yesterday's 1000 steps are shown as 0.50 km.
        assertEquals("0.50", ((TextView) first.findViewById(R.id.tv_distance)).getText().toString());
    }

    /** Picks the day daysAgo days back in the calendar dialog and confirms it. */
    private static void pick(BirthSelectDialog dialog, int daysAgo) {
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        // Months to step back, e.g. from January 2025 to December 2024: (2025 - 2024) * 12 + 0 -
        // 11 = 1.
        int months = (today.get(Calendar.YEAR) - day.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) - day.get(Calendar.MONTH);
        for (int i = 0; i < months; i++) {
            // The first child of the title is tapped once per month back.
            click(dialog.holder.title.getChildAt(0));
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The grid starts on Sunday: for a month whose 1st is a Wednesday (DAY_OF_WEEK 4), offset
        // 3, day 10 is cell 3 + 9 = 12, column 5 of row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        View month = dialog.holder.month;
        // Touches the centre of the cell in a grid of 7 columns and 6 rows: cell 12 gives x = 5.5
        // / 7 of the width and y = 1.5 / 6 of the height.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        // A down and an up 100 ms apart at the same point act as a tap on that day.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        click(dialog.holder.tvConfirm);
    }

    @Test
    public void theSleepScreenShowsTheUploadedNights() throws Exception {
        fill(bracelet);
        BraceletActivity activity = connect();
        ServerRule.await(() -> count(server, SYNC) == 2);
        click(activity.findViewById(R.id.ll_sleep));
        final BraceletSleepActivity sleep = next(activity, BraceletSleepActivity.class);
        ServerRule.await(() -> sleep.listview.getAdapter().getCount() == 1);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // %tF formats yesterday as year-month-day, the date that the sleep row starts with.
        String day = String.format("%tF", yesterday);
        // Yesterday's three sleep hours from fill() are expected as one hour each of deep sleep,
        // light sleep and awake.
        assertEquals(day + " 深睡 1 浅睡 1 清醒 1", sleep.listview.getAdapter().getItem(0));
    }

    @Test
    public void unbindingDisconnectsAndClosesTheScreen() throws Exception {
        BraceletActivity activity = connect();
        click(activity.findViewById(R.id.rl_right));
        // Unbinding goes through a confirm dialog; only confirming it disconnects and closes the
        // screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertTrue(activity.isFinishing());
        assertFalse(bracelet.isConnected());
    }
}
