/*
 * Runnable that opens a GATT connection to one device for the manager, always with autoConnect
 * false, and then reports the connecting state.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.syveria.ble.bluetooth.impl.XYDeviceConnectState;

final class ConnectGattTask implements Runnable {
	final BleDeviceManager owner;
	private final BluetoothDevice device;
	private final boolean autoConnect;

	ConnectGattTask(BleDeviceManager xyBluetoothManager, BluetoothDevice device) {
		this.owner = xyBluetoothManager;
		this.device = device;
		this.autoConnect = false;
	}

	@Override
	public final void run() {
		this.owner.macAddress = this.device.getAddress();
		// The returned handle replaces the manager's gatt, and events go to the manager's
		// GattCallback.
		this.owner.gatt = this.device.connectGatt(this.owner.getApplicationContext(), this.autoConnect, this.owner.getGattCallback());
		this.owner.notifyConnectionState(XYDeviceConnectState.XYDeviceConnectStateConnectioning);
	}
}
