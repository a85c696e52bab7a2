package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Stand-in for AMap's CameraUpdate (the AMap SDK can't run here): a new centre or a zoom step. */
public final class CameraUpdate {
    final LatLng target;
    final float zoomBy;

    CameraUpdate(LatLng target, float zoomBy) {
        this.target = target;
        this.zoomBy = zoomBy;
    }
}
