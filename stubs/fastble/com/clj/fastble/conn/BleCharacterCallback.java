/*
 * Stand-in for FastBle's com.clj.fastble.conn.BleCharacterCallback (FastBle is not served by any
 * registry): the outcome of a notify subscription (once per notification) or of a write.
 */
package com.clj.fastble.conn;

import android.bluetooth.BluetoothGattCharacteristic;

import com.clj.fastble.exception.BleException;

public abstract class BleCharacterCallback {

    public abstract void onSuccess(BluetoothGattCharacteristic characteristic);

    public abstract void onFailure(BleException exception);
}
