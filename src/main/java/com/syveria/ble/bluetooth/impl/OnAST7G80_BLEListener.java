package com.syveria.ble.bluetooth.impl;

/**
 * What the SDK reports to the app: the adapter switched on or off, the link state, and the data
 * the device sends (params: pass code, then the device's counts).
 */
public interface OnAST7G80_BLEListener {
	void updateBluetoothCentralManagerSwitchState(boolean enabled);

	void updateBLEDeviceConnectionState(String mac, XYDeviceConnectState state);

	void receivedData(String mac, Product_type type, byte[] payload, int... params);
}
