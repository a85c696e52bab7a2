package com.syveria.ble.bluetooth.impl;

/**
 * The device commands; nCode is the command byte.
 */
public enum BleRequestType {
	SendPairCode(0x01), UNPAIR(0x02), SendReconnect(0x03), ReadBattery(0x10), ReadJumpRope(0x20),
	ReadDumbbell(0x30), ReadPinchMeter(0x40), ReadVersionInfo(0x70), ReadPacket(0x71), DISCONNECT(0x80),
	enterDumbbellSleepMode(0x81);

	public final int nCode;

	BleRequestType(int nCode) {
		this.nCode = nCode;
	}
}
