package com.obvitec.ruht.utils;

import com.obvitec.ruht.ui.train.shouhuang.BraceletAlarm;

public class ByteUtils {

    // Unsigned value of one byte, 0..255.
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    // Unsigned big-endian value of the bytes: {0x01, 0x2C} gives 300.
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * The bracelet's weekday mask: bit 0 is Monday ... bit 6 Sunday. Returns repeat with the days
     * the alarm repeats on (cycle field 1) added.
     */
    public static byte getRepeat(byte repeat, BraceletAlarm alarm) {
        Integer[] days = {alarm.getCycleMonday(), alarm.getCycleTuesday(), alarm.getCycleWednesday(),
                alarm.getCycleThursday(), alarm.getCycleFriday(), alarm.getCycleSaturday(),
                alarm.getCycleSunday()};
        int mask = repeat;
        for (int i = 0; i < days.length; i++) {
            if (days[i] != null && days[i] == 1) {
                mask |= 1 << i;
            }
        }
        return (byte) mask;
    }
}
