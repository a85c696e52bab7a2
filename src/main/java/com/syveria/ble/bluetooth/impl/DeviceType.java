package com.syveria.ble.bluetooth.impl;

/**
 * The kind of device the SDK talks to.
 */
public enum DeviceType {
	LE_BRACELET
}
