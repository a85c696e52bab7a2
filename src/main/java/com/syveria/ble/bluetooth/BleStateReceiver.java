/*
 * Passes on only the adapter's state-change broadcasts, to the controller it was built with; any
 * other action is ignored.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the adapter's on/off changes to the controller.
 */
final class BleStateReceiver extends BroadcastReceiver {
	private final BaseLeController controller;

	BleStateReceiver(BaseLeController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
			// If the state extra is absent, the controller gets BluetoothAdapter.ERROR.
			controller.onStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
		}
	}
}
