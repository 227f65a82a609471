// Stand-in for Play services' com.google.android.gms.location.LocationAvailability: the fused
// location provider needs the Play services runtime, which is not available here.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean locationAvailable;

    LocationAvailability(boolean locationAvailable) {
        this.locationAvailable = locationAvailable;
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }
}
