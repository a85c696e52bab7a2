/*
 * Static helpers that choose where work runs. There is a main-thread Handler and a Handler on a
 * background HandlerThread started when the class loads. A growable thread pool takes independent
 * tasks, and a single-thread executor runs queued tasks one at a time in submission order. The
 * submit helpers wrap each task so its exception is printed instead of reaching the returned
 * Future.
 */
package com.obvitec.ruht.ui.train.dumbbell.AST7G80_util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {
	private static Handler uiHandler = new Handler(Looper.getMainLooper());
	private static Handler workHandler = null;
	private static Looper workLooper = null;
	private static ExecutorService cachedExecutor = Executors.newCachedThreadPool();
	private static ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
	
	static
	{
		// Started once at class load; getLooper waits until the thread's looper exists, so
		// workHandler is usable as soon as this block ends.
		HandlerThread workThread = new HandlerThread("workThread");
		workThread.start();
		workLooper = workThread.getLooper();
		workHandler = new Handler(workLooper);
	}
	
	public static Handler uiHandler(){
		return uiHandler;
	}
	
	public static Handler workHandler(){
		return workHandler;
	}

	public static void runOnUiThread(Runnable runnable) {
		uiHandler.post(runnable);
	}

	public static void postDelayed(Runnable runnable, long delayMillis) {
		uiHandler.postDelayed(runnable, delayMillis);
	}

	public static ExecutorService cachedExecutor() {
		return cachedExecutor;
	}
	
	public static ExecutorService singleExecutor(){
		return singleExecutor;
	}
	
	public static Future<?> runInPoolThread(final Runnable task)
	{
		return cachedExecutor.submit(new Runnable()
		{
			public void run() {
				try {
					task.run();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static <V> Future<V> runInPoolThread(final Callable<V> task)
	{
		return cachedExecutor.submit(new Callable<V>()
		{
			public V call()
			{
				// If the task throws, get() on the returned Future yields null instead of an
				// ExecutionException.
				V result = null;
				
				try {
					result = task.call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
		});		
	}
	
	public static Future<?> enqueue(final Runnable task)
	{
		// Shares one thread with every other enqueue call, so a long task delays all tasks queued
		// after it.
		return singleExecutor.submit(new Runnable()
		{
			public void run() {
				try {
					task.run();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});		
	}
	
	public static <V> Future<V> enqueue(final Callable<V> task)
	{
		return singleExecutor.submit(new Callable<V>()
		{
			public V call()
			{
				V result = null;
				
				try {
					result = task.call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
		});		
	}		
}
