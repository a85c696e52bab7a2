package com.amap.api.maps;

/** Stand-in for AMap's UiSettings (the AMap SDK can't run here): which map controls show. */
public final class UiSettings {
    boolean compass;
    boolean zoomControls = true;
    boolean myLocationButton;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
