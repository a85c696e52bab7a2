package com.syveria.ble.bluetooth.impl;

/**
 * Link states. toString() gives the state's message code, which the app posts to its handler.
 */
public enum XYDeviceConnectState {
	XYDeviceConnectStateConnection("110"),
	XYDeviceConnectStateDisconnect("111"),
	XYDeviceConnectStateConnectioning("112"),
	XYDeviceConnectStatePairCodeError("117"),
	XYDeviceConnectStateConnectionTimeOut("119");

	private final String code;

	XYDeviceConnectState(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
