// Stand-in for Play services' com.google.android.gms.location.LocationServices: the fused location
// provider needs the Play services runtime, which is not available here; keeps only what this app
// calls.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
