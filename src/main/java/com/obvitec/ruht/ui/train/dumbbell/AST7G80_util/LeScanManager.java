/*
 * Sets up Bluetooth LE scanning for the app through one shared manager. sdkInitialize stores the
 * context, checks for a Bluetooth manager, an adapter and LE support, then builds a LeScanner that
 * restarts its scan every 3000 ms. Start and stop requests are posted to the main thread and act
 * only when they would change the scanning state. Each scan result reaching onLeScan is forwarded
 * unchanged to AST7G80_BLE.
 */
package com.obvitec.ruht.ui.train.dumbbell.AST7G80_util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.syveria.ble.bluetooth.AST7G80_BLE;
import com.syveria.ble.bluetooth.impl.LeCallback;

public class LeScanManager implements BluetoothAdapter.LeScanCallback{
	/**
	 * Static, so once one initialization succeeds, every later sdkInitialize call reports true
	 * without checking Bluetooth again.
	 */
	protected static Boolean sdkInitialized = false;

	private static class LeScanManagerFactory {
		private static LeScanManager instance = new LeScanManager();
	}

	public static LeScanManager INSTANCE = LeScanManagerFactory.instance;
	protected static BluetoothAdapter mBluetoothAdapter;
	protected static BluetoothManager mBluetoothManager;

	protected Context applicationContext;

	public static LeScanManager getInstance()
	{
		return LeScanManagerFactory.instance;
	}

	protected LeScanner scanner = null;

	private LeScanManager()
	{

	}

	public void sdkInitialize(Context applicationContext, LeCallback<Boolean> callback)
	{
		this.applicationContext = applicationContext;

		// The context is stored before this check, so a repeat call still replaces it even when
		// setup is skipped.
		if(sdkInitialized)
		{
			if(callback != null){
				callback.onComplete(true);
			}
			return;
		}

		if(!isBluetoothLeEnable())
		{
			if(callback != null){
				callback.onComplete(false);
			}
			return;
		}
		//初始化扫描器
		createScanner();
		sdkInitialized = true;
		if(callback != null){
			callback.onComplete(true);
		}

	}

	void createScanner(){
		//创建扫描器
		if(scanner == null){
			scanner = new LeScanner(){
				@Override
				void timeUpPeriod() {
					// Runs between stopping and restarting each scan window, pausing the scheduler
					// thread about 100 ms; an interruption from cancelling is swallowed.
					try {
						Thread.sleep(100);
					}catch (Exception e){}
				}
			};
			// Relies on mBluetoothAdapter already being set by isBluetoothLeEnable, because
			// initParams stores nothing when the adapter is null; 3000 meets the 500 ms minimum,
			// so each scan window lasts 3 s.
			scanner.initParams(this, mBluetoothAdapter, 3000);

		}
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		AST7G80_BLE.getInstance().onLeScan(device, rssi, scanRecord);
	}


	public boolean isBluetoothLeOpen()
	{
		if(mBluetoothAdapter != null)
		{
			return mBluetoothAdapter.isEnabled();
		}
		return false;
	}

	public boolean openBluetoothLe()
	{
		if(mBluetoothAdapter != null)
		{
			// Returns true once an adapter exists, without waiting for or checking the outcome of
			// enable().
			if(!mBluetoothAdapter.isEnabled()){
				mBluetoothAdapter.enable();
			}
			return true;
		}
		return false;
	}

	/**
	 * 判断是否有蓝牙功能
	 */
	public boolean isBluetoothLeEnable(){
		// Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
		// BluetoothAdapter through BluetoothManager.
		if(mBluetoothManager == null){
			mBluetoothManager = (BluetoothManager)getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);

			if (mBluetoothManager == null)
			{
				return false;
			}
		}

		// The manager is cached statically, but the adapter is fetched again on each call; this
		// needs applicationContext set first, as sdkInitialize does.
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if (mBluetoothAdapter == null)
		{
			return false;
		}
		else
		{
			if(!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
				return false;
			else
				return true;
		}
	}

	public Context getApplicationContext() {
		return applicationContext;
	}

	public boolean isScanning(){
		if(scanner != null)
		{
			return scanner.scanning();
		}
		else
			return false;
	}

	//开始扫描
	public void startScanLe()
	{
		TaskExecutor.uiHandler().post(new Runnable() {
			public void run() {
				// Checked on the main thread when the post runs, so a start with no scanner, or
				// with one already scanning, does nothing.
				if(scanner != null && !isScanning())
				{
					scanner.startScan();
				}
			}
		});
	}

	//停止扫描
	public void stopScanLe() {
		TaskExecutor.uiHandler().post(new Runnable() {
			public void run() {
				if(scanner != null && isScanning())
				{
					scanner.stopScan();
				}

			}
		});
	}

}
