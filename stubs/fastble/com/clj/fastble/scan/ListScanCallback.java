/*
 * Stand-in for FastBle's com.clj.fastble.scan.ListScanCallback (FastBle is not served by any
 * registry): a scan of timeOut milliseconds that reports each device once, on the main thread.
 */
package com.clj.fastble.scan;

import com.clj.fastble.data.ScanResult;

public abstract class ListScanCallback {

    private final long timeOut;

    public ListScanCallback(long timeOut) {
        this.timeOut = timeOut;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public abstract void onScanning(ScanResult result);

    public abstract void onScanComplete(ScanResult[] results);
}
