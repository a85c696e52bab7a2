/*
 * Weighing events: start, live weight readings, cancellation and a final result string.
 */
package com.lansatra.scale.callback;

public interface MeasureCallback extends Callback{

    void inMeasure(float unLockedWeight, int unit, int isStabled);

    void measureCancel();

    void measureStart();

    void measureGotten(String data);


}
