/*
 * Converts dp to pixels for a context's display density, and sets an activity window's alpha with
 * dimming behind it.
 */
package com.obvitec.ruht.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 makes the cast round to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
        // 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Dims the activity behind a popup: 0.5f while it shows, 1f to restore.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // The dim flag stays on after alpha returns to 1f, because nothing here clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
