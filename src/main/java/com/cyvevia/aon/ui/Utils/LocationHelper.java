package com.cyvevia.aon.ui.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * The device's location for the clinic maps: the last fix the GPS or network provider knows,
 * read when it is made; requestLocation() asks the enabled providers for a new fix, which
 * replaces it. Without a location permission it knows no location and asks for none.
 */
public class LocationHelper implements LocationListener {

    private final Context context;
    private final LocationManager manager;
    private Location location;

    public LocationHelper(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (permitted()) {
            // GPS is tried first; the network provider is asked only when GPS has no cached fix.
            // The fix can be of any age, since it is whatever the provider last had.
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
    }

    /** Whether a location is known. */
    public boolean isLocationAvailable() {
        return location != null;
    }

    /** 0 while no location is known. */
    public double getLatitude() {
        // 0 cannot be told from a real latitude of 0, so callers check isLocationAvailable()
        // first.
        return location == null ? 0 : location.getLatitude();
    }

    /** 0 while no location is known. */
    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /** Asks each enabled provider for one fix. */
    public void requestLocation() {
        if (!permitted()) {
            return;
        }
        // Both enabled providers are asked, so up to two fixes can arrive. Whichever arrives last
        // is kept, even the network one after GPS.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                // Callbacks come on the main looper, so location is only written on the main
                // thread.
                manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // There is no accuracy or age comparison; the newest callback replaces the fix.
        this.location = location;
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

    private boolean permitted() {
        // Either the fine or the coarse permission counts as permitted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
