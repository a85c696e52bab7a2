/*
 * Timer task that, when it fires, reports a connection failure with the timeout state to the
 * manager.
 */
package com.syveria.ble.bluetooth;

import com.syveria.ble.bluetooth.impl.XYDeviceConnectState;

import java.util.TimerTask;

final class ConnectTimeoutTask extends TimerTask {
	final BleDeviceManager owner;

	ConnectTimeoutTask(BleDeviceManager xyBluetoothManager) {
		this.owner = xyBluetoothManager;
	}

	@Override
	public final void run() {
		this.owner.onConnectFailed(XYDeviceConnectState.XYDeviceConnectStateConnectionTimeOut);
	}
}
