/*
 * Runs a once-per-second tick loop on whatever thread executes run(), counting ticks only while
 * started and posting Handler messages for registered events whose send time equals the tick
 * count. Callers register events with addEvent, toggle counting with start and stop, and end the
 * loop with finish. initTime zeroes the count, drops all events and pauses. The stop and finish
 * flags are volatile so the loop sees changes made from other threads.
 */
package com.obvitec.ruht.ui.train;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class MyThread implements Runnable {

    /**
     * Sleep between ticks in milliseconds, so runTimes counts roughly seconds of running time.
     */
    private final int rushDaly = 1000;// 系统刷新时间
    private int runTimes;

    private ArrayList<MyEvent> listMyEvent;
    private Handler mHandler;
    /**
     * Starts paused: run() sleeps but counts nothing until start() is called.
     */
    private volatile Boolean isStop = true;
    private volatile Boolean isFinish = false;

    public MyThread(Handler mHandler) {
        this.runTimes = 0;
        this.mHandler = mHandler;
        listMyEvent = new ArrayList<MyEvent>();
    }

    @Override
    public void run() {
        // The flag is checked before the sleep, so a finish() call made during the sleep still
        // lets that tick complete before the loop exits.
        while (!isFinish) {
            try {
                Thread.sleep(rushDaly);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Interruption ends the loop just as finish() does.
                break;
            }

            if (!isStop) {
                // Incremented before dispatch, so the first tick is 1 and an event with send time
                // 1 fires about one second after start.
                runTimes++;
                for (int i = 0; i < listMyEvent.size(); i++) {
                    MyEvent mMyEvent = listMyEvent.get(i);
                    dealEvent(mMyEvent);
                }
                // 发送当前时间
                mHandler.sendEmptyMessage(110);
            }

        }
    }

    // 事件处理
    private void dealEvent(MyEvent mMyEvent) {
        if (!mMyEvent.isCycle()) {// 不循环的事件
            // Exact-equality match: send time 5 fires once, at tick 5; a send time of 0, or one
            // already passed when it is added, never fires.
            if (runTimes == mMyEvent.getSendTime()) {
                // 如果向Message对象传递obj，则调用sendMessage方法
                if (mMyEvent.getObj() != null) {
                    Message msg = new Message();
                    msg.what = mMyEvent.getWhat();
                    msg.obj = mMyEvent.getObj();
                    mHandler.sendMessage(msg);
                } else {
                    // 如果不向Message对象传递obj，则调用sendEmptyMessage方法即可
                    mHandler.sendEmptyMessage(mMyEvent.getWhat());
                }
            }

        }

    }

    // 暂停计时
    public void stop() {
        isStop = true;
    }

    // 开始计时
    public void start() {
        isStop = false;
    }

    public boolean isStop() {
        return isStop;
    }

    public void finish() {
        isFinish = true;
    }

    // 注册事件
    public void addEvent(int sendTime, int what, boolean cycle, Object obj) {
        MyEvent mMyEvent = new MyEvent();
        mMyEvent.setSendTime(sendTime);
        mMyEvent.setWhat(what);
        mMyEvent.setCycle(cycle);
        mMyEvent.setObj(obj);
        listMyEvent.add(mMyEvent);
    }

    /**
     * Events are cleared along with the counter, so they must be registered again after each
     * reset.
     */
    public void initTime() {
        runTimes = 0;
        listMyEvent.clear();
        isStop = true;
    }

    public int getTime() {
        return runTimes;
    }
}
