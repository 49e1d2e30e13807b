/*
 * Reads one cached location when constructed and serves its coordinates, giving 0.0 for both when
 * no enabled provider had a cached fix. The fix is never refreshed afterwards, so a new TrackGps
 * is needed for a newer one. canGetLocation checks provider switches independently of that fix.
 * showSettingsAlert offers the system location settings screen.
 */
package com.example.wajidmalik.flashlight;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

public class TrackGps {
    Context mContext;
    LocationManager locationManager;
    Location location;

    public TrackGps(Context context) {
        mContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // last known fix of an enabled provider; none gives 0.0
        for (String provider : locationManager.getProviders(true)) {
            // Only the first provider with a cached fix counts: once location is non-null, later
            // providers are no longer queried.
            if (location == null) {
                location = locationManager.getLastKnownLocation(provider);
            }
        }
    }

    public boolean canGetLocation() {
        // Can be true while the constructor found no fix, so the coordinates may still read 0.0.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public double getLatitude() {
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0.0 : location.getLongitude();
    }

    public void showSettingsAlert() {
        // Cancel has a null listener and only dismisses the dialog, while Settings starts the
        // location settings screen through mContext.
        new AlertDialog.Builder(mContext)
                .setMessage("Turn on location?")
                .setPositiveButton("Settings", (dialog, which) -> mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
