/*
 * Robolectric tests cover the body-fat scale screens: a reading from a simulated BodyFatScale
 * opens the save screen with its values, saving updates the user and the history, and a tampered
 * advertisement gets no connection. setUp enables Bluetooth LE and registers the
 * BluetoothLeService binder, then logs in a user whose height drives the BMI checks. Each reading
 * starts ScaleSaveActivity with float extras for weight, bmi, fat, water, muscle, bmr, bone and
 * visceral. started() takes that intent from the scale screen, and save() runs the save screen
 * with extras of the same shape.
 */
package com.obvitec.ruht.ui.train.scales;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import com.lansatra.scale.JysxScale;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.utils.BleUtil.BluetoothLeService;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import devices.BodyFatScale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScalesActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * Kept so the forged-advertisement test can check that no GATT connection was made to the
     * scale.
     */
    private BluetoothAdapter adapter;

    /** A phone with Bluetooth LE switched on, and a metric user 175 cm tall who weighs 70 kg. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without the BLE system feature the scale screen would not scan at all.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Robolectric starts no bound service: bindService is handed the service's own binder.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
        PreferencesUtils.putBooleanToSPMap(app, "language", true);
        server.login("13800000005", "secret", 175, 70);
    }

    @Test
    public void weighingOpensTheSaveScreenWithTheMeasuredValues() throws Exception {
        final ScalesActivity scales = Robolectric.buildActivity(ScalesActivity.class).setup().get();
        // The history fields show 0.00 until a weighing is saved; the weight comes from the login
        // profile.
        ServerRule.await(() -> "0.00".equals(scales.tvHistoryBmi.getText().toString()));
        assertEquals("70", scales.tvWeight.getText().toString());

        BodyFatScale scale = new BodyFatScale("JYSX_CY", "C8:FD:19:00:00:01");
        // The six values arrive in order fat, water, muscle, bmr, bone and visceral, as the extras
        // checked below show.
        scale.stepOn(72.4f, new float[]{21.5f, 55.3f, 52.1f, 1650, 2.9f, 8});
        Intent measured = started(scales);

        // The profile the app writes to the scale carries the height at index 4; 175 read as a
        // signed byte is -81, so it is masked to read back as 175.
        assertEquals(175, scale.profile()[4] & 0xFF);
        assertEquals("72.4Kg", scales.tvWeight.getText().toString());
        assertEquals(ScaleSaveActivity.class.getName(), measured.getComponent().getClassName());
        assertEquals(72.4f, measured.getFloatExtra("weight", 0), 0.01f);
        // BMI is weight over height squared: 72.4 / 1.75² = 72.4 / 3.0625 ≈ 23.64.
        assertEquals(72.4f / 1.75f / 1.75f, measured.getFloatExtra("bmi", 0), 0.01f);
        assertEquals(21.5f, measured.getFloatExtra("fat", 0), 0.01f);
        assertEquals(55.3f, measured.getFloatExtra("water", 0), 0.01f);
        assertEquals(52.1f, measured.getFloatExtra("muscle", 0), 0.01f);
        assertEquals(1650f, measured.getFloatExtra("bmr", 0), 0.01f);
        assertEquals(2.9f, measured.getFloatExtra("bone", 0), 0.01f);
        assertEquals(8f, measured.getFloatExtra("visceral", 0), 0.01f);
    }

    @Test
    public void aWeightOnlyReadingFromAnAdvertisingScaleOpensTheSaveScreen() throws Exception {
        ScalesActivity scales = Robolectric.buildActivity(ScalesActivity.class).setup().get();
        BodyFatScale scale = new BodyFatScale("JYSX-SCALE", "C8:FD:19:00:00:02");
        scale.stepOn(68f, null);
        Intent measured = started(scales);

        // No profile written means no connection was made: this scale's reading is taken from its
        // advertising.
        assertNull(scale.profile());
        assertEquals(68f, measured.getFloatExtra("weight", 0), 0.01f);
        // 68 / 3.0625 ≈ 22.20, computed by the app even without body-fat values.
        assertEquals(68f / 1.75f / 1.75f, measured.getFloatExtra("bmi", 0), 0.01f);
        // The default of -1 shows that fat is sent explicitly as 0 when the reading has none.
        assertEquals(0f, measured.getFloatExtra("fat", -1), 0f);
    }

    @Test
    public void aForgedAdvertisementIsNotConnected() throws Exception {
        Robolectric.buildActivity(ScalesActivity.class).setup();
        BodyFatScale scale = new BodyFatScale("JYSX_CY", "C8:FD:19:00:00:03");
        byte[] forged = scale.advertisement(72.4f, true);
        // Changing only the last byte of a genuine advertisement is expected to make it fail the
        // scale library's check.
        forged[forged.length - 1]++;
        scale.advertise(forged);
        // Gives the scan callback time to run before checking that nothing connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertFalse(JysxScale.haveAccessTo());
        // An empty list of GATTs means the app never opened a connection to this address.
        assertTrue(shadowOf(adapter.getRemoteDevice("C8:FD:19:00:00:03")).getBluetoothGatts().isEmpty());
    }

    @Test
    public void savingKeepsTheMeasurementAndCancelDiscardsIt() throws Exception {
        ScalesActivity scales = Robolectric.buildActivity(ScalesActivity.class).setup().get();
        new BodyFatScale("RTJoviScale-1", "C8:FD:19:00:00:04").stepOn(72.4f, new float[]{21.5f, 55.3f, 52.1f, 1650, 2.9f, 8});
        Intent measured = started(scales);

        // Both screens are built from the same intent; cancel must only finish, leaving nothing
        // saved for the second one.
        ScaleSaveActivity cancelled = Robolectric.buildActivity(ScaleSaveActivity.class, measured).setup().get();
        cancelled.findViewById(R.id.rl_cancel).performClick();
        assertTrue(cancelled.isFinishing());

        final ScaleSaveActivity save = Robolectric.buildActivity(ScaleSaveActivity.class, measured).setup().get();
        ServerRule.await(() -> "0.00".equals(save.tvHistoryBmi.getText().toString()));
        assertEquals("72.4", save.tvWeight.getText().toString());
        assertEquals("21.5", save.tvFat.getText().toString());
        // Nothing is sent to the server until save is tapped.
        assertFalse(server.server.log().toString().contains("saveClientHisInfo"));
        save.findViewById(R.id.rl_save).performClick();
        ServerRule.await(save::isFinishing);
        // The user profile keeps whole kilograms, so 72.4 is stored as 72.
        assertEquals(72, DaoManager.getInstance().getUserInfo().getWeight());

        final ScalesActivity again = Robolectric.buildActivity(ScalesActivity.class).setup().get();
        ServerRule.await(() -> "21.5".equals(again.tvHistoryFat.getText().toString()));
        assertEquals("72", again.tvWeight.getText().toString());
        // The history BMI is the measured 23.64 from 72.4 kg, not the 23.51 that the rounded 72 kg
        // would give.
        assertEquals("23.64", again.tvHistoryBmi.getText().toString());
        // BMR and visceral values are shown as floats with one decimal, 1650.0 and 8.0.
        assertEquals("1650.0", again.tvHistoryBmr.getText().toString());
        assertEquals("2.9", again.tvHistoryBone.getText().toString());
        assertEquals("52.1", again.tvHistoryMuscle.getText().toString());
        assertEquals("55.3", again.tvHistoryWater.getText().toString());
        assertEquals("8.0", again.tvHistoryVisceral.getText().toString());
    }

    @Test
    public void theHistoryListsTheSavedWeighingsNewestFirst() throws Exception {
        save(72.4f);
        // Saved second, so it is expected in the first row of the history.
        save(71.8f);
        ScalesActivity scales = Robolectric.buildActivity(ScalesActivity.class).setup().get();
        scales.findViewById(R.id.rl_right).performClick();
        // The history screen is started directly by the right-hand button, so the next started
        // intent is used as it is.
        Intent history = shadowOf(scales).getNextStartedActivity();

        ScaleHistoryActivity activity = Robolectric.buildActivity(ScaleHistoryActivity.class, history).setup().get();
        final ListView list = activity.findViewById(R.id.lv_history);
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        // Rows are compared by their ending only, the weight with its unit.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("71.8kg"));
        assertTrue(list.getAdapter().getItem(1).toString().endsWith("72.4kg"));
    }

    /** The screen the scale's reading started. */
    private static Intent started(final Activity scales) throws Exception {
        // Lets the scan and reading callbacks run on the main looper before polling for the
        // started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ServerRule.await(() -> shadowOf(scales).peekNextStartedActivity() != null);
        // Removes the intent from the scale screen's queue, so a second call waits for a new
        // reading.
        return shadowOf(scales).getNextStartedActivity();
    }

    /** Saves a weighing on the save screen, started with the extras ScalesActivity sends. */
    private void save(float weight) throws Exception {
        Intent intent = new Intent(app, ScaleSaveActivity.class);
        // Every body-composition value is 1 so that only the weight tells the saved rows apart.
        for (String key : new String[]{"bmi", "bmr", "bone", "fat", "muscle", "water", "visceral"}) {
            intent.putExtra(key, 1f);
        }
        intent.putExtra("weight", weight);
        final ScaleSaveActivity save = Robolectric.buildActivity(ScaleSaveActivity.class, intent).setup().get();
        save.findViewById(R.id.rl_save).performClick();
        ServerRule.await(save::isFinishing);
    }
}
