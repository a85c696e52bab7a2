/*
 * Holds the fields of one scan result as given, without changing them. The getters expose all of
 * them except rssi, which appears only in toString.
 */
package com.syveria.ble.entity;

import android.bluetooth.BluetoothDevice;

/**
 * One advertisement of a device: the device, its signal, bind state, pass code and product id.
 */
public class BleRequest extends BaseEntity {
	private final BluetoothDevice device;
	private final int rssi;
	private final int state;
	private final int passcode;
	private final int id;

	public BleRequest(BluetoothDevice device, int rssi, int state, int passcode, int id) {
		this.device = device;
		this.rssi = rssi;
		this.state = state;
		this.passcode = passcode;
		this.id = id;
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	public int getState() {
		return state;
	}

	public int getPasscode() {
		return passcode;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return "BleRequest [mac=" + device.getAddress() + ", rssi=" + rssi + ", state=" + state + ", passcode=" + passcode
				+ ", id=" + id + "]";
	}
}
