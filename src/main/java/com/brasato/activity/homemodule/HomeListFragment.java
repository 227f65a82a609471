/*
 * Lists home programs in a RecyclerView, fetched with the device's coordinates. After the view is
 * created it asks for location permission or reads the last known location; either path saves
 * latitude and longitude in UserPreferences and then calls the home API, so the request reads
 * those coordinates. When no last location exists it asks for one fresh fix and fetches right away
 * with the stored coordinates anyway. Results come back through ResponseInterface under request
 * code 52, which replace the adapter's list. onResume also fetches, and onDestroyView stops
 * pending location updates.
 */
package com.brasato.activity.homemodule;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.brasato.R;
import com.brasato.activity.homemodule.adapter.AdapterHome;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeResult;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Objects;

public class HomeListFragment extends BaseFragment implements ResponseInterface {

    /**
     * Request code that ties the permission dialog to its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1000;
    @BindView(R.id.recycler_view_interest)
    RecyclerView recycler_view_interest;
    private AdapterHome adapterHomeList;
    /**
     * The adapter is built on this very list, so isSuccess changes it in place and then calls
     * notifyDataSetChanged, never swapping in a new list.
     */
    private ArrayList<HomeResult> programHomeList = new ArrayList<>();
    private ApiManager apiManager;
    /**
     * Created in onViewCreated; until then the null checks in getCurrentLocation and
     * stopLocationUpdate turn both into no-ops.
     */
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Method to set current location
     *
     * @param location : Response location object.
     */
    private void setCurrentLocation(Location location) {
        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
    }

    /**
     * Receives the one-off fix requested when no last location was known. The first location in a
     * result is stored and triggers a new fetch.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result or an empty location list stores nothing, but updates are still
            // stopped below.
            if (locationResult != null && locationResult.getLocations().size() > 0) {
                if (locationResult.getLocations().get(0) != null) {
                    Location location = locationResult.getLocations().get(0);
                    UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
                    getHomeData();
                    setCurrentLocation(location);
                }
            }
            // Removing the callback after the first result makes this a single fix, not continuous
            // tracking.
            stopLocationUpdate();
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            boolean locationAvailable = locationAvailability.isLocationAvailable();
        }
    };

    /**
     * Can run both after the first fix and in onDestroyView; each call removes this one callback.
     */
    private void stopLocationUpdate() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The ApiManager gets this fragment as its ResponseInterface, so replies reach isSuccess
        // and isError.
        apiManager = new ApiManager(getContext(), this);
        fusedLocationClient = new FusedLocationProviderClient(activity);
        // The location lookup starts before the RecyclerView and adapter are set up; its callbacks
        // arrive later, while isSuccess needs adapterHomeList to be set.
        getCurrentLocation();
        recycler_view_interest.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view_interest.setItemAnimator(new DefaultItemAnimator());
        adapterHomeList = new AdapterHome(getActivity(), programHomeList);
        recycler_view_interest.setAdapter(adapterHomeList);
    }

    /**
     * Fetching last known location of user, falling back to location updates when none is known.
     */
    private void getCurrentLocation() {
        if (fusedLocationClient != null) {
            // The permission dialog opens only when both fine and coarse location are denied;
            // holding either one is enough to go ahead.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            } else {
                // The last location may be null, for example when no fix has been cached yet, so
                // that case is handled separately.
                fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
                        getHomeData();
                    } else {
                        // A fresh fix is asked for only when the GPS or network provider is on;
                        // without one, only the fetch below runs.
                        if (checkGpsEnabled()) {
                            LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                        // Fetches at once with whatever coordinates UserPreferences already holds;
                        // if the fresh fix arrives, the callback fetches again with the new ones.
                        getHomeData(); // fetch plain data
                    }
                }).addOnFailureListener(e -> getHomeData());
            }
        }
    }

    /**
     * Home api
     */
    private void getHomeData() {
        // Offline, no request is made and a toast is shown instead.
        if (NetworkConnection.getInstance(activity).isConnected()) {
            // The final argument, 52, is the request code that isSuccess checks to pick out this
            // reply.
            apiManager.programHomeList(0, 10, 2, 3, 1,
                    "", UserPreferences.getLatitude(), UserPreferences.getLongitude(), 52);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 52) {
            // The list is cleared before adding, so each reply replaces the previous items and
            // does not append to them.
            programHomeList.clear();
            HomeBase homeBase = (HomeBase) response;
            // A reply with no home list leaves the adapter empty.
            if (homeBase.getHome() != null) {
                programHomeList.addAll(homeBase.getHome());
            }
            adapterHomeList.notifyDataSetChanged();

        }
    }


    @Override
    public void isError(Error error, int code) {
        // Any error shows its message as a toast, whatever the request code.
        showToast(getContext(), error.getMsg());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // If both permissions are still denied, the list is loaded without a fresh location;
            // otherwise the lookup runs again now that permission is held.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                getHomeData();
            } else {
                getCurrentLocation();
            }
        }
    }

    /**
     * Checking whether gps or network location is enabled
     *
     * @return boolean : true if gps or network location is enabled.
     */
    private boolean checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) Objects.requireNonNull(activity).getSystemService(Context.LOCATION_SERVICE);
        // True when either provider is on, so network location alone is enough to request a fix.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onDestroyView() {
        // Removing updates before the view goes away keeps a late fix from reaching a fragment
        // with no view.
        stopLocationUpdate();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, also on first display, alongside the fetches started by the
        // location lookup.
        getHomeData();
    }

}
