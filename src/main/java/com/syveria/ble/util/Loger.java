package com.syveria.ble.util;

import android.util.Log;

import com.syveria.ble.bluetooth.AST7G80_BLE;

/**
 * The SDK's log; writes to logcat only while the SDK's debug flag is on.
 */
public final class Loger {
	private static final String TAG = "AST7G80_BLE";

	private Loger() {
	}

	public static void d(String tag, String msg) {
		if (AST7G80_BLE.isDebugEnabled()) Log.d(TAG, tag + " " + msg);
	}

	public static void i(String tag, String msg) {
		if (AST7G80_BLE.isDebugEnabled()) Log.i(TAG, tag + " " + msg);
	}

	public static void w(String tag, String msg) {
		if (AST7G80_BLE.isDebugEnabled()) Log.w(TAG, tag + " " + msg);
	}

	public static void e(String tag, String msg) {
		if (AST7G80_BLE.isDebugEnabled()) Log.e(TAG, tag + " " + msg);
	}

	/**
	 * Appends a line to the SDK's trace of the bytes it writes.
	 */
	public static void LogcatAppend(String msg) {
		d("trace", msg);
	}
}
