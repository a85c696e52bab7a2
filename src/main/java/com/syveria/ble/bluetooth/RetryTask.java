/*
 * Timer task that, each time it fires, hands its manager to BleDeviceManager.retryCurrentCommand.
 */
package com.syveria.ble.bluetooth;

import java.util.TimerTask;

final class RetryTask extends TimerTask {
	final BleDeviceManager owner;
	private final int maxRetries;

	RetryTask(BleDeviceManager owner) {
		this.owner = owner;
		// Fixed retry limit of 3, passed to retryCurrentCommand.
		this.maxRetries = 3;
	}

	@Override
	public final void run() {
		BleDeviceManager.retryCurrentCommand(this.owner, this.maxRetries);
	}
}
