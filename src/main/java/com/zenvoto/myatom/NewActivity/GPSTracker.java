/*
 * Reads a position once, in the constructor, and keeps it in public fields; nothing updates it
 * afterwards, so a fresh reading needs a new instance.
 */
package com.zenvoto.myatom.NewActivity;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known position from the system's location manager, GPS first, then network.
 */
public class GPSTracker {

    public double latitude;
    public double longitude;
    /**
     * Set by a fix from either provider; while it is false, latitude and longitude stay 0.0.
     */
    private boolean isGPSTrackingEnabled;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Providers are tried in order. For example, if GPS is enabled but has no stored fix,
            // it gives null and the network fix is used instead; the loop stops at the first
            // non-null fix.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    isGPSTrackingEnabled = true;
                    break;
                }
            }
        } catch (SecurityException e) {
            // Location permission not granted: tracking stays off.
        }
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }
}
