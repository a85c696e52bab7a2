/*
 * Bound service that owns a single FastBle BleManager, created in onCreate. A client binds, takes
 * the service from BluetoothBinder.getService, registers its Callback, then calls scanDevice or
 * scanAndConnect5. It talks to the device through notify and write. Each FastBle event is
 * forwarded to mCallback only when mCallback is non-null. onUnbind cancels any scan, closes the
 * GATT link and clears the callback.
 */
package com.obvitec.ruht.service;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.clj.fastble.BleManager;
import com.clj.fastble.conn.BleCharacterCallback;
import com.clj.fastble.conn.BleGattCallback;
import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.ListScanCallback;
import com.obvitec.ruht.utils.MyLog;

/**
 * 蓝牙服务: a bound service that scans for, connects to and talks with one BLE device through
 * FastBle. Every Callback event arrives on the main thread.
 */
public class BluetoothService extends Service {

    /** How long a scan runs, in ms. */
    private static final long SCAN_TIME = 5000;

    /**
     * The same binder is returned from every onBind, so all bound clients reach this one service
     * instance.
     */
    private BluetoothBinder mBinder = new BluetoothBinder();
    private BleManager bleManager;
    /**
     * Only one listener at a time. setCallback replaces it, and between onUnbind and the next
     * setCallback it is null, so events in that gap are dropped.
     */
    private Callback mCallback;

    public class BluetoothBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    /**
     * For scanDevice the events come as onStartScan, then any number of onScanning, then
     * onScanComplete. For scanAndConnect5 they come as onStartScan, then onConnecting and
     * onServicesDiscovered, or onConnectFail. onDisConnected reports a lost link.
     */
    public interface Callback {
        void onStartScan();

        void onScanning(ScanResult result);

        void onScanComplete();

        void onConnecting();

        void onConnectFail();

        void onDisConnected();

        void onServicesDiscovered();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here so it exists before onBind can return the binder. Every public method
        // dereferences it without a null check.
        bleManager = new BleManager(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The screen that used the device is gone: stop scanning and drop the link.
        bleManager.cancelScan();
        bleManager.closeBluetoothGatt();
        // Cleared after closing the link, so FastBle events that arrive late find no listener.
        mCallback = null;
        return super.onUnbind(intent);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** Scans for 5 s: onScanning once per device found, then onScanComplete. */
    public void scanDevice() {
        if (mCallback != null) {
            mCallback.onStartScan();
        }
        // SCAN_TIME given to ListScanCallback bounds the scan at 5000 ms. The results array handed
        // to onScanComplete is ignored; clients saw each device earlier through onScanning.
        bleManager.scanDevice(new ListScanCallback(SCAN_TIME) {
            @Override
            public void onScanning(ScanResult result) {
                if (mCallback != null) {
                    mCallback.onScanning(result);
                }
            }

            @Override
            public void onScanComplete(ScanResult[] results) {
                if (mCallback != null) {
                    mCallback.onScanComplete();
                }
            }
        });
    }

    /** Looks 5 s for the device with this MAC, connects and discovers its services. */
    public void scanAndConnect5(String mac) {
        if (mCallback != null) {
            mCallback.onStartScan();
        }
        bleManager.scanMacAndConnect(mac, SCAN_TIME, false, new BleGattCallback() {
            @Override
            public void onNotFoundDevice() {
                if (mCallback != null) {
                    mCallback.onConnectFail();
                }
            }

            @Override
            public void onFoundDevice(ScanResult scanResult) {
                if (mCallback != null) {
                    mCallback.onConnecting();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (mCallback != null) {
                    mCallback.onServicesDiscovered();
                }
            }

            @Override
            public void onConnectFailure(BleException exception) {
                // Logged before the null check, so the failure is recorded even when no callback
                // is set.
                MyLog.e("BluetoothService", exception.toString());
                if (mCallback != null) {
                    mCallback.onConnectFail();
                }
            }

            @Override
            public void onDisConnected(BluetoothGatt gatt, int status) {
                if (mCallback != null) {
                    mCallback.onDisConnected();
                }
            }
        });
    }

    /**
     * Stops the BleManager's running scan; no Callback event is sent for this.
     */
    public void cancelScan() {
        bleManager.cancelScan();
    }

    /**
     * Passes FastBle's boolean result straight back. Incoming data go to the given
     * BleCharacterCallback, not to mCallback.
     */
    public boolean notify(String uuid_service, String uuid_notify, BleCharacterCallback callback) {
        return bleManager.notify(uuid_service, uuid_notify, callback);
    }

    /**
     * Writes over the link opened by scanAndConnect5. The outcome arrives on the given
     * BleCharacterCallback, and the return value is FastBle's.
     */
    public boolean write(String uuid_service, String uuid_write, byte[] data, BleCharacterCallback callback) {
        return bleManager.writeDevice(uuid_service, uuid_write, data, callback);
    }
}
