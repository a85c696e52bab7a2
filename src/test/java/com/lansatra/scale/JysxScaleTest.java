/*
 * Feeds one hand-built frame to JysxScale and checks which MeasureCallback methods it fires.
 */
package com.lansatra.scale;

import com.lansatra.scale.callback.MeasureCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class JysxScaleTest {

    @Test
    public void aResultFrameOfTheWrongLengthIsReportedAsAnError() {
        JysxScale.initScale(1, 0, 175, 1, 30);
        final List<String> calls = new ArrayList<>();
        // Each callback adds its name to calls, so the assertion checks both which callbacks fired
        // and in what order.
        MeasureCallback callback = new MeasureCallback() {
            @Override
            public void inMeasure(float unLockedWeight, int unit, int isStabled) {
                calls.add("inMeasure");
            }

            @Override
            public void measureCancel() {
                calls.add("measureCancel");
            }

            @Override
            public void measureStart() {
                calls.add("measureStart");
            }

            @Override
            public void measureGotten(String data) {
                calls.add("measureGotten");
            }

            @Override
            public void error(ScaleError error) {
                calls.add("error " + error.getCode());
            }
        };
        // A 19-byte frame whose first byte is 2 and whose other bytes are all zero.
        byte[] frame = new byte[19];
        frame[0] = 2;
        JysxScale.MeasureOnCharacteristicChanged(frame, callback);

        // Expects exactly one call, an error with code 1002, and no measureGotten.
        assertEquals(Arrays.asList("error 1002"), calls);
    }
}
