/*
 * Stand-in for FastBle's com.clj.fastble.BleManager (FastBle is not served by any registry): the
 * members BluetoothService calls, over Android's Bluetooth LE API. One scan and one link at a
 * time; every callback reaches the caller on the main thread.
 */
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.conn.BleCharacterCallback;
import com.clj.fastble.conn.BleGattCallback;
import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.ListScanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    /** The descriptor a device reads to learn that notifications are wanted. */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scan scan;
    private Link link;

    public BleManager(Context context) {
        this.context = context.getApplicationContext();
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    /** Scans callback.getTimeOut() ms; each device is reported once, then the whole list. */
    public boolean scanDevice(final ListScanCallback callback) {
        final List<ScanResult> found = new ArrayList<>();
        return startScan(new Scan() {
            @Override
            void onFound(ScanResult result) {
                for (ScanResult known : found) {
                    if (known.getDevice().getAddress().equals(result.getDevice().getAddress())) {
                        return;
                    }
                }
                found.add(result);
                callback.onScanning(result);
            }

            @Override
            void onEnd() {
                callback.onScanComplete(found.toArray(new ScanResult[found.size()]));
            }
        }, callback.getTimeOut());
    }

    /** Scans up to timeOut ms for the device with this MAC and connects to it. */
    public boolean scanMacAndConnect(final String mac, long timeOut, final boolean autoConnect, final BleGattCallback callback) {
        return startScan(new Scan() {
            @Override
            void onFound(ScanResult result) {
                if (!result.getDevice().getAddress().equalsIgnoreCase(mac)) {
                    return;
                }
                cancelScan();
                callback.onFoundDevice(result);
                connect(result.getDevice(), autoConnect, callback);
            }

            @Override
            void onEnd() {
                callback.onNotFoundDevice();
            }
        }, timeOut);
    }

    public void cancelScan() {
        if (scan != null) {
            handler.removeCallbacks(scan.timeOut);
            BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                scanner.stopScan(scan);
            }
            scan = null;
        }
    }

    /** Subscribes to the characteristic; callback.onSuccess follows each notification. */
    public boolean notify(String uuid_service, String uuid_notify, BleCharacterCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(uuid_service, uuid_notify);
        if (characteristic == null || !link.gatt.setCharacteristicNotification(characteristic, true)) {
            fail(callback, "notify: no such characteristic, or refused");
            return false;
        }
        link.notifyCallbacks.put(characteristic.getUuid(), callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!link.gatt.writeDescriptor(descriptor)) {
                link.notifyCallbacks.remove(characteristic.getUuid());
                fail(callback, "notify: descriptor write refused");
                return false;
            }
        }
        return true;
    }

    public boolean writeDevice(String uuid_service, String uuid_write, byte[] data, BleCharacterCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(uuid_service, uuid_write);
        if (characteristic == null) {
            fail(callback, "write: no such characteristic");
            return false;
        }
        link.writeCallbacks.put(characteristic.getUuid(), callback);
        characteristic.setValue(data);
        if (!link.gatt.writeCharacteristic(characteristic)) {
            link.writeCallbacks.remove(characteristic.getUuid());
            fail(callback, "write refused");
            return false;
        }
        return true;
    }

    /** Drops the link without reporting it to the link's callback. */
    public void closeBluetoothGatt() {
        if (link != null) {
            link.closed = true;
            if (link.gatt != null) {
                link.gatt.disconnect();
                link.gatt.close();
            }
            link = null;
        }
    }

    /** With Bluetooth off the scan finds nothing: it ends after timeOut all the same. */
    private boolean startScan(final Scan next, long timeOut) {
        cancelScan();
        scan = next;
        next.timeOut = new Runnable() {
            @Override
            public void run() {
                cancelScan();
                next.onEnd();
            }
        };
        handler.postDelayed(next.timeOut, timeOut);
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            return false;
        }
        scanner.startScan(next);
        return true;
    }

    private void connect(BluetoothDevice device, boolean autoConnect, BleGattCallback callback) {
        closeBluetoothGatt();
        Link next = new Link(callback);
        link = next;
        BluetoothGatt gatt = device.connectGatt(context, autoConnect, next);
        if (next.gatt == null) {
            next.gatt = gatt;
        }
    }

    private BluetoothGattCharacteristic characteristic(String uuid_service, String uuid_characteristic) {
        if (link == null || link.gatt == null) {
            return null;
        }
        BluetoothGattService service = link.gatt.getService(UUID.fromString(uuid_service));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuid_characteristic));
    }

    private void fail(final BleCharacterCallback callback, final String description) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new BleException(BleException.ERROR_CODE_OTHER, description));
            }
        });
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** One scan: results that arrive after it was cancelled are dropped. */
    private abstract class Scan extends ScanCallback {
        Runnable timeOut;

        abstract void onFound(ScanResult result);

        abstract void onEnd();

        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            final ScanResult found = new ScanResult(result.getDevice(), result.getRssi());
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (scan == Scan.this) {
                        onFound(found);
                    }
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (scan == Scan.this) {
                        cancelScan();
                        onEnd();
                    }
                }
            });
        }
    }

    /** One connection and the callbacks of its subscriptions and writes; silent once closed. */
    private class Link extends BluetoothGattCallback {
        final BleGattCallback callback;
        final Map<UUID, BleCharacterCallback> notifyCallbacks = new HashMap<>();
        final Map<UUID, BleCharacterCallback> writeCallbacks = new HashMap<>();
        BluetoothGatt gatt;
        boolean connected;
        boolean closed;

        Link(BleGattCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    gatt = g;
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        connected = true;
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        closed = true;
                        g.close();
                        if (link == Link.this) {
                            link = null;
                        }
                        if (connected) {
                            callback.onDisConnected(g, status);
                        } else {
                            callback.onConnectFailure(new BleException(BleException.ERROR_CODE_GATT, "connect failed, status " + status));
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onServicesDiscovered(g, status);
                    } else {
                        closeBluetoothGatt();
                        callback.onConnectFailure(new BleException(BleException.ERROR_CODE_GATT, "discovery failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, final BluetoothGattCharacteristic characteristic) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    BleCharacterCallback notified = notifyCallbacks.get(characteristic.getUuid());
                    if (!closed && notified != null) {
                        notified.onSuccess(characteristic);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic characteristic, final int status) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    BleCharacterCallback written = writeCallbacks.remove(characteristic.getUuid());
                    if (written == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        written.onSuccess(characteristic);
                    } else {
                        written.onFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed, status " + status));
                    }
                }
            });
        }
    }
}
