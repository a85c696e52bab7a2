package com.obvitec.ruht.utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {

    /**
     * Whether location is switched on: satellite or network positioning enabled.
     */
    public static boolean isOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
