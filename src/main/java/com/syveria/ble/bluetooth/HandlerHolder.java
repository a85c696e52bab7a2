/*
 * Holds process-wide handlers, one bound to the main looper and one to a background HandlerThread
 * started at class load, plus two executors; only the main handler is exposed.
 */
package com.syveria.ble.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerHolder {
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	private static Handler workHandler = null;
	private static Looper workLooper = null;
	private static ExecutorService cachedExecutor = Executors.newCachedThreadPool();
	private static ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

	static {
		// Background looper for work handed off the main thread
		HandlerThread thread = new HandlerThread("workThread");
		thread.start();
		// getLooper blocks until the started thread has prepared its looper.
		workLooper = thread.getLooper();
		workHandler = new Handler(workLooper);
	}

	public static Handler getMainHandler() {
		return mainHandler;
	}
}
