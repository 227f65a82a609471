// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory: the maps
// library needs the Play services runtime, which is not available here; keeps only what this app
// calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
