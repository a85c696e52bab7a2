/*
 * Started, not bound, service. The first onStartCommand registers a listener for network location
 * updates, each fix is turned into a broadcast, and onDestroy unregisters the listener.
 */
package com.obvitec.ruht.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Follows the phone's position and broadcasts each fix as "locationAction" with the extra
 * "location" ("latitude,longitude"), for MainActivity's receiver.
 */
public class LocationService extends Service {
    private LocationManager locationManager;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Intent intent = new Intent("locationAction");
            // Doubles are joined by string concatenation, so latitude 22.5 and longitude 113.9
            // give "22.5,113.9".
            intent.putExtra("location", location.getLatitude() + "," + location.getLongitude());
            sendBroadcast(intent);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check makes repeated startService calls register the listener only once.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A minimum of 5000 ms and 0 m, so updates are limited by time alone.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, listener);
        }
        // START_STICKY lets the system recreate the service after it is killed. The intent is
        // never read, so a null redelivery does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This guard covers a service destroyed before any start command set the manager.
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
