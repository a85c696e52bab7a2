/*
 * Runnable that delivers one received packet's address, bytes and parameters to the manager's
 * listener, and skips delivery when no listener is set.
 */
package com.syveria.ble.bluetooth;

import com.syveria.ble.bluetooth.impl.OnAST7G80_BLEListener;

final class ReceiveDataTask implements Runnable {
	final BleDeviceManager owner;
	private final int[] params;
	private final byte[] value;
	private final String address;

	ReceiveDataTask(BleDeviceManager manager, String address, byte[] value, int[] params) {
		this.owner = manager;
		this.address = address;
		this.value = value;
		this.params = params;
	}

	@Override
	public final void run() {
		if(this.owner.getListener() != null && this.owner.getListener() instanceof OnAST7G80_BLEListener) {
			// productType is read when the task runs, not when it was created.
			this.owner.getListener().receivedData(this.address, this.owner.productType, this.value, params);
		}
	}
}
