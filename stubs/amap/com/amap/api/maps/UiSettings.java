package com.amap.api.maps;

/** Stand-in for AMap's UiSettings (the AMap SDK can't run here): the plain map shows no controls. */
public final class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
