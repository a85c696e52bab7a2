package com.syveria.ble.bluetooth.impl;

/**
 * Tells whether Bluetooth LE is ready for the SDK.
 */
public interface InitCallback {
	void onResult(boolean ok);
}
