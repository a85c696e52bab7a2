/*
 * Eases animation progress so it slows toward the midpoint, then speeds up again to the end.
 */
package com.obvitec.ruht.views.danmu;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {
	 @Override
	 public float getInterpolation(float input) {
	        // For example, 0.25 maps to 0.375, and both branches meet at 0.5.
	        return input < 0.5f
	                ? -2.0f * input * (input - 1.0f)
	                : 2.0f * input * (input - 1.0f) + 1.0f;
	    }
}
