package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle (the AMap SDK can't run here): how the map shows the user's
 * own position. The plain map draws only the icon; the other settings make no difference to it.
 */
public final class MyLocationStyle {
    private BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
