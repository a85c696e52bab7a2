/*
 * Stand-in for FastBle's com.clj.fastble.data.ScanResult (FastBle is not served by any registry):
 * one device seen by a scan, with its signal strength and advertisement.
 */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class ScanResult {

    private final BluetoothDevice device;
    private final int rssi;

    public ScanResult(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }
}
