/*
 * Receives transferred data as strings, and a timestamp when the transfer finishes.
 */
package com.lansatra.scale.callback;

/**
 * 传送数据时的回调
 *
 */
public interface TransmissionCallback extends Callback {


    void transmissionFinished(long timestamp);

    void transmission(String bytes);

}
