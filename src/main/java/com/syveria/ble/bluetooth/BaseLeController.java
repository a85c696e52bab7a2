/*
 * Shared base for BLE device control: a static Bluetooth manager and adapter, one GATT handle, a
 * connected flag and a receiver for adapter state broadcasts. initBluetooth must run after context
 * is set, because it reads the system service and features from it. The disconnect paths act only
 * when Bluetooth is on, a GATT exists and connected is true; otherwise they log, and they ignore
 * exceptions. Subclasses implement onStateChanged.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.syveria.ble.entity.BleRequest;
import com.syveria.ble.util.Loger;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseLeController {
	/**
	 * Static, so a single list is shared by every controller instance.
	 */
	protected final static ArrayList<BleRequest> devices = new ArrayList<>();
	protected static BluetoothManager bluetoothManager;
	protected static BluetoothAdapter bluetoothAdapter;

	protected BluetoothGatt gatt;

	protected Context context;
	protected boolean autoConnect = false;
	protected boolean connected = false;
	protected static Boolean bleSupported = false;
	/**
	 * Defaults to true; volatile, so changes made by setIsDebugEnabled are seen by other threads.
	 */
	protected static volatile boolean debugEnabled = true;
  /**
   * One worker thread per controller, so submitted tasks run in order.
   */
  protected ExecutorService executor = Executors.newSingleThreadExecutor();
	public volatile String macAddress;

	public static boolean isBluetoothEnabled(){
		return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
	}
	
	public static void setIsDebugEnabled(boolean isDebugEnabled) {
		debugEnabled = isDebugEnabled;
	}

	private final BroadcastReceiver leReceiver = new BleStateReceiver(this);

	abstract void onStateChanged(int state);

	/**
	 * Stores the argument into the field, closes it and nulls the field; a null argument just
	 * clears the field, and close errors are ignored.
	 */
	final void closeGatt(BluetoothGatt gatt) {
		try {
			this.gatt = gatt;
			if(this.gatt != null) {
				this.gatt.close();
				this.gatt = null;
			}
		} catch (Exception e) {
		}

	}

	final void disconnectGatt(BluetoothGatt gatt) {
		try {
			if(isBluetoothEnabled() && gatt != null && connected) {
				gatt.disconnect();
			} else {
				Loger.w("", "no need to disconnect " + connected);
			}
		} catch (Exception e) {
		}

	}

	public final void setAutoConnect(boolean autoConnect) {
		this.autoConnect = autoConnect;
	}

	public final void disconnect() {
		try {
			if(isBluetoothEnabled() && gatt != null && connected) {
				gatt.disconnect();
			} else {
				Loger.w("", "no need to disconnect " + connected);
			}
		} catch (Exception e) {
		}

	}

	public final boolean initBluetooth() {
		if(bluetoothManager == null) {
			bluetoothManager = (BluetoothManager)this.context.getSystemService(Context.BLUETOOTH_SERVICE);
			if (bluetoothManager == null)
				return false;
		}

		// The adapter is read again on every call, even when the manager is cached.
		bluetoothAdapter = bluetoothManager.getAdapter();
		if(bluetoothAdapter == null) {
			return false;
		} else {
			// Returns true only when the device also reports BLE support.
			return this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
			}
	}

	public final Context getApplicationContext() {
		return this.context;
	}

	public final void registerLeReceiver(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		context.registerReceiver(this.leReceiver, filter);
	}

	public final void unregisterLeReceiver(Context context) {
		// Android throws IllegalArgumentException if this receiver was not registered on that
		// Context.
		context.unregisterReceiver(this.leReceiver);
	}

}
