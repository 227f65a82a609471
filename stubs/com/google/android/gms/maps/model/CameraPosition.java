// Stand-in for Play services' com.google.android.gms.maps.model.CameraPosition: the maps library
// needs the Play services runtime, which is not available here; keeps the centre and zoom only.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
