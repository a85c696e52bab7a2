/*
 * Forwards Android GATT events to BleDeviceManager: notifications, descriptor writes and service
 * discovery go to instance handlers. Characteristic read and write results are only passed to
 * static logging methods, and RSSI reads are just logged.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import com.syveria.ble.util.Loger;

public final class GattCallback extends BluetoothGattCallback {
	private BleDeviceManager controller;

	public GattCallback(BleDeviceManager internalInstance) {
		controller = internalInstance;
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// Runs for each notification or indication from the device.
		controller.onCharacteristicNotify(gatt, characteristic);
	}

	@Override
	public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		BleDeviceManager.logCharacteristicRead(characteristic,status);
	}

	@Override
	public final void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		BleDeviceManager.logCharacteristicWrite(characteristic, status);
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		// Status is not checked: any move to connected starts service discovery, any move to
		// disconnected hands the gatt to recoverConnection, and connecting or disconnecting states
		// are ignored.
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			Loger.e("STATE_CONNECTED", "CONNECTED:newState=" + newState + " status=" + status);
			this.controller.discoverServices2();
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			Loger.e("STATE_DISCONNECTED", "DISCONNECTED:newState=" + newState + " status=" + status);
			this.controller.recoverConnection(gatt);
		}
	}

	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		// Only the status is forwarded, not which descriptor was written.
		this.controller.onDescriptorWrite(status);
	}

	@Override
	public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		Loger.e("", "onReadRemoteRssi status=" + status);
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
		this.controller.onServicesDiscovered(gatt, status);
	}
}
