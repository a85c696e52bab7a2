/*
 * Runs the BLE SDK against a simulated PaceMaster device under Robolectric. Each test first resets
 * the SDK's singletons, then initialises it and records every connection state it reports. Scan
 * results are fed to AST7G80_BLE, and the test polls with ServerRule.await until the awaited event
 * shows up. One test reconnects to a stored device whose code differs and expects state 117 and a
 * cleared binding. The other leaves a battery read unanswered and expects three sends and a failed
 * callback.
 */
package com.syveria.ble.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.obvitec.ruht.ServerRule;
import com.syveria.ble.bluetooth.impl.LeCallback;
import com.syveria.ble.bluetooth.impl.OnAST7G80_BLEListener;
import com.syveria.ble.bluetooth.impl.Product_type;
import com.syveria.ble.bluetooth.impl.XYDeviceConnectState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import devices.PaceMaster;

@RunWith(RobolectricTestRunner.class)
public class BleDeviceManagerTest {
    static final String MAC = "C0:11:22:33:44:55";
    /**
     * Holds the string form of each reported connection state, in order, plus entries added by the
     * battery callback.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    final AST7G80_BLE ble = AST7G80_BLE.getInstance();

    /** The SDK keeps its state in singletons that outlive a test's application: start it afresh. */
    public static void resetSdk() throws Exception {
        BleDeviceManager manager = BleDeviceManager.getInstance();
        manager.setOnAST7G80_BLEListener(null);
        BaseLeController.bleSupported = false;
        BaseLeController.bluetoothManager = null;
        BaseLeController.bluetoothAdapter = null;
        // The cached BindInfoCache singleton is nulled by reflection, so a cache made for an
        // earlier test's application is not reused.
        Field cache = BindInfoCache.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        BindInfoCache.jsonCache.clear();
        // The manager is pointed at this test's application, because the one it held belonged to a
        // previous test.
        manager.context = RuntimeEnvironment.getApplication();
        manager.recoverConnection(null);
        manager.currentCommand = null;
        manager.productType = null;
        manager.setAutoConnect(false);
    }

    private void start(PaceMaster device) {
        ble.sdkInitialize(RuntimeEnvironment.getApplication());
        ble.setOnAST7G80_BLEListener(new OnAST7G80_BLEListener() {
            @Override
            public void updateBluetoothCentralManagerSwitchState(boolean enabled) {
            }

            @Override
            public void updateBLEDeviceConnectionState(String mac, XYDeviceConnectState state) {
                events.add(state.toString());
            }

            @Override
            public void receivedData(String mac, Product_type type, byte[] payload, int... params) {
            }
        });
        // The simulated device reaches the SDK only through this scan callback, which hands every
        // result to ble.onLeScan.
        BluetoothAdapter.getDefaultAdapter().startLeScan(new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice found, int rssi, byte[] record) {
                ble.onLeScan(found, rssi, record);
            }
        });
    }

    @Test
    public void reconnectWithWrongStoredCodeReports117AndUnpairs() throws Exception {
        resetSdk();
        final PaceMaster dumbbell = new PaceMaster(MAC, 2);
        dumbbell.bound = true;
        dumbbell.code = 4321;
        dumbbell.advertiseCode = false;
        // The stored binding holds code 1234 while the device holds 4321, so the code check on
        // reconnection has to fail.
        BindInfoCache.getInstance().saveMacCache(MAC);
        BindInfoCache.getInstance().saveBindInfo(MAC, new BindProfile(MAC, 1234, 2));
        start(dumbbell);
        assertTrue(ble.connectionOldDevice());

        // advertise runs on every poll, so the device keeps appearing in scans until state 117 has
        // been reported.
        ServerRule.await(() -> {
            dumbbell.advertise();
            return events.contains("117");
        });
        // The first write carries the stored code 1234 as hex 04D2, after the 0300 prefix.
        assertEquals("030004D2", dumbbell.written.get(0));
        // After the failed check the cached MAC is gone and the manager is no longer connected.
        assertNull(BindInfoCache.getInstance().getCachedMac());
        assertFalse(BleDeviceManager.getInstance().connected);
    }

    @Test
    public void commandUnansweredThreeTimesFailsItsCallback() throws Exception {
        resetSdk();
        final PaceMaster rope = new PaceMaster(MAC, 1);
        start(rope);
        ble.connectionNewDeviceWithProduct_type(Product_type.Product_Skipping);
        // Commands are sent only after state 110 has been reported for this connection.
        ServerRule.await(() -> {
            rope.advertise();
            return events.contains("110");
        });

        rope.silent = true;
        assertTrue(ble.readBattery(new LeCallback<Integer>() {
            @Override
            public void onComplete(Integer result) {
                events.add("battery " + result);
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        }));
        ServerRule.await(() -> events.contains("failed"));
        // Three writes of "10" show the read was sent three times before onFailed ran, and the
        // next check shows onComplete never delivered the value.
        assertEquals(3, Collections.frequency(rope.written, "10"));
        assertFalse(events.contains("battery 80"));
    }
}
