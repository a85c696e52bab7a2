package com.syveria.ble.bluetooth.impl;

/**
 * How an advertisement matched: a new device to pair, the bound device to reconnect, or neither.
 */
public enum ScanType {
	CONNECT, RECONNECT_NORMAL, EXTRA_1, EXTRA_2, EXTRA_3
}
