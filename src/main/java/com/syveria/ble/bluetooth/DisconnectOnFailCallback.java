/*
 * Disconnects the manager on failure, or when the result is anything but Boolean.TRUE, including
 * null; a non-Boolean result fails the cast.
 */
package com.syveria.ble.bluetooth;

import com.syveria.ble.bluetooth.impl.LeCallback;

final class DisconnectOnFailCallback implements LeCallback {

	final BleDeviceManager owner;

	DisconnectOnFailCallback(BleDeviceManager bleDeviceManager) {
		this.owner = bleDeviceManager;
	}

	@Override
	public final void onComplete(Object o) {
		Boolean success = (Boolean) o;
		if (success == null || !success.booleanValue()) {
			owner.disconnect();
		}
	}

	@Override
	public final void onFailed() {
		owner.disconnect();
	}
}
