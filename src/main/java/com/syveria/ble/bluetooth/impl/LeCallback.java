package com.syveria.ble.bluetooth.impl;

/**
 * Result of one device command: the parsed answer, or a failure after the retries ran out or the
 * device refused.
 */
public interface LeCallback<T> {
	void onComplete(T result);

	void onFailed();
}
