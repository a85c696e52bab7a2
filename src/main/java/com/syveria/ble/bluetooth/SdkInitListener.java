/*
 * Receives the Bluetooth readiness result from sdkInitialize; on true it loads saved connection
 * info with the given context, ignoring any exception, and on false it does nothing.
 */
package com.syveria.ble.bluetooth;

import android.content.Context;

import com.syveria.ble.bluetooth.impl.InitCallback;

final class SdkInitListener implements InitCallback {
	final AST7G80_BLE ble;
	private final Context context;

	SdkInitListener(AST7G80_BLE ble, Context context) {
		this.ble = ble;
		this.context = context;
	}

	@Override
	public final void onResult(boolean result) {
		if (result) {
			try {
				AST7G80_BLE.getInternalInstance().loadConnectInfo(context);
			} catch (Exception e) {
			}
		}
	}
}
