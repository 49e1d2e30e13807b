/*
 * Activity that, when created, reads a position from a TrackGps helper and turns it into city,
 * state and country names shown in three text views. If the position is exactly 0,0, it asks the
 * helper to show its settings prompt instead. If canGetLocation is false, nothing else runs and
 * the views keep their layout text.
 */
package com.example.wajidmalik.flashlight;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class location extends AppCompatActivity {
   TextView city;
    TextView state;
    TextView country;
    double lng;
    double lat;
    TrackGps gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        city = (TextView) findViewById(R.id.C1);
        state = (TextView) findViewById(R.id.S1);
        country = (TextView) findViewById(R.id.C2);

        gps = new TrackGps(location.this);
        // check if GPS enabled
        if (gps.canGetLocation()) {
            lng = gps.getLongitude();
            lat = gps.getLatitude();

            // Only a reading with both coordinates exactly 0.0 counts as no fix; a position such
            // as 0.0, 12.5 still goes to lookup.
            if (lat != 0.0 || lng != 0.0) {
                address(lat, lng);
                Toast.makeText(getApplicationContext(), "Longitude:" + Double.toString(lng) + "\nLatitude:" + Double.toString(lat), Toast.LENGTH_SHORT).show();
            } else {
                // can't get location
                // Ask user to enable GPS/network in settings
                gps.showSettingsAlert();
            }
        }
    }

    /**
     * Writes to the views bound in onCreate, so it must only run after those findViewById calls.
     */
    public void address(double latitude, double longitudee) {
        Toast.makeText(getApplicationContext(), "Hi", Toast.LENGTH_SHORT).show();
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());


        try {
            Toast.makeText(getApplicationContext(), "Hello", Toast.LENGTH_SHORT).show();
            // Asks for at most one match, which is why only index 0 is read below.
            addresses = geocoder.getFromLocation(latitude, longitudee, 1);
            // no address known for this position
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            String CITY = addresses.get(0).getLocality();
            String STATE = addresses.get(0).getAdminArea();
            String COUNTRY = addresses.get(0).getCountryName();
            city.setText(CITY);
            state.setText(STATE);
            country.setText(COUNTRY);

            Toast.makeText(getApplicationContext(), CITY+STATE+COUNTRY, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
