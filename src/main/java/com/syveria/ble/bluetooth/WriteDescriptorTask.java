/*
 * Timer task that retries a descriptor write, allowing up to three writes counted through the
 * manager's shared retryCount.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.TimerTask;

final class WriteDescriptorTask extends TimerTask {
	final BleDeviceManager owner;
	private final BluetoothGattDescriptor descriptor;

	WriteDescriptorTask(BleDeviceManager owner, BluetoothGattDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public final void run() {
		// Post-increment: counts 0, 1 and 2 write the descriptor; at 3 it disconnects and resets
		// the command state.
		if (this.owner.retryCount++ < 3) {
			this.owner.gatt.writeDescriptor(this.descriptor);
		} else {
			this.owner.disconnectGatt(this.owner.gatt);
			this.owner.resetCommandState();
		}
	}
}
