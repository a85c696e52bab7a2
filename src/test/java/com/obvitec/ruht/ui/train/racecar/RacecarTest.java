/*
 * Robolectric tests drive the race-bike screens against a simulated bike from the devices package
 * and the test server behind ServerRule. Each test advertises a bike, then opens the list or the
 * ride screen. It feeds ride frames through the bike and checks the text views, the frame the
 * phone writes back, the saved TrainTimesTable row and the share flow. setUp switches the shadow
 * adapter on and registers the BluetoothService binder before any screen opens. riding() keeps the
 * opened ride screen so the @After method can stop its frame thread, and started() drains the
 * queue of started activities in order.
 */
package com.obvitec.ruht.ui.train.racecar;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.TrainTimesTable;
import com.obvitec.ruht.entity.TrainTimesTableDao;
import com.obvitec.ruht.service.BluetoothService;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import devices.RaceBike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RacecarTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every test's bike uses this address, so the saved rows, the ride extras and the device id of
     * a record are all checked against it.
     */
    private static final String MAC = "C6:0B:00:00:00:01";
    private Application app;
    private BluetoothAdapter adapter;
    /**
     * Set only by riding(); it stays null in the list test, so stopFrames has nothing to stop
     * there.
     */
    private RacecarActivity opened;

    /** A phone with Bluetooth on and the bound BluetoothService; a metric user 175 cm tall who weighs 70 kg. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The ride and list screens need an enabled adapter; the list test switches it off again
        // to force the enable request.
        shadowOf(adapter).setEnabled(true);
        // Robolectric starts no bound service: bindService is handed the service's own binder.
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), service.onBind(null));
        // The same "language" flag the bracelet tests set for Chinese texts and metric units.
        PreferencesUtils.putBooleanToSPMap(app, "language", true);
        server.login("13800000901", "secret", 175, 70);
    }

    /** Ends the ride's once-a-second frame loop, whose ticks would otherwise reach the next tests. */
    @After
    public void stopFrames() throws Exception {
        // thread is null when the screen never started its loop; join then blocks until the loop
        // has seen run cleared and returned.
        if (opened != null && opened.thread != null) {
            opened.run = false;
            opened.thread.join();
        }
    }

    @Test
    public void theListAsksForBluetoothAndShowsTheRaceBikesNearby() throws Exception {
        // With the adapter off the list screen must ask the user to enable Bluetooth before
        // scanning.
        shadowOf(adapter).setEnabled(false);
        final RacecarListActivity list = Robolectric.buildActivity(RacecarListActivity.class).setup().get();
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

        shadowOf(adapter).setEnabled(true);
        // Two devices advertise, but only the "PM C60Bike" name is expected as a row: the
        // "RTAmi-Band" at the stronger -40 dBm is left out, so rows are chosen by name, not by
        // signal.
        new RaceBike("PM C60Bike-0101", MAC).advertise(-58);
        new RaceBike("RTAmi-Band", "C6:0B:00:00:00:02").advertise(-40);
        // Handing RESULT_OK to the enable request, with the adapter now on, is what lets the list
        // go on to scan.
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, null);
        ServerRule.await(() -> list.listview.getAdapter().getCount() > 0);

        assertEquals(1, list.listview.getAdapter().getCount());
        View row = list.listview.getAdapter().getView(0, null, list.listview);
        assertEquals("PM C60Bike-0101", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The RSSI is shown exactly as advertised, sign included.
        assertEquals("-58", ((TextView) row.findViewById(R.id.tv_rssi)).getText().toString());
        shadowOf(list.listview).performItemClick(0);
        Intent ride = started(RacecarActivity.class);
        assertEquals("PM C60Bike-0101", ride.getStringExtra("name"));
        assertEquals(MAC, ride.getStringExtra("mac"));
        // type 7 is the value the list passes for a race bike; riding() passes the same to open
        // the ride screen directly.
        assertEquals(7, ride.getIntExtra("type", 0));
    }

    @Test
    public void aRideIsShownThenSavedWithItsDistanceAndUploaded() throws Exception {
        final RaceBike bike = new RaceBike("PM C60Bike-0201", MAC);
        bike.advertise(-50);
        final RacecarActivity ride = riding();
        // The bike reports 185 seconds, 1500 m, pace 82, speed 26, 120500 for calories and heart
        // rate 131.
        bike.ride(3 * 60 + 5, 1500, 82, 26, 120500, 131);

        // 185 s is 3 min 5 s, shown zero-padded as "03:05".
        assertEquals("03:05", ride.tvTime.getText().toString());
        // 1500 m is shown in kilometres with two decimals, 1.50.
        assertEquals("1.50", ride.tvDistance.getText().toString());
        assertEquals("82", ride.tvPace.getText().toString());
        assertEquals("26", ride.tvSpeed.getText().toString());
        // 120500 is expected as "121", the same 121 stored in the saved record below; 250400 in
        // the share test shows as "250".
        assertEquals("121", ride.tvKcal.getText().toString());
        assertEquals("131", ride.tvHeart.getText().toString());
        // Every second the phone writes its frame: 32 10, its Wi-Fi MAC, 69 and the checksum.
        ServerRule.await(() -> bike.lastWrite() != null && bike.lastWrite()[0] == 0x32);
        assertEquals(10, bike.lastWrite().length);
        // With two header bytes and six MAC bytes before it, index 8 is the 0x69 byte and index 9
        // the checksum, giving the length of 10.
        assertEquals(0x69, bike.lastWrite()[8]);

        // Leaving the ride goes through a confirm dialog; only its confirm button shows the finish
        // layout and saves the session.
        ride.findViewById(R.id.layout_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.VISIBLE, ride.llFinish.getVisibility());
        // getIsUpdate turning true shows the saved session has been uploaded; waiting for it
        // avoids reading a row that is saved but not yet marked.
        ServerRule.await(() -> saved().size() == 1 && saved().get(0).getIsUpdate());
        TrainTimesTable record = saved().get(0);
        // The record keeps the raw 1500 m, not the 1.50 km the screen shows.
        assertEquals(1500L, (long) record.getDistance());
        assertEquals(121L, (long) record.getKcal());
        assertEquals(MAC, record.getDeviceId());
    }

    @Test
    public void aLostLinkIsConnectedAgain() throws Exception {
        final RaceBike bike = new RaceBike("PM C60Bike-0301", MAC);
        bike.advertise(-50);
        final RacecarActivity ride = riding();
        bike.drop();
        // Dropping the link shows the racecar_tip2 toast at once, before any reconnection.
        assertEquals(app.getString(R.string.racecar_tip2), ShadowToast.getTextOfLatestToast());
        // rlConnect becomes visible again only once the bike is linked and subscribed, the same
        // state riding() waits for.
        ServerRule.await(() -> ride.rlConnect.getVisibility() == View.VISIBLE);
        bike.ride(60, 400, 70, 20, 30000, 120);
        // Frames sent after the reconnection update the screen: 400 m is shown as 0.40.
        assertEquals("0.40", ride.tvDistance.getText().toString());
    }

    @Test
    public void theShareShowsTheRidesKcalAndShares() throws Exception {
        RaceBike bike = new RaceBike("PM C60Bike-0401", MAC);
        bike.advertise(-50);
        RacecarActivity ride = riding();
        bike.ride(10 * 60, 4000, 85, 24, 250400, 128);
        ride.findViewById(R.id.rl_share).performClick();

        // The share screen is built from the intent the ride screen started, so it carries the
        // ride's values.
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started(ShareActivity.class)).setup().get();
        assertEquals("250", share.tvKcal.getText().toString());
        assertEquals("4.00", share.tvDistance.getText().toString());
        // 600 s of riding is shown on the share screen as 10, in whole minutes.
        assertEquals("10", share.tvTime.getText().toString());
        // Sharing is tapped only after the main layout has been measured with a non-zero height.
        ServerRule.await(() -> share.rlMain.getHeight() > 0);
        share.findViewById(R.id.rl_right).performClick();
        share.sharePopWindow.getContentView().findViewById(R.id.ll_wechat).performClick();
        ServerRule.await(() -> app.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** RacecarActivity opened on the bike as the list opens it, once the bike's frames are subscribed. */
    private RacecarActivity riding() throws Exception {
        // The name extra here is shorter than the advertised one; the screen is expected to
        // connect by the mac extra.
        Intent intent = new Intent(app, RacecarActivity.class).putExtra("name", "PM C60Bike").putExtra("mac", MAC).putExtra("type", 7);
        final RacecarActivity ride = Robolectric.buildActivity(RacecarActivity.class, intent).setup().get();
        // Returning before the frames are subscribed would let bike.ride() send frames the screen
        // never receives.
        ServerRule.await(() -> ride.rlConnect.getVisibility() == View.VISIBLE);
        opened = ride;
        return ride;
    }

    /** The sessions saved for the bike (the database outlives a test). */
    private List<TrainTimesTable> saved() {
        // Rows are filtered by the test address because other rows can already be in the database.
        return DaoManager.getInstance().getDaoSession().getTrainTimesTableDao().queryBuilder()
                .where(TrainTimesTableDao.Properties.DeviceId.eq(MAC)).list();
    }

    private Intent started(Class<?> screen) {
        // Each getNextStartedActivity call removes the intent from the queue, so intents for other
        // screens are dropped on the way and a later call cannot see them.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Reached when the queue is empty without a match.
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }
}
