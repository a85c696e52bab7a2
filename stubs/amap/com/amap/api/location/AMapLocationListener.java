package com.amap.api.location;

/** Stand-in for AMap's AMapLocationListener (the AMap SDK can't run here). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
