/*
 * Stand-in for FastBle's com.clj.fastble.conn.BleGattCallback (FastBle is not served by any
 * registry): the steps of BleManager.scanMacAndConnect, on the main thread.
 */
package com.clj.fastble.conn;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;

public abstract class BleGattCallback {

    /** The scan ended without seeing the device. */
    public abstract void onNotFoundDevice();

    /** The device was seen; connecting starts. */
    public abstract void onFoundDevice(ScanResult scanResult);

    public abstract void onServicesDiscovered(BluetoothGatt gatt, int status);

    /** The link could not be made. */
    public abstract void onConnectFailure(BleException exception);

    /** A link that was made is lost. */
    public abstract void onDisConnected(BluetoothGatt gatt, int status);
}
