/*
 * Drives the dumbbell and rope training screen end to end against a simulated BLE device,
 * PaceMaster, and the test server. pair logs in, resets the BLE SDK and the scan singleton, opens
 * the screen with the hub's intent and repeats the device's advertising until the link is up; the
 * device's push calls then feed counts to the screen. Ending goes through back and a confirm
 * dialog, after which the session is saved and uploaded and the link is dropped. stopClock halts
 * the screen's timer thread after each test.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.TrainTimesTable;
import com.obvitec.ruht.ui.train.SelectDeviceActivityTest;
import com.obvitec.ruht.ui.train.dumbbell.AST7G80_util.LeScanManager;
import com.obvitec.ruht.ui.train.dumbbell.AST7G80_util.LeScanner;
import com.obvitec.ruht.utils.DaoManager;
import com.syveria.ble.bluetooth.BleDeviceManager;
import com.syveria.ble.bluetooth.BleDeviceManagerTest;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devices.PaceMaster;

@RunWith(RobolectricTestRunner.class)
public class DumbBellActivityTest {
    /**
     * Address of the simulated device; the saved session is expected to carry it as its device id.
     */
    static final String MAC = "C0:11:22:33:44:55";
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Screen opened by pair, kept so stopClock can reach its timer after the test.
     */
    private DumbBellActivity opened;

    /** Stops the session's clock, whose ticks would otherwise reach the next tests' screens. */
    @After
    public void stopClock() throws Exception {
        if (opened != null) {
            // The timer thread is a private field, so it is read by reflection, and both stop and
            // finish are called on it.
            Field field = DumbBellActivity.class.getDeclaredField("myThread");
            field.setAccessible(true);
            TimeThread clock = (TimeThread) field.get(opened);
            clock.stop();
            clock.finish();
        }
    }

    /** Opens the screen as the hub does, for a signed-in user, and lets the device pair. */
    private DumbBellActivity pair(String item, final PaceMaster device) throws Exception {
        server.login("13800000008", "secret8", 175, 70);
        BleDeviceManagerTest.resetSdk();
        LeScanManager scans = LeScanManager.getInstance();
        // LeScanManager is a singleton that outlives each test, so any running scanner is stopped
        // and its scanner, Bluetooth handles and init flag are cleared, making it initialise again
        // for this test's device.
        for (String name : new String[]{"scanner", "sdkInitialized", "mBluetoothManager", "mBluetoothAdapter"}) {
            Field field = LeScanManager.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(scans) instanceof LeScanner) ((LeScanner) field.get(scans)).stopScan();
            // The init flag is set to a boxed false, and every other field is set to null.
            field.set(scans, name.equals("sdkInitialized") ? Boolean.FALSE : null);
        }
        // Opened from the hub, which lists the device types the app cached at start.
        DumbBellActivity activity = Robolectric.buildActivity(DumbBellActivity.class, SelectDeviceActivityTest.pick(item)).setup().get();
        // Advertising is repeated on every poll until the manager reports the link, because
        // scanning may begin only after the screen is set up.
        ServerRule.await(() -> {
            device.advertise();
            return BleDeviceManager.getInstance().connected2;
        });
        // Set only after the link is up, so stopClock acts only on screens that paired.
        opened = activity;
        return activity;
    }

    private static void back(DumbBellActivity activity) throws Exception {
        activity.findViewById(R.id.layout_back).performClick();
        // The dialog appears asynchronously, so the wait checks both that one exists and that it
        // is showing.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Trains a while, then ends the session through back and the dialog. */
    private DumbBellActivity trainAndEnd(PaceMaster dumbbell) throws Exception {
        final DumbBellActivity activity = pair("哑铃", dumbbell);
        dumbbell.push(9, 40, 2);
        // Waits until the session clock reaches two seconds, so the session has a non-zero length
        // before it is ended.
        ServerRule.await(() -> activity.tvTime.getText().toString().equals("00:00:02"));
        back(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming ends the session, which drops the BLE link.
        ServerRule.await(() -> !BleDeviceManager.getInstance().connected2);
        return activity;
    }

    @Test
    public void dumbbellPairsAndShowsItsCounts() throws Exception {
        PaceMaster dumbbell = new PaceMaster(MAC, 2);
        final DumbBellActivity activity = pair("哑铃", dumbbell);
        assertTrue(dumbbell.bound);

        dumbbell.push(12, 30, 4);
        ServerRule.await(() -> activity.tvNumber.getText().toString().equals("12"));
        assertEquals("30", activity.tvSpeed.getText().toString());
        assertEquals("10", activity.tvWeight.getText().toString());
        ServerRule.await(() -> activity.ivRight.getDrawable() != null);
        // The right-hand image is set after the counts arrive, so the test waits for it before
        // checking its resource.
        assertEquals(R.mipmap.icon_dumbbell_100, shadowOf(activity.ivRight.getDrawable()).getCreatedFromResId());
        // The session's clock runs.
        ServerRule.await(() -> activity.tvTime.getText().toString().compareTo("00:00:01") >= 0);
    }

    @Test
    public void ropePairsAndShowsItsCounts() throws Exception {
        PaceMaster rope = new PaceMaster(MAC, 1);
        final DumbBellActivity activity = pair("跳绳", rope);

        rope.push(40, 38);
        ServerRule.await(() -> activity.tvNumber.getText().toString().equals("40"));
        assertEquals("38", activity.tvSpeed.getText().toString());
        assertEquals(View.GONE, activity.llWeight.getVisibility());
    }

    @Test
    public void endingSavesAndUploadsTheSessionAndKeepPractisingKeepsTheLink() throws Exception {
        PaceMaster dumbbell = new PaceMaster(MAC, 2);
        final DumbBellActivity activity = pair("哑铃", dumbbell);
        dumbbell.push(3, 40, 2);
        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling only closes the dialog: the link stays up and no session row is written.
        assertTrue(BleDeviceManager.getInstance().connected2);
        assertEquals(0, DaoManager.getInstance().getDaoSession().getTrainTimesTableDao().count());
        // Clears the dismissed dialog, so the next back's wait sees only the new one.
        ShadowDialog.reset();

        ServerRule.await(() -> activity.tvTime.getText().toString().equals("00:00:02"));
        dumbbell.push(9, 40, 2);
        ServerRule.await(() -> activity.tvNumber.getText().toString().equals("9"));
        back(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Read straight after confirm: the row exists at once, while its upload flag is set later
        // and is waited for.
        final List<TrainTimesTable> saved = DaoManager.getInstance().getDaoSession().getTrainTimesTableDao().loadAll();
        assertEquals(1, saved.size());
        ServerRule.await(() -> DaoManager.getInstance().getDaoSession().getTrainTimesTableDao().load(saved.get(0).getId()).getIsUpdate());
        assertEquals(MAC, saved.get(0).getDeviceId());
        assertEquals(5, (int) saved.get(0).getType());
        // The session ran for at least the two clock seconds waited for earlier, so start and end
        // are at least 1000 ms apart.
        assertTrue(saved.get(0).getEndTime().getTime() - saved.get(0).getStartTime().getTime() >= 1000);
        ServerRule.await(() -> !BleDeviceManager.getInstance().connected2);
        assertFalse(dumbbell.bound);
        assertEquals(View.VISIBLE, activity.llFinish.getVisibility());
    }

    @Test
    public void shareCardShowsTheSessionAndShares() throws Exception {
        DumbBellActivity activity = trainAndEnd(new PaceMaster(MAC, 2));
        activity.findViewById(R.id.rl_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share card is built from the intent the finished screen started.
        final DumbBellShareActivity card = Robolectric.buildActivity(DumbBellShareActivity.class, share).setup().get();

        assertEquals("9", card.tvNumber.getText().toString());
        assertEquals("40", card.tvSpeed.getText().toString());
        assertEquals("5", card.tvWeight.getText().toString());
        assertFalse(card.tvTime.getText().toString().equals("00:00:00"));
        // The name shown is the phone number used to log in.
        assertEquals("13800000008", card.tvName.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), card.tvDate.getText().toString());

        card.findViewById(R.id.rl_right).performClick();
        // The share card's popup is found as the latest dialog; picking one target ends in the
        // success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(card.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
