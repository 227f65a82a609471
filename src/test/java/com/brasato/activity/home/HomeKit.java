package com.brasato.activity.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.database.UserPreferences;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Device state for the home screens: the location the fused-location stand-in hands on. */
public final class HomeKit {
    public static final double[] CHICAGO = {41.8818, -87.6232}, NEW_YORK = {40.7549, -73.984};

    private HomeKit() {
    }

    /** Grants location and puts the device at the given place, as a guest until someone signs in;
     * starts Facebook's provider as the platform would (the explore map asks for its context). */
    public static void deviceAt(double[] place) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(place[0]);
        location.setLongitude(place[1]);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        UserPreferences.logout();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** Signs Cara in with her Google id (she has no password) and stores the session. */
    public static void signInCara() throws IOException {
        JsonObject result = FamilyKit.call("POST", "user/login/gplus", "accessToken=google-cara").getAsJsonObject("result");
        UserPreferences.setLoginToken(result.get("token").getAsString());
        UserPreferences.setUserId("u3");
        UserPreferences.setLogin(true);
    }

    /** The last shown dialog holding the view (loading dialogs come and go over the others). */
    public static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows that view");
    }

    /** Lays a list out and reads the text of one view in each row. */
    public static List<String> column(RecyclerView list, int textId) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Lays a list out tall enough to bind its rows. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
    }
}
