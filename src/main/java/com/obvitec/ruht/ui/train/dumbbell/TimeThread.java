/*
 * Counts whole seconds on its own thread. run sleeps one second per loop, and while counting is
 * enabled, it increments runTimes and sends message 120 to the handler. The counter starts paused:
 * start and stop toggle counting, and finish ends the loop after the current sleep. An interrupt
 * ends it at once.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import android.os.Handler;

public class TimeThread implements Runnable {
	private Handler mHandler;
	private final int rushDaly = 1000;
	/**
	 * volatile so start, stop and finish called from another thread are seen by the loop.
	 */
	private volatile Boolean isStop;
	private volatile Boolean isFinish;
	private int runTimes;//运行时间，运动时间

	public TimeThread(Handler handler) {
		isStop = true;
		isFinish = false;
		runTimes = 0;
		this.mHandler = handler;
	}

	@Override
	public void run() {
		while (!isFinish) {
			try {
				Thread.sleep(rushDaly);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
			if (!isStop) {
				runTimes++;
				mHandler
						.sendEmptyMessage(120);
			}

		}
	}

	public void stop() {
		isStop = true;
	}

	public void start() {
		isStop = false;
	}

	public boolean isStop() {
		return isStop;
	}

	public void finish() {
		isFinish = true;
	}

	public int getTime() {
		return runTimes;
	}

}
