/*
 * Stand-in for the BLE body-fat scale (a device, which can't be had here). It plays the scale's
 * side on Robolectric's Bluetooth shadows: it advertises the weight it is given with the access
 * bytes the scale library checks, serves the ffcc service (ffc1 commands, ffc2 records, ffc3
 * measurement), answers the app's commands on ffc1 and, once the app has sent the user profile,
 * sends the live weight and the two result frames on ffc3, built from the weight and body values
 * it is given. It computes nothing the app computes. A scale named JYSX-SCALE is read from its
 * advertisements only.
 */
package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BodyFatScale {

    private static final UUID SERVICE = UUID.fromString("0000ffcc-0000-1000-8000-00805f9b34fb");
    private static final UUID COMMANDS = UUID.fromString("0000ffc1-0000-1000-8000-00805f9b34fb");
    private static final UUID RECORDS = UUID.fromString("0000ffc2-0000-1000-8000-00805f9b34fb");
    private static final UUID MEASUREMENT = UUID.fromString("0000ffc3-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The characteristics, and whether the app has switched on their notifications. */
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private final Map<UUID, Boolean> subscribed = new HashMap<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private float weight;
    private float[] body;
    private byte[] profile;

    public BodyFatScale(String name, String address) {
        adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(this::connected);
    }

    /**
     * The user steps on the scale: weight in kg; body = {fat %, water %, muscle %, BMR kcal, bone
     * kg, visceral fat}, or null when the scale measured the weight only. It advertises while the
     * weight settles (half, then all of it), then the locked weight.
     */
    public void stepOn(float weight, float[] body) {
        this.weight = weight;
        this.body = body;
        advertise(advertisement(weight / 2, false));
        advertise(advertisement(weight, false));
        advertise(advertisement(weight, true));
    }

    /**
     * A scan record: flags, then the 12 manufacturer bytes: [4] lock state (3 locked), [5..6]
     * weight in 0.1 kg big-endian, [8..9] FF FF without body values, [10..11] the access bytes.
     */
    public byte[] advertisement(float weight, boolean locked) {
        int tenths = Math.round(weight * 10);
        byte high = (byte) (tenths >> 8);
        byte low = (byte) tenths;
        byte noBody = (byte) (body == null ? 0xFF : 0);
        return new byte[]{0x02, 0x01, 0x06, 0x0D, (byte) 0xFF, 0, 0, 0, 0, (byte) (locked ? 3 : 1), high, low, 0,
                noBody, noBody, (byte) (2 * high), (byte) (2 * low)};
    }

    /** Hands the scan record to each scan the app is running. */
    public void advertise(byte[] record) {
        ShadowBluetoothAdapter shadow = Shadow.extract(adapter);
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadow.getLeScanCallbacks())) {
            scan.onLeScan(device, -60, record);
        }
    }

    /** The user profile command (83 user gender age height) the app last wrote, or null. */
    public byte[] profile() {
        return profile;
    }

    /** The app connects: the scale serves its service and answers through the app's callback. */
    private void connected(final BluetoothGatt gatt) {
        final ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        this.gatt = gatt;
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : new UUID[]{COMMANDS, RECORDS, MEASUREMENT}) {
            int properties = BluetoothGattCharacteristic.PROPERTY_NOTIFY
                    | (uuid == COMMANDS ? BluetoothGattCharacteristic.PROPERTY_WRITE : 0);
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
            shadow.allowCharacteristicNotification(characteristic);
            characteristics.put(uuid, characteristic);
            subscribed.put(uuid, false);
        }
        shadow.addDiscoverableService(service);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                subscribed.put(descriptor.getCharacteristic().getUuid(),
                        Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                final byte[] command = characteristic.getValue().clone();
                app.onCharacteristicWrite(gatt, characteristic, status);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        received(command);
                    }
                });
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                shadow.notifyConnection(device.getAddress());
            }
        });
    }

    /** 72 (time) and 83 (user profile) are answered with success; after the profile it measures. */
    private void received(byte[] command) {
        if (command[0] == 0x72 || command[0] == (byte) 0x83) {
            notify(COMMANDS, new byte[]{command[0], 0});
        }
        if (command[0] == (byte) 0x83) {
            profile = command;
            measure();
        }
    }

    /**
     * Live frames 01 wL wH (half, then all of the weight), then the result: 02 with weight, user,
     * fat, water, muscle, BMR and bone; 03 with the visceral fat. Fields it isn't given stay 0.
     */
    private void measure() {
        int tenths = Math.round(weight * 10);
        notify(MEASUREMENT, new byte[]{1, (byte) (tenths / 2), (byte) (tenths / 2 >> 8)});
        notify(MEASUREMENT, new byte[]{1, (byte) tenths, (byte) (tenths >> 8)});
        byte[] result = new byte[20];
        result[0] = 2;
        result[1] = (byte) tenths;
        result[2] = (byte) (profile[1] << 4 | tenths >> 8 & 0x0F);
        littleEndian(result, 4, body[0] * 10);
        littleEndian(result, 6, body[1] * 10);
        littleEndian(result, 8, body[2] * 10);
        littleEndian(result, 10, body[3]);
        result[12] = (byte) Math.round(body[4] * 10);
        notify(MEASUREMENT, result);
        result = new byte[20];
        result[0] = 3;
        littleEndian(result, 1, body[5]);
        notify(MEASUREMENT, result);
    }

    private static void littleEndian(byte[] frame, int at, float value) {
        int whole = Math.round(value);
        frame[at] = (byte) whole;
        frame[at + 1] = (byte) (whole >> 8);
    }

    /** A notification, sent only when the app has switched it on, as the stack delivers one. */
    private void notify(UUID uuid, byte[] value) {
        if (subscribed.get(uuid)) {
            BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
            characteristic.setValue(value);
            app.onCharacteristicChanged(gatt, characteristic, value);
        }
    }
}
