// Stand-in for Play services' com.google.android.gms.maps.CameraUpdate: the maps renderer needs the
// Play services runtime, which is not available here. It holds a new centre and/or zoom; whatever
// it leaves out keeps its current value.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return CameraPosition.fromLatLngZoom(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom);
    }
}
