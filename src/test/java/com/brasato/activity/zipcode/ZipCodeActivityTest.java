/*
 * Tests ZipCodeActivity, which sets the user's location by zip code or by the current position.
 * Answers of the geocoder are set on the screen's own instance, read from its field, and a network
 * fix is simulated through the shadowed LocationManager. Successful paths are checked by the start
 * of EthnicityActivity and by the zip code and location stored on the stub server; the failing
 * paths must show a message and start nothing.
 */
package com.brasato.activity.zipcode;

import static com.brasato.SetupKit.tap;
import static com.brasato.SetupKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.brasato.R;
import com.brasato.SetupKit;
import com.brasato.activity.ethnicity.EthnicityActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import stubserver.TestServer;

/**
 * Setting the location after the interests (SelectInterestActivity opens this screen with no
 * extras). The platform geocoder is Robolectric's: it answers the addresses the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZipCodeActivityTest {
    private ZipCodeActivity screen;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        SetupKit.signInCara();
        // Granted before the screen is built, so it opens with the location permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(ZipCodeActivity.class, new Intent()).setup().get();
        // The screen asks for the location permission as it opens.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // Drains every intent started while opening, so nextScreen() reports only what a
            // test's own taps start.
            continue;
        }
    }

    private void geocoderAnswers(Address... addresses) {
        // Answers are set on the screen's own Geocoder instance, read from its field by
        // reflection.
        Geocoder geocoder = ReflectionHelpers.getField(screen, "gcd");
        // Lookups made by the screen then return these addresses.
        shadowOf(geocoder).setFromLocation(Arrays.asList(addresses));
    }

    /**
     * Locality and country are fixed here; the current-location test expects them saved as the
     * address with " , " between them.
     */
    private static Address address(double lat, double lng, String postalCode) {
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setPostalCode(postalCode);
        address.setLocality("New York");
        address.setCountryName("United States");
        return address;
    }

    private String nextScreen() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Returns null when no screen was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void zipCodeIsLocatedAndSavedThenTheEthnicityScreenOpens() throws Exception {
        // The lookup of "10001" yields a position with latitude 40.7506, which the stored location
        // must carry.
        geocoderAnswers(address(40.7506, -73.9972, "10001"));
        screen.edtZipcode.setText("10001");
        tap(screen.continue_btn);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(EthnicityActivity.class.getName(), nextScreen());
        JsonObject profile = SetupKit.profile();
        assertEquals("10001", profile.getAsJsonObject("user").get("zipcode").getAsString());
        assertEquals(40.7506, profile.getAsJsonArray("locations").get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void currentLocationSavesTheCityOfTheFix() throws Exception {
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // The network provider must be enabled for the current-location button to go ahead.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        geocoderAnswers(address(40.7128, -74.0060, "10007"));
        // Runs work the screen posted while opening before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(screen.btnLocation);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(40.713);
        fix.setLongitude(-74.006);
        // The fix arrives after the tap, as a real provider would answer the request.
        shadowOf(locations).simulateLocation(fix);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(EthnicityActivity.class.getName(), nextScreen());
        // The zip field is filled from the postal code of the geocoder's address, 10007, not typed
        // by the user.
        assertEquals("10007", screen.edtZipcode.getText().toString());
        JsonObject home = SetupKit.profile().getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("New York , United States", home.get("address").getAsString());
        assertEquals(-74.0060, home.get("long").getAsDouble(), 1e-9);
    }

    /** An unknown zip, an emptied field and a switched-off location provider each stop here. */
    @Test
    public void unknownZipEmptyFieldAndNoLocationStayOnTheScreen() {
        // No addresses means the zip can't be located, so Continue shows the invalid-zip toast.
        geocoderAnswers();
        screen.edtZipcode.setText("00000");
        tap(screen.continue_btn);
        assertEquals(screen.getString(R.string.zipcode_invalid_error), ShadowToast.getTextOfLatestToast());

        screen.edtZipcode.setText("");
        // An emptied field disables Continue.
        assertFalse(screen.continue_btn.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No provider was enabled in this test, so the location button shows the warning.
        tap(screen.btnLocation);
        assertEquals(screen.getString(R.string.gps_warning), ShadowToast.getTextOfLatestToast());
        // None of the three cases started a screen.
        assertNull(nextScreen());
    }

    @Test
    public void skipGoesToTheEthnicityScreen() {
        tap(screen.findViewById(R.id.iv_skip));
        assertEquals(EthnicityActivity.class.getName(), nextScreen());
    }
}
