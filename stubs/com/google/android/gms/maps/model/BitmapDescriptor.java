// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptor: the maps library
// needs the Play services runtime, which is not available here. It keeps the bitmap it was made
// from (getBitmap is an addition of the stand-in).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
