/*
 * Keeps a single GATT connection in static fields, so callers use the static methods once a
 * service instance's initialize has fetched the adapter. connect drops any previous connection and
 * opens a new one. The static callback turns connection, discovery, notification and write events
 * into broadcasts through the application context. Descriptor and characteristic writes share one
 * queue: enqueue starts a write only when none is running, and each write callback starts the
 * next. The usual order is initialize, connect, discoverServices once connected, then
 * notifications and writes.
 */
package com.obvitec.ruht.utils.BleUtil;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.obvitec.ruht.utils.MyLog;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * 体重秤蓝牙服务：连接一台BLE设备，把GATT事件以 com.example.bluetooth.le.ACTION_* 广播发出。
 * GATT操作排队执行，同一时间只有一个在进行。
 */
public class BluetoothLeService extends Service {

    private static final String TAG = "BluetoothLeService";
    /**
     * The standard Client Characteristic Configuration descriptor, which a device reads to turn
     * its notifications on or off.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Set only by initialize; connect returns false while it is null.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    private static BluetoothGatt mBluetoothGatt;
    /**
     * Application context taken in connect; broadcast depends on connect having set it.
     */
    private static Context mContext;
    /**
     * Waiting GATT operations: a descriptor to write, or a characteristic and the bytes to write.
     */
    private static final LinkedList<Object[]> operations = new LinkedList<>();
    /**
     * True while a write started by nextOperation waits for its callback. It is read and written
     * only under the class lock, like operations.
     */
    private static boolean operating = false;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closing here ends the connection and empties the queue when the last client unbinds.
        close();
        return super.onUnbind(intent);
    }

    public boolean initialize() {
        // Returns false when the system gives no Bluetooth manager or adapter.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return false;
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
        return mBluetoothAdapter != null;
    }

    public static boolean connect(String address, String deviceName, Context context) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // Only one connection is kept: the old one is closed and its waiting writes are dropped
        // first.
        close();
        MyLog.i(TAG + " connect " + deviceName + " " + address);
        mContext = context.getApplicationContext();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        broadcast("com.example.bluetooth.le.ACTION_GATT_CONNECTING");
        // autoConnect false asks for a direct connection attempt. A non-null result only means the
        // attempt started; the outcome arrives in mGattCallback.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        return mBluetoothGatt != null;
    }

    public static void discoverServices() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.discoverServices();
        }
    }

    public static List<BluetoothGattService> getSupportedGattServices() {
        return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
    }

    /**
     * Turns notifications on or off here and on the device (its 0x2902 descriptor).
     */
    public static void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null) {
            return;
        }
        // The local switch lets Android pass notifications to the callback, and the queued
        // descriptor write asks the device to send them. Without the descriptor, only the local
        // part happens.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor != null) {
            enqueue(new Object[]{descriptor, enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE});
        }
    }

    public static void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (mBluetoothGatt != null) {
            // Dropped when there is no connection; otherwise it waits behind the writes queued
            // earlier.
            enqueue(new Object[]{characteristic, value});
        }
    }

    public static void disconnect() {
        if (mBluetoothGatt != null) {
            // The GATT object is kept; the disconnected broadcast comes from the callback, and
            // close or the next connect frees it.
            mBluetoothGatt.disconnect();
        }
    }

    private static synchronized void close() {
        // Reset so the next connection does not wait on a callback that will never arrive.
        operations.clear();
        operating = false;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    private static synchronized void enqueue(Object[] operation) {
        operations.add(operation);
        // While a write is in flight, the new one only waits; that write's callback will start it.
        if (!operating) {
            nextOperation();
        }
    }

    /**
     * Starts the next waiting operation; its write callback starts the one after. An operation
     * that can't start is skipped.
     */
    private static synchronized void nextOperation() {
        // Reached from a write callback, so the previous write has finished.
        operating = false;
        // The loop stops when a write is accepted, when the queue empties, or when the connection
        // is gone; in the last case the entries stay until close.
        while (!operating && !operations.isEmpty() && mBluetoothGatt != null) {
            Object[] operation = operations.poll();
            // Index 0 is the descriptor or characteristic, and index 1 holds the bytes to write
            // into it.
            byte[] value = (byte[]) operation[1];
            // Set before the write: a stack that answers at once runs the next one inside it.
            operating = true;
            if (operation[0] instanceof BluetoothGattDescriptor) {
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) operation[0];
                descriptor.setValue(value);
                // The flag stays true only if the write was accepted and no nested callback
                // emptied the queue; a rejected write clears it, so the loop tries the next entry.
                operating = mBluetoothGatt.writeDescriptor(descriptor) && operating;
            } else {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) operation[0];
                characteristic.setValue(value);
                operating = mBluetoothGatt.writeCharacteristic(characteristic) && operating;
            }
        }
    }

    private static void broadcast(String action) {
        mContext.sendBroadcast(new Intent(action));
    }

    private static final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The status code is not checked, and states other than connected and disconnected
            // send nothing.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Any status other than success counts as a failed discovery.
            broadcast(status == BluetoothGatt.GATT_SUCCESS ? "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                    : "com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Intent intent = new Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
            // The extras carry the raw bytes and the characteristic's UUID, so receivers can tell
            // which characteristic changed.
            intent.putExtra("com.lansatra.scaledemo.Extra_Byte_Value", characteristic.getValue());
            intent.putExtra("com.lansatra.scaledemo.Extra_Characteristic_UUID", characteristic.getUuid());
            mContext.sendBroadcast(intent);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write is reported, but the queue still moves on, so one failure does not
            // hold up later writes.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                broadcast("com.example.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
            }
            nextOperation();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Moves on whatever the status; descriptor write failures are not broadcast.
            nextOperation();
        }
    };
}
