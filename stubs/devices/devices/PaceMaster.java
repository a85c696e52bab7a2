package devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for a PaceMaster jump rope (id 1), dumbbell (2) or grip meter (3), which can't be had
 * here. It plays the device's side of their BLE protocol on Robolectric's Bluetooth shadows: it
 * advertises its name, bind code, id and bind state to the phone's LE scans, serves the ffd0
 * service once the phone connects, answers the commands written to ffd1 (pair, reconnect, sync,
 * battery, unpair, disconnect) and sends its frames as ffd2 notifications, computed from the counts
 * it is given. Answers go out through the main looper, as a radio would deliver them later.
 */
public class PaceMaster {
    static final UUID SERVICE = UUID.fromString("0000ffd0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");
    static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    public final int id;
    /** The bind code it keeps, 0 while unbound. */
    public int code;
    public boolean bound;
    public int battery = 80;
    /** Out of reach: answers nothing. */
    public boolean silent;
    /** Some units advertise 0 instead of their bind code. */
    public boolean advertiseCode = true;
    /** Every command the phone wrote, as hex. */
    public final List<String> written = Collections.synchronizedList(new ArrayList<String>());

    private final BluetoothAdapter adapter;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final int[] counts = new int[3];
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic notify;

    public PaceMaster(String mac, int id) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        this.id = id;
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName("PaceMaster0600" + id);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Sends one advertisement to every LE scan that runs: flags, name, then code, id and state. */
    public void advertise() {
        byte[] name = device.getName().getBytes();
        int shown = advertiseCode ? code : 0;
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(new byte[]{2, 1, 6}, 0, 3);
        ad.write(name.length + 1);
        ad.write(0x09);
        ad.write(name, 0, name.length);
        ad.write(new byte[]{6, (byte) 0xFF, (byte) (shown >> 16), (byte) (shown >> 8), (byte) shown, (byte) id,
                (byte) (bound ? 0x1A : 0x0A)}, 0, 7);
        try {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, ad.toByteArray());
            }
        } catch (ConcurrentModificationException e) {
            // a scan restarted meanwhile: this advertisement is lost, as on air
        }
    }

    /**
     * The user moved: the device takes the new counts (rope: swings, jumps; dumbbell: count,
     * interval, model; grip: max, left, right) and pushes them to the phone.
     */
    public void push(int... counts) {
        System.arraycopy(counts, 0, this.counts, 0, counts.length);
        send(frame(0x11 + 0x10 * id));
    }

    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        final ShadowBluetoothGatt link = shadowOf(gatt);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        phone = link.getGattCallback();
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phone.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                phone.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicWrite(g, c, status);
                final byte[] command = c.getValue().clone();
                radio.post(() -> receive(command));
            }
        });
        radio.post(() -> {
            if (!silent) link.notifyConnection(device.getAddress());
        });
    }

    private void receive(byte[] command) {
        StringBuilder hex = new StringBuilder();
        for (byte b : command) hex.append(String.format("%02X", b & 0xFF));
        written.add(hex.toString());
        if (silent) return;
        int asked = command.length > 3 ? ((command[1] & 0xFF) << 16) | ((command[2] & 0xFF) << 8) | (command[3] & 0xFF) : 0;
        switch (command[0] & 0xFF) {
            case 0x01: // pair with a new code
                boolean free = !bound;
                if (free) {
                    bound = true;
                    code = asked;
                }
                send(new byte[]{0x01, (byte) (free ? 1 : 0)});
                break;
            case 0x03: // reconnect with the stored code
                send(new byte[]{0x03, (byte) (bound && code == asked ? 1 : 0)});
                break;
            case 0x02: // unpair, then let go of the phone
                bound = false;
                code = 0;
                send(new byte[]{0x02});
                drop();
                break;
            case 0x10:
                send(new byte[]{0x10, (byte) battery});
                break;
            case 0x20:
            case 0x30:
            case 0x40: // sync: the current counts
                send(frame(command[0] & 0xFF));
                break;
            case 0x80:
                send(new byte[]{(byte) 0x80});
                drop();
                break;
        }
    }

    /** mark, code (3 bytes), then the counts: 2 bytes each, the dumbbell's model 1 byte. */
    private byte[] frame(int mark) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(mark);
        f.write(code >> 16);
        f.write(code >> 8);
        f.write(code);
        for (int i = 0; i < (id == 1 ? 2 : 3); i++) {
            if (id != 2 || i < 2) f.write(counts[i] >> 8);
            f.write(counts[i]);
        }
        return f.toByteArray();
    }

    private void send(byte[] frame) {
        notify.setValue(frame);
        phone.onCharacteristicChanged(gatt, notify);
    }

    private void drop() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }
}
