/*
 * Reports whether the device has an active, connected network, through one instance that is
 * created lazily.
 */
package com.brasato.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check. One instance is kept, bound to the application context.
 */
public class NetworkConnection {
    private static NetworkConnection instance;
    private final Context context;

    private NetworkConnection(Context context) {
        // Keeping the application context rather than the one passed in stops the singleton from
        // holding an Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls on different threads cannot create two instances; the
     * context passed to every later call is ignored.
     */
    public static synchronized NetworkConnection getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnection(context);
        }
        return instance;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
