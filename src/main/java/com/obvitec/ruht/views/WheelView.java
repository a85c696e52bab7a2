package com.obvitec.ruht.views;

import android.content.Context;
import android.util.AttributeSet;

import com.obvitec.ruht.views.DateWheelView.DateWheelView;

/**
 * The same wheel as DateWheelView under the name its layouts use.
 */
public class WheelView extends DateWheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
