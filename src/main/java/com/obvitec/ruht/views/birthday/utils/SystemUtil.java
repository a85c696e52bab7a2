package com.obvitec.ruht.views.birthday.utils;

import android.content.Context;

/**
 * Facts about the device's settings.
 */
public class SystemUtil {

    /**
     * The country of the locale the app's resources use, such as "CN".
     */
    public static String getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }
}
