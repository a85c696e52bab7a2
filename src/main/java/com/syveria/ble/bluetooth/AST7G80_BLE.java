/*
 * Public facade over the BleDeviceManager singleton; each call is forwarded to the manager, which
 * is obtained lazily through getInternalInstance. Command methods build a one-byte CmdRequest and
 * enqueue it with the caller's LeCallback only while the manager reports a connection, returning
 * whether it was queued; when they return false, the callback is never handed over. sdkInitialize
 * checks Bluetooth readiness, and on success SdkInitListener loads stored connection info.
 * registerLeReceiver and unregisterLeReceiver must be called in pairs on the same Context.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.syveria.ble.bluetooth.impl.BleRequestType;
import com.syveria.ble.bluetooth.impl.LeCallback;
import com.syveria.ble.bluetooth.impl.OnAST7G80_BLEListener;
import com.syveria.ble.bluetooth.impl.Product_type;

import org.json.JSONObject;

public class AST7G80_BLE {

	private final static String TAG = AST7G80_BLE.class.getSimpleName();

	/**
	 * Declared before INSTANCE, so its null initializer runs first; the constructor, triggered
	 * while INSTANCE is initialized, then sets it and that value is kept.
	 */
	private static BleDeviceManager internalInstance = null;

	public static AST7G80_BLE INSTANCE = LeControllerFactory.instance;
	private AST7G80_BLE() {
		internalInstance = BleDeviceManager.getInstance();
	}
	public static AST7G80_BLE getInstance(){
		return LeControllerFactory.instance;
	}

	/**
	 * Holder idiom: the JVM creates the single instance once, thread-safely, when this class is
	 * first touched.
	 */
	private static class LeControllerFactory {
		private static AST7G80_BLE instance = new AST7G80_BLE();
	}

	/**
	 * Fetches the manager again if the field is still null; every instance method goes through
	 * here.
	 */
	static BleDeviceManager getInternalInstance() {
		if (internalInstance == null)
			internalInstance = BleDeviceManager.getInstance();
		return internalInstance;
	}

	public static boolean isDebugEnabled() {
		getInternalInstance();
		return BleDeviceManager.debugEnabled;
	}

	public static void setIsDebugEnabled(boolean isDebugEnabled) {
		BleDeviceManager.setIsDebugEnabled(isDebugEnabled);
	}

	public void connectionNewDeviceWithProduct_type(Product_type type){
		getInternalInstance().connectionNewDeviceWithProduct_type(type);
	}

	public boolean connectionOldDevice(){
		return getInternalInstance().connectionOldDevice();
	}

	/**
	 * 断开蓝牙设备连接<br/>
	 */
	public boolean disconnect(LeCallback<Boolean> callback) {
		boolean called = false;

		// Nothing is queued while disconnected; the caller gets false and the callback is not
		// retained.
		if (getInternalInstance().connected) {
			byte data[] = { (byte) 0x80 };
			CmdRequest request = new CmdRequest(BleRequestType.DISCONNECT, data);
			getInternalInstance().enqueueCommand(request, callback);
			called = true;
		}

		return called;
	}

	public boolean enterDumbbellSleepMode(LeCallback<Boolean> callback){
		boolean called = false;
		// Requires both an active connection and the dumbbell product type; otherwise it returns
		// false.
		if(getInternalInstance().connected && getInternalInstance().getProductType() == Product_type.Product_Dumbbell){
			byte data[] = { (byte) 0x81 };
			CmdRequest request = new CmdRequest(BleRequestType.enterDumbbellSleepMode, data);
			getInternalInstance().enqueueCommand(request, callback);
			called = true;
		}
		return called;
	}

	public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
		getInternalInstance().onLeScan(device,rssi,scanRecord);
	}


	/**
	 * 读取电量<br/>
	 */
	public boolean readBattery(LeCallback<Integer> callback) {
		boolean called = false;
		if (getInternalInstance().connected) {
			byte data[] = { (byte) 0x10 };
			CmdRequest request = new CmdRequest(BleRequestType.ReadBattery, data);
			getInternalInstance().enqueueCommand(request, callback);
			called = true;
		}
		return called;

	}

	public boolean readPacket(LeCallback<JSONObject> callback) {
		boolean called = false;
		if (getInternalInstance().connected) {
			byte data[] = { (byte) 0x71 };
			CmdRequest request = new CmdRequest(BleRequestType.ReadPacket, data);
			getInternalInstance().enqueueCommand(request,callback);
			called = true;
		}
		return called;
	}

	public boolean readVersionInfo(LeCallback<JSONObject> callback) {
		boolean called = false;
		if (getInternalInstance().connected) {
			byte data[] = { (byte) 0x70 };
			CmdRequest request = new CmdRequest(BleRequestType.ReadVersionInfo, data);
			getInternalInstance().enqueueCommand(request, callback);
			called = true;
		}
		return called;
	}

	public void registerLeReceiver(Context context) {
		getInternalInstance().registerLeReceiver(context);
	}

	public void sdkInitialize(Context applicationContext2) {
		// SdkInitListener receives the readiness result and loads saved connection info only when
		// it is true.
		getInternalInstance().checkBluetoothReady(applicationContext2, new SdkInitListener(this,applicationContext2));
	}

	public String sdkVersion() {
		// Touches the manager so that it exists, then returns a fixed version string.
		getInternalInstance();
		return "SDK-V1.0.20170615";
	}

	public void setOnAST7G80_BLEListener(OnAST7G80_BLEListener mListener) {
		getInternalInstance().setOnAST7G80_BLEListener(mListener);
	}

	/**
	 * 解绑<br/>
	 */
	public boolean unpair(LeCallback<Boolean> callback) {
		boolean called = false;
		if (getInternalInstance().connected) {
			byte data[] = { (byte) 0x02 };
			CmdRequest request = new CmdRequest(BleRequestType.UNPAIR, data);
			getInternalInstance().enqueueCommand(request, callback);
			called = true;
		}
		return called;

	}

	public void unregisterLeReceiver(Context context) {
		getInternalInstance().unregisterLeReceiver(context);
	}
}
