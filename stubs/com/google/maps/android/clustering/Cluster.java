// Stand-in for android-maps-utils' com.google.maps.android.clustering.Cluster: the library needs
// Play services' maps renderer, whose runtime is not available here.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
