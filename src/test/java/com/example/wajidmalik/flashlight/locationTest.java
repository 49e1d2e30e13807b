/*
 * Runs the location activity under Robolectric, with a Geocoder shadow that returns an address
 * only for one coordinate pair. One test covers the address text shown for a cached GPS fix. The
 * other covers the settings prompt when no fix is cached.
 */
package com.example.wajidmalik.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = locationTest.GreenwichGeocoder.class)
public class locationTest {

    @Implements(Geocoder.class)
    public static class GreenwichGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setLocality("Greenwich");
            address.setCountryName("UK");
            // A count of 1 or 0 makes a one-address list only for exactly 51.4779 and 0.0; every
            // other fix gets an empty list.
            return Collections.nCopies(latitude == 51.4779 && longitude == 0.0 ? 1 : 0, address);
        }
    }

    @Test
    public void showsAddressOfFix() {
        Location fix = new Location("gps");
        // Longitude stays at its default 0.0, which together with this latitude is the pair the
        // shadow matches.
        fix.setLatitude(51.4779);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation("gps", fix);
        location screen = Robolectric.setupActivity(location.class);
        assertEquals("Greenwich", screen.city.getText().toString());
        // The shadow address sets no admin area, and the state field is expected to be empty.
        assertEquals("", screen.state.getText().toString());
        assertEquals("UK", screen.country.getText().toString());
    }

    @Test
    public void offersSettingsWithoutFix() {
        // No last known location is set here, so the latest dialog is expected to be the settings
        // prompt.
        location screen = Robolectric.setupActivity(location.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper tasks before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
