// Stand-in for Play services' com.google.android.gms.maps.OnMapReadyCallback: the maps renderer
// needs the Play services runtime, which is not available here; keeps only what this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
