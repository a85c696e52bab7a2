package com.obvitec.ruht.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes given for the design screen, 360 dp wide, scaled to this screen's width.
 */
public class LocalDisplay {

    private static final float DESIGNED_WIDTH_DP = 360f;

    public static int designedDP2px(float designedDp) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The shorter side, so the size does not change with the orientation.
        int widthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        return (int) (designedDp * widthPixels / DESIGNED_WIDTH_DP + 0.5f);
    }
}
