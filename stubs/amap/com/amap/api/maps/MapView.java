/*
 * Draws the AMap's polylines, markers and location icon over a flat ground colour, placing each
 * point around the camera centre, or the user's position when no centre is set, with longitude
 * scaled by the centre's latitude cosine; with neither, only the ground is drawn.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * Stand-in for AMap's MapView (the AMap SDK's map is a native renderer that can't run here): a
 * plain view that draws what its AMap holds (lines, markers, the user's position) on a blank
 * ground, centred on the camera.
 */
public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here, whereas the AMap SDK needs them forwarded to create,
     * pause and release its native map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    Bitmap screenShot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE4));
        LatLng center = map.center;
        if (center == null && map.myLocation != null) {
            center = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
        }
        if (center == null) {
            return;
        }
        // Pixels per degree at this zoom, as on a 256-pixel tile map.
        double scale = 256 * Math.pow(2, map.zoom) / 360;
        double cos = Math.cos(Math.toRadians(center.latitude));
        for (PolylineOptions line : map.polylines) {
            List<LatLng> points = line.getPoints();
            List<Integer> colors = line.getColorValues();
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < points.size(); i++) {
                paint.setColor(colors.size() > i - 1 ? colors.get(i - 1) : Color.BLUE);
                canvas.drawLine(x(points.get(i - 1), center, scale, cos), y(points.get(i - 1), center, scale),
                        x(points.get(i), center, scale, cos), y(points.get(i), center, scale), paint);
            }
        }
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() != null && marker.getIcon() != null) {
                drawIcon(canvas, marker.getIcon().getBitmap(getContext()), x(marker.getPosition(), center, scale, cos),
                        y(marker.getPosition(), center, scale));
            }
        }
        if (map.myLocation != null && map.myLocationStyle != null && map.myLocationStyle.getMyLocationIcon() != null) {
            LatLng me = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            drawIcon(canvas, map.myLocationStyle.getMyLocationIcon().getBitmap(getContext()), x(me, center, scale, cos),
                    y(me, center, scale));
        }
    }

    private float x(LatLng point, LatLng center, double scale, double cos) {
        return (float) (getWidth() / 2.0 + (point.longitude - center.longitude) * scale * cos);
    }

    private float y(LatLng point, LatLng center, double scale) {
        return (float) (getHeight() / 2.0 - (point.latitude - center.latitude) * scale);
    }

    private void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
        }
    }
}
