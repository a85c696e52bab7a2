/*
 * Runs Bluetooth LE scanning as repeated windows on one scheduler thread. startScan schedules a
 * fixed-period task. The task's first tick starts a scan, and each later tick stops it, calls the
 * subclass pause timeUpPeriod, then starts it again while scanFlag is true. stopScan clears the
 * flag, cancels the schedule and stops the scan. initParams must supply the callback and adapter
 * before starting.
 */
package com.obvitec.ruht.ui.train.dumbbell.AST7G80_util;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import com.syveria.ble.util.Loger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class LeScanner {

	protected static final String TAG = "LeScanner";
	private volatile boolean scanFlag = false;

	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	private ScheduledFuture<?> handle;
	private Boolean firstRun = null;
	private int period = 500;
	private BluetoothAdapter.LeScanCallback callback;
	private BluetoothAdapter bluetoothAdapter;

	public boolean scanning() {
		return scanFlag;
	}

	/**
	 * With period 3000 the scan starts at 0 ms and is stopped and restarted at 3000 ms, 6000 ms
	 * and so on; because scanFlag is read after the pause, a stop during the pause prevents the
	 * restart.
	 */
	final Runnable restartScanRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				if (firstRun) {
					firstRun = false;
					bluetoothAdapter.startLeScan(callback);
					scanFlag = true;
				} else {
					bluetoothAdapter.stopLeScan(callback);

					timeUpPeriod();

					if (scanFlag) {
						bluetoothAdapter.startLeScan(callback);
					}
				}

			} catch (Exception e) {
				Log.e(TAG, "", e);
			}

		}
	};

	public boolean initParams(BluetoothAdapter.LeScanCallback callback,
			BluetoothAdapter bluetoothAdapter) {
		boolean res = false;
		if (callback != null && bluetoothAdapter != null) {
			this.callback = callback;
			this.bluetoothAdapter = bluetoothAdapter;
			res = true;
		}
		return res;
	}

	public boolean initParams(BluetoothAdapter.LeScanCallback callback,
			BluetoothAdapter bluetoothAdapter, int period) {
		boolean res = false;
		if (callback != null && bluetoothAdapter != null) {
			this.callback = callback;
			this.bluetoothAdapter = bluetoothAdapter;
			this.setScanPeriod(period);
			res = true;
		}
		return res;
	}

	public void setScanPeriod(int period) {
		// Values under 500 are ignored and the previous period is kept: 3000 is accepted, while
		// 200 leaves the default 500.
		if (period >= 500) {
			this.period = period;
		}
	}

	public void startScan() {
		Loger.i("","startScan");
		startLeScan(this.callback, this.bluetoothAdapter);
	}

	public void stopScan() {
		Loger.i("","stopScan");
		stopLeScan(this.callback, this.bluetoothAdapter);
	}

	private void startLeScan(BluetoothAdapter.LeScanCallback callback, BluetoothAdapter bluetoothAdapter) {
		// Set even when a schedule is already running, so the next tick calls startLeScan instead
		// of stopping first.
		this.firstRun = true;
		//防止重复启动循环。
		if(handle == null || handle.isCancelled() || handle.isDone())
		{
			handle = scheduler.scheduleAtFixedRate(restartScanRunnable, 0,
					this.period, TimeUnit.MILLISECONDS);
		}
	}

	private void stopLeScan(BluetoothAdapter.LeScanCallback leScanCallback, BluetoothAdapter bluetoothAdapter){
		try {
			// Cleared before cancelling so that a tick already running skips its restart; any
			// exception still leaves the flag false.
			scanFlag = false;
			handle.cancel(true);
			bluetoothAdapter.stopLeScan(leScanCallback);
		} catch (Exception e) {
			scanFlag = false;
		}

	}

	abstract void timeUpPeriod();

}
