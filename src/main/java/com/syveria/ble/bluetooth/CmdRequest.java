/*
 * Queued BLE command: a request type plus raw payload bytes, with a completion flag and an
 * autoSend marker. The three-argument constructor marks the command as not auto-sent, and its byte
 * argument is ignored.
 */
package com.syveria.ble.bluetooth;

import java.util.Arrays;

import com.syveria.ble.bluetooth.impl.BleRequestType;
import com.syveria.ble.entity.BaseEntity;

public final class CmdRequest extends BaseEntity implements Comparable<Object> {
	private BleRequestType type;
	private byte[] data;
	private int priorityCode = 0;
	private boolean complete = false;
	public boolean autoSend = true;

	public CmdRequest(BleRequestType type, byte[] data) {
		this.type = type;
		this.data = data;
	}

	public CmdRequest(BleRequestType type, byte[] data, byte x) {
		this.type = type;
		this.data = data;
		autoSend = false;
	}

	public final BleRequestType getType() {
		return type;
	}

	public final byte[] getData() {
		return data;
	}

	@Override
	public final int compareTo(Object another) {
		return this.type.nCode <= ((CmdRequest) another).type.nCode ? this.type.nCode < ((CmdRequest) another).type.nCode ? -1 : this.priorityCode <= ((CmdRequest) another).priorityCode ? this.priorityCode < ((CmdRequest) another).priorityCode ? -1 : 0 : 1 : 1;
	}

	public final void markComplete() {
		this.complete = true;
	}

	public final boolean isComplete() {
		return complete;
	}
	
	@Override
	public final String toString() {
		return "CmdRequest [type=" + type.name() 
				+ ", datas=" + Arrays.toString(data) 
				+ ", priorityCode=" + priorityCode 
				+ ", isComplete=" + complete + "]";
	}
}
