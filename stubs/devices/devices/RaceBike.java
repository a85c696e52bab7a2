/*
 * Stand-in for the race bike "PM C60Bike…", a BLE device, which can't be had here. It plays the
 * bike's side on Robolectric's Bluetooth shadows: it advertises its name, accepts the app's GATT
 * link with service ffe0 (notify ffe4: the bike's 13-byte frames) and service ffe5 (write ffe9:
 * the phone's frames), and sends each frame computed from the ride it is given.
 */
package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class RaceBike {

    static final UUID DATA_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID DATA = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    static final UUID PHONE_SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    static final UUID PHONE = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;

    public RaceBike(String name, String mac) {
        adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt link) {
                accept(link);
            }
        });
    }

    /** From now on every scan sees the bike, at this signal strength. Needs Bluetooth on. */
    public void advertise(int rssi) {
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()));
    }

    /**
     * Sends the frame of a ride so far: elapsed seconds, metres, pedal rate, speed (km/h),
     * energy in calories (the app shows kcal = calories / 1000) and heart rate. The app must
     * have subscribed to it.
     */
    public void ride(int seconds, int metres, int rate, int speed, int calories, int heart) {
        byte[] frame = {0x55, 0x0D, (byte) (seconds / 3600), (byte) (seconds / 60 % 60), (byte) (seconds % 60),
                (byte) (metres >> 8), (byte) metres, (byte) rate, (byte) speed,
                (byte) (calories >> 16), (byte) (calories >> 8), (byte) calories, (byte) heart};
        byte[] config = data == null ? null : data.getDescriptor(CLIENT_CONFIG).getValue();
        if (!Arrays.equals(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            throw new IllegalStateException("the app has not subscribed to the bike's frames");
        }
        data.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data, frame);
    }

    /** The last frame the phone wrote to the bike. */
    public byte[] lastWrite() {
        return gatt == null ? null : shadowOf(gatt).getLatestWrittenBytes();
    }

    /** The bike's link to the app drops (it rode out of range). */
    public void drop() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }

    private void accept(BluetoothGatt link) {
        gatt = link;
        BluetoothGattService dataService = new BluetoothGattService(DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        data.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        dataService.addCharacteristic(data);
        BluetoothGattService phoneService = new BluetoothGattService(PHONE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        phoneService.addCharacteristic(new BluetoothGattCharacteristic(PHONE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(link).addDiscoverableService(dataService);
        shadowOf(link).addDiscoverableService(phoneService);
        shadowOf(link).allowCharacteristicNotification(data);
        shadowOf(link).notifyConnection(device.getAddress());
    }
}
