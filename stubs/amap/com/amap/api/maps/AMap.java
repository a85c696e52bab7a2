package com.amap.api.maps;

import android.graphics.Bitmap;
import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (the AMap SDK's map is a native renderer that can't run
 * here): keeps the camera, the markers, the lines and the user's position, and has its MapView
 * draw them.
 */
public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    LatLng center;
    float zoom = 10;
    Location myLocation;
    final List<MarkerOptions> markers = new ArrayList<>();
    final List<PolylineOptions> polylines = new ArrayList<>();

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turning it on activates the location source, whose positions the map then shows. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled || locationSource == null) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    view.invalidate();
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        zoom = Math.max(3, Math.min(20, zoom + update.zoomBy));
        view.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.invalidate();
    }

    /** Draws the map into a bitmap and hands it to the listener on the main thread. */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        view.post(new Runnable() {
            @Override
            public void run() {
                listener.onMapScreenShot(view.screenShot(), 1);
            }
        });
    }
}
