/*
 * Wraps a Program as a map cluster item. The marker sits at the program's coordinates plus a
 * random offset between 0.0001 and 0.0003 degrees, and the caller's index is stored alongside it.
 */
package com.brasato.activity.explore.fragment.map;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.brasato.activity.explore.model.map.Program;

import java.util.Random;

public class MyItem implements ClusterItem {
    private LatLng latLng;
    private Program program;
    private int index;

    /**
     * Bounds of the small random offset added to both coordinates of the item.
     **/
    private double start = 0.0001;
    private double end = 0.0003;


    public MyItem(Program program, int index) {
        this.program = program;
        this.index = index;
        if (program.getLatlng() != null && !program.getLatlng().isEmpty()) {
            if (program.getLatlng().get(1) == null || program.getLatlng().get(0) == null) {
                Log.d("MYITEM", "LAT_OR_LNG_NULL : " + index);
            } else {
                // The offset falls in [start, end): nextDouble() in [0, 1) is scaled by 0.0002 and
                // shifted by 0.0001, so 0.5 gives 0.0002. The same offset is added to both axes.
                double random = start + new Random().nextDouble() * (end - start);
                // Index 1 of the list is read as latitude and index 0 as longitude.
                double lat = program.getLatlng().get(1) + random;
                double lng = program.getLatlng().get(0) + random;
                latLng = new LatLng(lat, lng);
            }
        }
    }

    public int getIndex() {
        return index;
    }

    public Program getProgram() {
        return program;
    }

    @Override
    public LatLng getPosition() {
        // Returns null when the program has no coordinate list, has an empty one, or either
        // coordinate is null.
        return latLng;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

}
