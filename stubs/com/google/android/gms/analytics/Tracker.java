// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker: not served by any
// registry; keeps only the members this app calls (none). It keeps the id of its XML config.
package com.google.android.gms.analytics;

public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }
}
