/*
 * Carries one Bluetooth LE event: what holds the event kind as one of the constants below, and
 * state, msg, address and a GATT characteristic carry its payload. The fields are only stored and
 * read back, and the sender decides which ones are filled.
 */
package com.obvitec.ruht.entity;

import android.bluetooth.BluetoothGattCharacteristic;

public class GloabState {

	/**
	 * what is public and also has a getter and setter, so code may set it either way.
	 */
	public int what;
	
	public static  final int BLE_CONNECT_STATE = 0x01;
	public static  final int BLE_INFO = 0x02;
	public static  final int SERVICES_DISCOVERED = 0x03;
	public static  final int BLE_NOTIFY = 0x04;
	/**
	 * BLE_STATE is 0x00, the default of an unset int, so a new object reads as BLE_STATE until
	 * what is set.
	 */
	public static  final int BLE_STATE = 0x00;
	
	private int state;
	
	private String msg;
	
	private String address = null;
	
	private BluetoothGattCharacteristic bluetoothGattCharacteristic;
	
	public int getWhat() {
		return what;
	}
	public void setWhat(int what) {
		this.what = what;
	}
	
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public BluetoothGattCharacteristic getBluetoothGattCharacteristic() {
		return bluetoothGattCharacteristic;
	}
	public void setBluetoothGattCharacteristic(
			BluetoothGattCharacteristic bluetoothGattCharacteristic) {
		this.bluetoothGattCharacteristic = bluetoothGattCharacteristic;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
