package com.obvitec.ruht.views.DateWheelView;

import java.util.Locale;

/**
 * The whole numbers from minValue to maxValue as wheel items: index 0 is minValue. Each item is
 * written with format, e.g. "%02d" gives "05".
 */
public class NumericWheelAdapter implements DateWheelAdapter<String> {

    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, "%d");
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        return String.format(Locale.US, format, minValue + index);
    }

    @Override
    public int indexOf(String o) {
        return Integer.parseInt(o) - minValue;
    }
}
