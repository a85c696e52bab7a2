/*
 * Plain holder of four values set one by one; until a setter runs, sendTime and what are 0, cycle
 * is false and obj is null.
 */
package com.obvitec.ruht.ui.train;

/**
 * An event that MyThread posts to its handler when its tick count reaches sendTime.
 */
public class MyEvent {
    private int sendTime;
    private int what;
    private boolean cycle;
    private Object obj;

    public int getSendTime() {
        return sendTime;
    }

    public void setSendTime(int sendTime) {
        this.sendTime = sendTime;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public boolean isCycle() {
        return cycle;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
