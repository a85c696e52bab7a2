package com.syveria.ble.bluetooth.impl;

/**
 * How the device's data characteristic reports: by notification or not at all.
 */
public enum NotifyMode {
	NOTIFY, NONE
}
