// Stand-in for Play services' com.google.android.gms.location.LocationCallback: the fused location
// provider needs the Play services runtime, which is not available here.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
