/*
 * Shows filtered programs as clustered markers on a Google map and lets the user narrow them with
 * a filter bottom sheet and a category dialog. The selections go into a SaveFilterModel, which
 * drives the UI, and a SendFilterRequest, which is sent to the server; both are stored on the
 * application object through setFilterData. Requests go through getFilterProgramList to
 * apiManager.filterMapList with request code 31. The response comes back in isSuccess, which turns
 * each program that has a position into a MyItem on the cluster manager. When a response holds
 * exactly 100 programs, getMapListPagination sends one more request with its paging fields
 * cleared. Location updates from LocationListener move the camera, and a tap on a single marker
 * opens a preview sheet that leads to ProgramDetailActivity.
 */
package com.brasato.activity.explore.fragment.map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.brasato.R;
import com.brasato.activity.explore.adapter.CategoriesAdapter;
import com.brasato.activity.explore.model.filter.SaveFilterModel;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.explore.model.map.MapProgramListModel;
import com.brasato.activity.explore.model.map.Program;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.application.BrasatoApplication;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.fragment.BaseFragment;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class is itself the map-ready callback, the API result handler, the location listener and
 * all four cluster listeners. The map and the cluster manager are created only in onMapReady, so
 * any earlier use of them finds null and is skipped.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback, ApiResponseInterface, LocationListener,
        ClusterManager.OnClusterClickListener<MyItem>, ClusterManager.OnClusterInfoWindowClickListener<MyItem>,
        ClusterManager.OnClusterItemClickListener<MyItem>, ClusterManager.OnClusterItemInfoWindowClickListener<MyItem>
{
    /**
     * Null until onMapReady runs, and set back to null by onDestroyView and onLowMemory; every
     * other use checks it first.
     */
    private GoogleMap map;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    private BrasatoApplication brasatoApplication;
    /**
     * One dialog field serves both the marker preview and the filter sheet. showFilter replaces it
     * with a new instance, and onClusterItemClick then reuses whichever instance is current,
     * swapping in its own content view.
     */
    private BottomSheetDialog bottomSheetDialog;
    private LocationManager locationManager;
    private MarkerOptions markerOptions;
    /**
     * Static, so one flag is shared by every instance of this fragment. It is true between
     * onCreate and onStop and only gates the "Please enable gps" toasts.
     */
    private static boolean isActive;
    private ApiManager apiManager;
    @BindView(R.id.tv_sort_by)
    CustomTextView tvSortBy;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlHeaderBottom;
    @BindView(R.id.tv_filter)
    CustomTextView tvFilter;
    @BindView(R.id.tv_categories)
    CustomTextView tvCategories;
    /**
     * Chip selections from the filter sheet, kept as strings: "free"/"paid" here, day names in
     * dayOfWeekList, at most one of "am"/"pm"/"allDay" in timeOfDayList and at most one season.
     * They are fields, so they keep their values after the sheet closes until clearAllData empties
     * them.
     */
    private List<String> programTypeList = new ArrayList<>();
    private List<String> seasonTypeList = new ArrayList<>();
    private List<String> dayOfWeekList = new ArrayList<>();
    private List<String> timeOfDayList = new ArrayList<>();

    /**
     * Page size that saveFilterData writes into both filter models.
     */
    private int limit = 20;
    /**
     * Reassigned to the list inside the category dialog each time showCategoryDialog opens it; the
     * bucket response for request code 13 fills whichever list was assigned last.
     */
    private RecyclerView rvBuckets;
    private CategoriesAdapter bucketListAdapter;
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    /**
     * The request last passed to getFilterProgramList, kept so getMapListPagination can resend it
     * with its paging fields changed.
     */
    private SendFilterRequest sendFilterRequest;
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Mirrors every MyItem added to the cluster manager, so getFilterProgramList and
     * getMapListPagination can remove exactly those items before a new request.
     */
    private ArrayList<MyItem> myItemList = new ArrayList<>();
    private CustomClusterRenderer renderer;
    /**
     * Fallback point used for the camera when GPS is off or permission results arrive; it is also
     * written into requests, but getFilterProgramList overwrites the coordinates with 0.0 before
     * sending.
     */
    private double chicago_lat = 41.881832;
    private double chicago_lng = -87.623177;
    /**
     * Only read in the shown code, so every request built by getFilterProgramList asks for page 1.
     */
    private int page_no = 1;
    /**
     * It is set to false by the first follow-up request in getMapListPagination and set back to
     * true by each new request in getFilterProgramList. That follow-up therefore runs at most once
     * per request.
     */
    private boolean isInit = true; //is true then do pagination else don't do pagination

    /**
     * These strings are the keys stored in the chip lists and also the values saved in
     * SaveFilterModel, which setSelectedFilterData compares case-insensitively. Fall has no field
     * and is written as the literal "fall" everywhere.
     */
    private String
            mondayName = "monday",
            tuesdayName = "tuesday",
            wednesdayName = "wednesday",
            thursdayName = "thursday",
            fridayName = "friday",
            saturdayName = "saturday",
            sundayName = "sunday",
            springName = "spring",
            summerName = "summer",
            winterName = "winter";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Marks the fragment as active so askForLocation and onRequestPermissionsResult may show
        // their toasts.
        isActive = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View view;
        view = inflater.inflate(R.layout.fragment_map, container, false);

        // Binding must happen before initViews, because initViews reads the bound views tvSortBy,
        // rlHeaderBottom, tvFilter and tvCategories.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews()
    {
        // activity comes from BaseFragment; the application object holds the filter models shared
        // with setFilterNumber, showFilter and the save methods.
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        // Replaces the stored filter pair with new empty models every time the view is built; the
        // getSentFilterData read below comes after this call.
        brasatoApplication.setFilterData(new SaveFilterModel(), new SendFilterRequest());
        rlHeaderBottom.setVisibility(View.GONE);
        tvSortBy.setVisibility(View.GONE);
        // requireNonNull throws if the layout has no child fragment with id map. getMapAsync calls
        // onMapReady later, which is where the cluster manager is created.
        SupportMapFragment mapFragment = (SupportMapFragment) Objects
                .requireNonNull(getChildFragmentManager().findFragmentById(R.id.map));
        mapFragment.getMapAsync(this);
        // Asks for location permission if neither permission is held; otherwise it subscribes to
        // updates when GPS is enabled. It runs again in onMapReady.
        getLocation();
        bottomSheetDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        markerOptions = new MarkerOptions();

        apiManager = new ApiManager(getContext(), this);

        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        // Falls back to a new request if the application returned none, so the code below never
        // works on null.
        if (sendFilterRequest == null)
        {
            sendFilterRequest = new SendFilterRequest();
        }

        // Timestamp 0 and limit 20 for the first load.
        sendFilterRequest.setTimestamp(0);
        sendFilterRequest.setLimit(20);



        // A program type of 0 counts as unset and becomes 3 with premium type 2.
        // getFilterProgramList sets these same two values again before sending.
        if(sendFilterRequest.getProgramType()==0){
            sendFilterRequest.setProgramType(3);
            sendFilterRequest.setPremium_type(2);
        }
        sendFilterRequest.setLatitude(chicago_lat);
        sendFilterRequest.setLongitude(chicago_lng);
        // Refreshes the Filter and Categories labels from the stored request before the first
        // load.
        setFilterNumber();
        // Without a connection no request is sent and the map stays empty until a filter or
        // category is applied.
        if (NetworkConnection.getInstance(getContext()).isConnected()) {
            getFilterProgramList(sendFilterRequest);
        } else {
            Toast.makeText(getContext(), "Please check network connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the two header labels from the stored request. Categories shows the number of
     * selected buckets, for example three buckets gives "Categories (3)". Filter counts active
     * groups, where each group adds at most one however many values it holds: days [1, 3, 5] with
     * slot 2 and no season or program type gives 1 + 1 = "Filter (2)".
     */
    private void setFilterNumber() {

        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if(sendFilterRequest!=null) {

            if (sendFilterRequest.getBucket()!= null && sendFilterRequest.getBucket().size() > 0) {
                tvCategories.setText(getString(R.string.categories) + " ("+sendFilterRequest.getBucket().size()+")");
            } else {
                tvCategories.setText(getString(R.string.categories));
            }

            // Each of the four flags is 0 or 1, so filterCount ranges from 0 to 4.
            int programTypeCount = 0, daysCount = 0, slotCount = 0, seasonCount = 0, filterCount = 0;
            if(sendFilterRequest.getFilter_program_type() != null && sendFilterRequest.getFilter_program_type().size() > 0)
                programTypeCount = 1;
            if(sendFilterRequest.getDays() != null && sendFilterRequest.getDays().size() > 0)
                daysCount = 1;
            // Slot and season use 0 for none, so any positive code counts as one active filter.
            if(sendFilterRequest.getSlot() > 0)
                slotCount = 1;
            if(sendFilterRequest.getSeason() > 0)
                seasonCount = 1;

            filterCount = programTypeCount + daysCount + slotCount + seasonCount;
            if(filterCount > 0) {
                tvFilter.setText(getString(R.string.filter) + " ("+filterCount+")");
            } else {
                tvFilter.setText(getString(R.string.filter));
            }
        } else {
            tvCategories.setText(getString(R.string.categories));
            tvFilter.setText(getString(R.string.filter));
        }

    }


    @OnClick(R.id.iv_my_location)
    void getCurrentLoc(){
        // The my-location button uses the faster, 5000 ms update interval and warns when GPS is
        // off.
        askForLocation();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        Log.e("Map ","map ready");
        // Stores the map so the location callbacks, isSuccess and the lifecycle methods can use
        // it.
        map = googleMap;

        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // A missing raw style resource is caught and logged, and the map keeps its default look.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            Log.e("Tag", getString(R.string.exception), e);
        }




        // The cluster manager and renderer are created only once the map exists; isSuccess and
        // getFilterProgramList skip all marker work while mClusterManager is null.
        mClusterManager = new ClusterManager<>(getContext(), map);
        renderer = new CustomClusterRenderer(getContext(), map, mClusterManager);
        mClusterManager.setRenderer(renderer);

        // Camera-idle events re-cluster markers after each pan or zoom. Marker and info-window
        // clicks are routed through the manager, which calls the cluster callbacks implemented
        // below.
        map.setOnCameraIdleListener(mClusterManager);
        map.setOnMarkerClickListener(mClusterManager);
        map.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);

        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);

        // Called again now that the map exists, so location updates can move the camera through
        // onLocationChanged.
        getLocation();

        // If neither location permission is held, the method returns early: the my-location layer
        // stays off and the camera is not moved.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        map.setMyLocationEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(false); // disable 3D view of map
        map.getUiSettings().setMyLocationButtonEnabled(false); // hide google default my-location button
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Camera choice: with the GPS provider off, jump to the fallback point at zoom 14. With
        // GPS on and a saved non-zero position, jump there at zoom 14. Otherwise there is no jump.
        // In every case that reaches this block, an animation to zoom 11 then follows.
        if (map != null)
        {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14.0f));
            } else if (UserPreferences.getLatitude() != 0 && UserPreferences.getLongitude() != 0)
            {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(UserPreferences.getLatitude(), UserPreferences.getLongitude()), 14.0f));
            }

            // A saved latitude or longitude of 0 is treated as no saved position.
            if (UserPreferences.getLatitude() != 0 && UserPreferences.getLongitude() != 0)
            {
                markerOptions.position(new LatLng(UserPreferences.getLatitude(), UserPreferences.getLongitude()));
            }
            // Runs after either moveCamera above, so the view ends up zoomed out to 11 around the
            // chosen point.
            map.animateCamera(CameraUpdateFactory.zoomTo(11));
        }

    }


    /**
     * Only request code 31 shows an error, and it expects the error object to be a String message.
     */
    @Override
    public void isError(int requestCode, Object object, int type) {
        if (type==31){
            String message = (String) object;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on request code: 13 is the bucket list requested by getBucketList, and 31 is the
     * program list from getFilterProgramList or getMapListPagination.
     */
    @Override
    public void isSuccess(Object object, int type) {
        Log.e("Map ","api callback received");
        if (type==13){
            // rvBuckets must already point at the open category dialog's list, because
            // showCategoryDialog assigns it before calling getBucketList.
            BucketListResult bucketListResult = (BucketListResult) object;
            List<Bucket> bucket = bucketListResult.getBucket();
            if(bucket != null && bucket.size() > 0) {
                // The list is cleared and refilled in place, and a new adapter is built on it for
                // each response.
                bucketList.clear();
                bucketList.addAll(bucket);
                bucketListAdapter = new CategoriesAdapter(activity, bucketList);
                rvBuckets.setAdapter(bucketListAdapter);
                // Lays the categories out in two columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);
                rvBuckets.setLayoutManager(gridLayoutManager);
                // Re-marks the buckets saved in the filter model as selected in the new adapter's
                // list.
                setSelectedBuckets(brasatoApplication.getFilterData());
            }
        }else if(type == 31) {

            // A fresh renderer is built for each program response and installed after cluster()
            // below.
            if(mClusterManager != null) {
                renderer = new CustomClusterRenderer(getContext(), map, mClusterManager);
            }

            MapProgramListModel mapProgramListModel = (MapProgramListModel) object;
            ArrayList<Program> programList = (ArrayList<Program>) mapProgramListModel.getResult().getProgram();
            if(programList!=null && programList.size()>0){
                for (int i = 0; i < programList.size(); i++) {
                    Log.i("LatLngPosition", String.valueOf(i));
                    // The index i becomes part of the item. Programs without latlng, or whose item
                    // has no position, are skipped, so they are neither shown nor tracked in
                    // myItemList.
                    MyItem myItem = new MyItem(programList.get(i),i);
                    if(mClusterManager != null && programList.get(i).getLatlng()!=null && myItem.getPosition()!=null) {
                        myItemList.add(myItem);
                        mClusterManager.addItem(myItem);
                    }
                }
                // 100 matches the page_size that getFilterProgramList sends. The field isInit is
                // passed in, so only the first full page triggers a follow-up.
                // getMapListPagination removes the items just added before it sends its request,
                // so the map then shows the follow-up response.
                if (programList.size()==100){ // pagination needs to be called only if size of program list is 100. means => more data also exists on server which can be fetched through pagination
                    getMapListPagination(isInit);
                }
            }

            // Redraws the clusters with the items now held and switches to the renderer built
            // above.
            if (mClusterManager != null){
                mClusterManager.cluster();
                mClusterManager.setRenderer(renderer);
            }
        }

    }

    @Override
    public void onClusterItemInfoWindowClick(MyItem myItem) {

    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MyItem> cluster) {

    }


    // get user's current location
    void getLocation() {
        // Permission is requested only when both fine and coarse are missing, with request code
        // 101; holding either one goes straight to the update request.
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    101);

        } else {
            try {
                locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                // Updates are requested only while the GPS provider is enabled, but they come from
                // the network provider, at most every 120000 ms and after 5 metres of movement.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 120000, 5, this);
                    // Records an analytics event each time this subscription is made.
                    AppAWSPinpoint.submitEvent("Location Access");
                }
            } catch (SecurityException e) {
                Log.e("Tag", getString(R.string.exception), e);
            }
        }
    }

    // get user's current location
    void askForLocation() {
        // Same permission flow as getLocation, but with a 5000 ms interval, no analytics event,
        // and a toast when GPS is off.
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    101);

        } else {
            try {
                locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
                } else if (isActive) {
                    Toast.makeText(getContext(), "Please enable gps", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Log.e("Tag", "Exception", e);
            }
        }
    }

    //on location update
    @Override
    public void onLocationChanged(Location location) {
        //save user location locally and move the camera to it
        if (location != null) {
            // Coordinates are saved before the map check, so they are stored even when there is no
            // map; onMapReady reads them back to place the camera.
            UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
            if (map==null){
                return;
            }
            // Steps the zoom up toward street level. Zoom 10 animates to 12, zoom 13 animates to
            // 14, and zoom 15 only pans.
            if (map.getCameraPosition() != null) {
                if (map.getCameraPosition().zoom < 12) // if zoom level is less than 12 then change map zoom level to 12
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12f));
                else if (map.getCameraPosition().zoom < 14) // if zoom level is less than 14 then change map zoom level to 14
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f));
                else
                    map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            // Issued right after the animation call, with zoom 14 for every branch above.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f));


        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        // When a provider comes back on, getLocation runs again and subscribes if the GPS provider
        // is enabled.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // With a provider switched off, the camera jumps to the fallback point at zoom 14.
        if (map != null){
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14f));
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        // Returning false leaves cluster clicks unconsumed, so the library's default handling
        // runs.
        return false;
    }

    /**
     * Fills the shared bottom sheet with a preview of the tapped program and shows it.
     */
    @Override
    public boolean onClusterItemClick(MyItem myItem) {

        // Inflated without a parent; the bottom sheet becomes its container through
        // setContentView.
        View customView = getLayoutInflater().inflate(R.layout.cluster_item_dialog, null);
        bottomSheetDialog.setContentView(customView);
        // Makes the sheet's own container transparent so only the inflated layout's background
        // shows. requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        // With no item or no program, the content view is still swapped but nothing is shown and
        // the click falls through, because false is returned.
        if (myItem!=null && myItem.getProgram()!=null){
            Program program = myItem.getProgram();

            ImageView eventLogo_iv, heart_iv, free_logo_iv, bucket_iv;
            View program_view;
            RelativeLayout calender_rl, bucket_rl;
            CustomTextView event_name_tv, calender_tv, location_tv, agency_tv, bucket_tv, premium_tv;

            eventLogo_iv = customView.findViewById(R.id.event_logo_iv);
            heart_iv = customView.findViewById(R.id.heart_iv);
            free_logo_iv = customView.findViewById(R.id.free_logo_iv);
            bucket_iv = customView.findViewById(R.id.bucket_iv);
            program_view = customView.findViewById(R.id.program_view);

            calender_rl = customView.findViewById(R.id.calender_rl);
            bucket_rl = customView.findViewById(R.id.bucket_rl);

            event_name_tv = customView.findViewById(R.id.event_name_tv);

            calender_tv = customView.findViewById(R.id.calender_tv);
            location_tv = customView.findViewById(R.id.location_tv);

            agency_tv = customView.findViewById(R.id.agency_tv);
            bucket_tv = customView.findViewById(R.id.bucket_tv);
            premium_tv = customView.findViewById(R.id.premium_tv);

            // Program type 3 shows the premium label. INVISIBLE keeps its space in the layout,
            // while the free logo below uses GONE.
            if (program.getProgramType() == 3) {
                premium_tv.setVisibility(View.VISIBLE);
            } else {
                premium_tv.setVisibility(View.INVISIBLE);
            }

            if (program.getFree() == 1) {
                free_logo_iv.setVisibility(View.VISIBLE);
            } else {
                free_logo_iv.setVisibility(View.GONE);
            }

            // An empty URL uses the placeholder directly; a failed load falls back to the same
            // placeholder through Glide's error option.
            if(!TextUtils.isEmpty(program.getImageUrl())){
                Glide.with(activity).load(program.getImageUrl())
                        .apply(new RequestOptions().error(R.drawable.ic_placeholder)).into(eventLogo_iv);
            } else {
                eventLogo_iv.setImageResource(R.drawable.ic_placeholder);
            }
            // Empty names leave the text the layout already holds.
            if(!TextUtils.isEmpty(program.getProgramName())) {
                event_name_tv.setText(program.getProgramName());
            }
            if(!TextUtils.isEmpty(program.getAgencyName())) {
                agency_tv.setText(program.getAgencyName());
            }
            // Seasons are always listed as Spring, Winter, Fall, Summer, whatever the flag order.
            // Each one appends ", " and the last two characters are cut off: spring and fall give
            // "Spring, Fall, " and then "Spring, Fall".
            boolean isSeasonAvailable = false;
            StringBuffer seasonBuffer = new StringBuffer();
            if(program.getSpringSeason() == 1) {
                seasonBuffer.append("Spring, ");
                isSeasonAvailable = true;
            }
            if(program.getWinterSeason() == 1) {
                seasonBuffer.append("Winter, ");
                isSeasonAvailable = true;
            }
            if(program.getFallSeason() == 1) {
                seasonBuffer.append("Fall, ");
                isSeasonAvailable = true;
            }
            if(program.getSummerSeason() == 1) {
                seasonBuffer.append("Summer, ");
                isSeasonAvailable = true;
            }

            if (isSeasonAvailable) {
                calender_rl.setVisibility(View.VISIBLE);
                seasonBuffer.setLength(seasonBuffer.length()-2);
                calender_tv.setText(seasonBuffer);
            } else {
                calender_rl.setVisibility(View.GONE);
            }
            // Bucket names are joined with ", ". The icon is tinted first; a single bucket loads
            // its own icon, and two or more show the generic categories image.
            if(program.getBuckets()!=null && program.getBuckets().size()>0){
                String buckets = "";
                for(int i =0 ;  i < program.getBuckets().size() ; i++) {
                    if(i==0) {
                        buckets = program.getBuckets().get(0).getName();
                    } else {
                        buckets = buckets + ", " + program.getBuckets().get(i).getName();
                    }
                }

                bucket_tv.setText(buckets);
                bucket_rl.setVisibility(View.VISIBLE);
                ImageViewCompat.setImageTintList(bucket_iv, ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_646464)));
                if(program.getBuckets().size()==1) {
                    Glide.with(activity).load(program.getBuckets().get(0).getIcon()).into(bucket_iv);
                } else {
                    bucket_iv.setImageResource(R.mipmap.categories);
                }
            } else {
                bucket_rl.setVisibility(View.GONE);
            }

            // Parts are joined with ", " only when present. An empty address with city "X" and no
            // state gives ", X"; all three empty leaves an empty line.
            String locationString = "";
            if(!TextUtils.isEmpty(program.getAddress())){
                locationString = program.getAddress();
            }
            if(!TextUtils.isEmpty(program.getCity())){
                locationString = locationString + ", " + program.getCity();
            }
            if(!TextUtils.isEmpty(program.getState())){
                locationString = locationString + ", " + program.getState();
            }
            location_tv.setText(locationString);

            // The favourite icon is never shown in this preview.
            heart_iv.setVisibility(View.GONE);

            // Logged-in users open the detail screen with the program id and the source tag
            // "cluster_item_click"; everyone else gets the sign-in/sign-up choice.
            program_view.setOnClickListener(v -> {
                if(UserPreferences.isLogin()) {
                    String programId = program.getId();
                    Intent intent = new Intent(getContext(), ProgramDetailActivity.class);
                    intent.putExtra("program_id",programId);
                    intent.putExtra("NAME", "cluster_item_click");
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            });

            // The preview can be dismissed by back or outside touch, unlike the filter sheet,
            // which sets both to false on its own instance.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();

            // Consuming the click stops the library's default marker handling.
            return true;
        }

        return false;

    }

    /**
     * Both choices go through launchActivityClearFlags on the hosting activity, with the
     * program-details message as the dialog text.
     */
    private void showLoginDialog() {
        CustomDialog.showLoginDialog(activity, R.string.err_program_details_msg, new CustomDialog.OnOptionClickListener() {
            @Override
            public void onSignUpClick() {
                activity.launchActivityClearFlags(SignUpActivity1.class);
            }

            @Override
            public void onSignInClick() {
                activity.launchActivityClearFlags(SigninActivity.class);
            }
        });
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and grant results are not read; the permissions are checked again
        // directly, and here both fine and coarse must be granted before updates are requested.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                locationManager = (LocationManager) Objects.requireNonNull(getContext()).getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Same 5000 ms and 5 metre network-provider subscription as askForLocation.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
                } else if (isActive) {
                    Toast.makeText(getActivity(), "Please enable gps", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Log.e("Tag", "Exception", e);
            }
        }

        // Runs whatever the permission outcome, so any permission answer re-centres the camera on
        // the fallback point.
        if (map!=null){
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14.0f));
        }

    }

    @Override
    public void onStop(){
        // Cleared before super.onStop so later location callbacks show no toasts.
        isActive = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Updates are removed whenever a location manager has been obtained.
        if (locationManager != null){
            // Stops location callbacks to this fragment once its view is gone; locationManager is
            // set only after a permission check passed.
            locationManager.removeUpdates(this);
        }
        // Nulling the map and the cluster manager makes later API responses and location callbacks
        // skip map work.
        if (map != null){
            map.clear();
            map = null;
        }
        if (mClusterManager != null) {
            mClusterManager.clearItems();
            mClusterManager = null;
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the map and the clusters the same way as onDestroyView but leaves location updates
        // running; later callbacks then only save coordinates and skip map work.
        if (map != null){
            map.clear();
            map = null;
        }
        if (mClusterManager != null) {
            mClusterManager.clearItems();
            mClusterManager = null;
        }
    }


    /**
     * Builds a new, non-cancellable filter sheet each time, so only the close icon or Apply
     * dismisses it. Chips start from the layout's default look and are then marked from the saved
     * model.
     */
    @OnClick(R.id.tv_filter)
    void showFilter() {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View v = getLayoutInflater().inflate(R.layout.dialog_new_filter, null);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();

        ImageView iv_close_filter = v.findViewById(R.id.iv_close_filter);

        CustomTextView  tv_paid, tv_free, tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday,
                tv_saturday, tv_sunday, tv_am, tv_pm, tv_all_day, tv_spring, tv_summer, tv_fall,
                tv_winter, tv_apply, tv_clear_all;

        tv_free = v.findViewById(R.id.tv_free);
        tv_paid = v.findViewById(R.id.tv_paid);

        tv_monday = v.findViewById(R.id.tv_monday);
        tv_tuesday = v.findViewById(R.id.tv_tuesday);
        tv_wednesday = v.findViewById(R.id.tv_wednesday);
        tv_thursday = v.findViewById(R.id.tv_thursday);
        tv_friday = v.findViewById(R.id.tv_friday);
        tv_saturday = v.findViewById(R.id.tv_saturday);
        tv_sunday = v.findViewById(R.id.tv_sunday);

        tv_am = v.findViewById(R.id.tv_am);
        tv_pm = v.findViewById(R.id.tv_pm);
        tv_all_day = v.findViewById(R.id.tv_all_day);

        tv_spring = v.findViewById(R.id.tv_spring);
        tv_summer = v.findViewById(R.id.tv_summer);
        tv_fall = v.findViewById(R.id.tv_fall);
        tv_winter = v.findViewById(R.id.tv_winter);
        tv_apply = v.findViewById(R.id.tv_apply);
        tv_clear_all = v.findViewById(R.id.tv_clear_all);

        // Only the chip visuals are restored; the four selection lists keep whatever earlier taps
        // in this fragment left in them.
        SaveFilterModel filterData = brasatoApplication.getFilterData();
        if(filterData!=null){
            setSelectedFilterData(filterData, tv_free, tv_paid, tv_monday, tv_tuesday, tv_wednesday,
                    tv_thursday, tv_friday, tv_saturday, tv_sunday, tv_am, tv_pm, tv_all_day,
                    tv_spring, tv_summer, tv_fall, tv_winter);
        }

        // Closing discards nothing: the lists keep the taps already made, but no request is sent.
        iv_close_filter.setOnClickListener(v1 -> bottomSheetDialog.dismiss());
        tv_free.setOnClickListener(v1 -> selectUnselectFree(tv_free));
        tv_paid.setOnClickListener(v1 -> selectUnselectPaid(tv_paid));
        tv_monday.setOnClickListener(v1 -> selectUnselectMonday(tv_monday));
        tv_tuesday.setOnClickListener(v1 -> selectUnselectTuesday(tv_tuesday));
        tv_wednesday.setOnClickListener(v1 -> selectUnselectWednesday(tv_wednesday));
        tv_thursday.setOnClickListener(v1 -> selectUnselectThursday(tv_thursday));
        tv_friday.setOnClickListener(v1 -> selectUnselectFriday(tv_friday));
        tv_saturday.setOnClickListener(v1 -> selectUnselectSaturday(tv_saturday));
        tv_sunday.setOnClickListener(v1 -> selectUnselectSunday(tv_sunday));
        // Time and season chips receive all of their group's views, because selecting one resets
        // the others.
        tv_am.setOnClickListener(v1 -> selectUnselectAm(tv_am, tv_pm, tv_all_day));
        tv_pm.setOnClickListener(v1 -> selectUnselectPm(tv_am, tv_pm, tv_all_day));
        tv_all_day.setOnClickListener(v1 -> selectUnselectAllDay(tv_am, tv_pm, tv_all_day));
        tv_spring.setOnClickListener(v1 -> selectUnselectSpring(tv_spring, tv_summer, tv_fall, tv_winter));
        tv_summer.setOnClickListener(v1 -> selectUnselectSummer(tv_spring, tv_summer, tv_fall, tv_winter));
        tv_fall.setOnClickListener(v1 -> selectUnselectFall(tv_spring, tv_summer, tv_fall, tv_winter));
        tv_winter.setOnClickListener(v1 -> selectUnselectWinter(tv_spring, tv_summer, tv_fall, tv_winter));

        //clear all selection
        tv_clear_all.setOnClickListener(v1 -> clearAllData(tv_free, tv_paid, tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday,
                tv_saturday, tv_sunday, tv_am, tv_pm, tv_all_day, tv_spring, tv_summer, tv_fall, tv_winter));


        // saveFilterData dismisses the sheet, stores both models, refreshes the labels and sends
        // the request; the analytics event is logged afterwards.
        tv_apply.setOnClickListener(view -> {
            saveFilterData();
            AppAWSPinpoint.submitEvent("Filter");
        });



    }


    @OnClick(R.id.tv_categories)
    void showCategoryDialog() {
        // A plain title-less dialog that only its close icon or Apply can dismiss.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.inflater_categories);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        // Stored in the field so the code-13 response in isSuccess can attach its adapter to this
        // list.
        rvBuckets = dialog.findViewById(R.id.rv_buckets);

        CustomTextView tv_apply = dialog.findViewById(R.id.tv_apply);
        CustomTextView tv_clear_all = dialog.findViewById(R.id.tv_clear_all);

        // Only clears the selection flags in the list; nothing is stored until Apply.
        tv_clear_all.setOnClickListener(view -> clearAllCategories());

        // Dismisses first, then stores the selected bucket ids and reloads the map.
        tv_apply.setOnClickListener(view -> {
            dialog.dismiss();
            saveSendBucketFilter();
            AppAWSPinpoint.submitEvent("Filter_Category");
        });


        iv_close.setOnClickListener(v -> dialog.dismiss());

        // The grid stays empty until the bucket response arrives.
        getBucketList();

    }

    /**
     * Clears every flag, then marks each bucket whose id equals any saved id, stopping at the
     * first match. Saved ids ["b2", "b5"] over buckets b1 to b5 select only b2 and b5. The adapter
     * is refreshed in both branches.
     */
    private void setSelectedBuckets(SaveFilterModel saveFilterModel){
        for(Bucket bucket : bucketList) {
            bucket.setIsBucketSelected(false);
        }

        if (saveFilterModel!=null && saveFilterModel.getBucket()!=null && saveFilterModel.getBucket().size()>0){
            for(int i = 0; i < bucketList.size(); i++) {
                for (int j = 0; j < saveFilterModel.getBucket().size(); j++){
                    if(bucketList.get(i).getId().equals(saveFilterModel.getBucket().get(j))) {
                        bucketList.get(i).setIsBucketSelected(true);
                        break;
                    }
                }
            }
            if (bucketListAdapter != null) {
                bucketListAdapter.notifyDataSetChanged();
            }
        } else {
            if (bucketListAdapter != null) {
                bucketListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the adapter's selected bucket ids into both stored models, forces program type 3 and
     * premium type 2, then refreshes the labels and reloads the map.
     */
    private void saveSendBucketFilter() {

        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();

        if (sendFilterRequest != null) {
            // When the adapter does not exist yet, the stored request is saved back unchanged
            // apart from nothing; no bucket ids are copied.
            if (bucketListAdapter!=null){
                saveFilterModel.setBucket(bucketListAdapter.getSelectedBucketIds());
                sendFilterRequest.setBucket(bucketListAdapter.getSelectedBucketIds());
                sendFilterRequest.setProgramType(3);
                sendFilterRequest.setPremium_type(2);
            }

        } else {
            sendFilterRequest = new SendFilterRequest();
            sendFilterRequest.setLatitude(chicago_lat);
            sendFilterRequest.setLongitude(chicago_lng);

            sendFilterRequest.setTimestamp(0);
            sendFilterRequest.setLimit(10);
            sendFilterRequest.setProgramType(3);
            sendFilterRequest.setPremium_type(2);
            sendFilterRequest.setBucket(bucketListAdapter.getSelectedBucketIds());

            saveFilterModel = new SaveFilterModel();
            saveFilterModel.setBucket(bucketListAdapter.getSelectedBucketIds());
        }

        // The pair is stored before the request so setFilterNumber reads the new bucket count.
        brasatoApplication.setFilterData(saveFilterModel, sendFilterRequest);

        setFilterNumber();

        getFilterProgramList(sendFilterRequest);
    }

    private void clearAllCategories() {

        // Only the flags change; the stored bucket ids stay as they were until Apply.
        for(Bucket bucket : bucketList) {
            bucket.setIsBucketSelected(false);
        }
        if (bucketListAdapter != null) {
            bucketListAdapter.notifyDataSetChanged();
        }
    }

    //change background on selection or deselection for free program(s)
    void selectUnselectFree(CustomTextView tvFree) {
        // Free and paid toggle independently, so both can be selected at once; the string in
        // programTypeList is what saveFilterData turns into codes 1 and 2.
        if (programTypeList.contains("free")) {
            tvFree.setBackgroundResource(R.drawable.bg_category_unselected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            programTypeList.remove("free");
        } else {
            tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            programTypeList.add("free");
        }
    }

    //change background on selection or deselection for paid program(s)
    void selectUnselectPaid(CustomTextView tvPaid) {
        if (programTypeList.contains("paid")) {
            tvPaid.setBackgroundResource(R.drawable.bg_category_unselected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            programTypeList.remove("paid");
        } else {
            tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            programTypeList.add("paid");
        }
    }

    //change background on selection or deselection for monday
    void selectUnselectMonday(CustomTextView tvMonday) {
        String dayName = mondayName;
        // Days toggle independently, so several can be selected; the list keeps tap order, which
        // saveFilterData preserves when mapping names to numbers.
        if (dayOfWeekList.contains(dayName)) {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for tuesday
    void selectUnselectTuesday(CustomTextView tvTuesday) {
        String dayName = tuesdayName;
        if (dayOfWeekList.contains(dayName)) {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for wednesday
    void selectUnselectWednesday(CustomTextView tvWednesday) {
        String dayName = wednesdayName;
        if (dayOfWeekList.contains(dayName)) {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for thursday
    void selectUnselectThursday(CustomTextView tvThursday) {
        String dayName = thursdayName;
        if (dayOfWeekList.contains(dayName)) {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for friday
    void selectUnselectFriday(CustomTextView tvFriday) {
        String dayName = fridayName;
        if (dayOfWeekList.contains(dayName)) {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for saturday
    void selectUnselectSaturday(CustomTextView tvSaturday) {
        String dayName = saturdayName;
        if (dayOfWeekList.contains(dayName)) {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            dayOfWeekList.remove(dayName);
        } else {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for sunday
    void selectUnselectSunday(CustomTextView tvSunday) {
        String dayName = sundayName;
        if (dayOfWeekList.contains(dayName)) {
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            dayOfWeekList.remove(dayName);
        } else {
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            dayOfWeekList.add(dayName);
        }
    }

    //change background on selection or deselection for am
    void selectUnselectAm(CustomTextView amTv, CustomTextView pm_tv, CustomTextView allday_tv) {
        // Selecting clears the list first, so at most one time of day is held; with ["pm"],
        // tapping am gives ["am"]. The other two chips are always reset to the unselected look.
        String timeName = "am";
        if (timeOfDayList.contains(timeName)) {
           amTv.setBackgroundResource(R.drawable.bg_category_unselected);
           amTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            timeOfDayList.remove(timeName);
        } else {
            amTv.setBackgroundResource(R.drawable.bg_categories_selected);
            amTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add(timeName);
        }
        pm_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        pm_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        allday_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        allday_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for pm
    void selectUnselectPm(CustomTextView amTv, CustomTextView pm_tv, CustomTextView allday_tv) {
        // Same single-choice rule as the am chip: tapping pm again empties the list, and am and
        // all-day are always reset.
        String timeName = "pm";
        if (timeOfDayList.contains(timeName)) {
            pm_tv.setBackgroundResource(R.drawable.bg_category_unselected);
            pm_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            timeOfDayList.remove(timeName);
        } else {
           pm_tv.setBackgroundResource(R.drawable.bg_categories_selected);
            pm_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add(timeName);
        }
        amTv.setBackgroundResource(R.drawable.bg_category_unselected);
        amTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        allday_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        allday_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for all day
    void selectUnselectAllDay(CustomTextView amTv, CustomTextView pm_tv, CustomTextView allday_tv) {
        // Stored as "allDay"; saveFilterData maps any first entry other than am or pm to time 3.
        String timeName = "allDay";
        if (timeOfDayList.contains(timeName)) {
            allday_tv.setBackgroundResource(R.drawable.bg_category_unselected);
            allday_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            timeOfDayList.remove(timeName);
        } else {
            allday_tv.setBackgroundResource(R.drawable.bg_categories_selected);
            allday_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add(timeName);
        }
        pm_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        pm_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        amTv.setBackgroundResource(R.drawable.bg_category_unselected);
        amTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for spring
    void selectUnselectSpring(CustomTextView springTv, CustomTextView summer_tv, CustomTextView fall_tv, CustomTextView winter_tv) {
        // Seasons are single-choice like the time chips: selecting clears the list and resets the
        // other three chips, and tapping again empties the list.
        String seasonName = springName;
        if (seasonTypeList.contains(seasonName)) {
           springTv.setBackgroundResource(R.drawable.bg_category_unselected);
            springTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            seasonTypeList.remove(seasonName);
        } else {
           springTv.setBackgroundResource(R.drawable.bg_categories_selected);
            springTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(seasonName);
        }
        summer_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        summer_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        fall_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        fall_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        winter_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        winter_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for summer
    void selectUnselectSummer(CustomTextView springTv, CustomTextView summer_tv, CustomTextView fall_tv, CustomTextView winter_tv) {
        String seasonName = summerName;
        if (seasonTypeList.contains(seasonName)) {
            summer_tv.setBackgroundResource(R.drawable.bg_category_unselected);
            summer_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            seasonTypeList.remove(seasonName);
        } else {
            summer_tv.setBackgroundResource(R.drawable.bg_categories_selected);
            summer_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(seasonName);
        }
        springTv.setBackgroundResource(R.drawable.bg_category_unselected);
        springTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        fall_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        fall_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        winter_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        winter_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for fall
    void selectUnselectFall(CustomTextView springTv, CustomTextView summer_tv, CustomTextView fall_tv, CustomTextView winter_tv) {
        // Fall has no name field, so the literal "fall" is both the list key and the value
        // saveFilterData and setSelectedFilterData compare with.
        String seasonName = "fall";
        if (seasonTypeList.contains(seasonName)) {
            fall_tv.setBackgroundResource(R.drawable.bg_category_unselected);
            fall_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            seasonTypeList.remove(seasonName);
        } else {
            fall_tv.setBackgroundResource(R.drawable.bg_categories_selected);
            fall_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(seasonName);
        }
        springTv.setBackgroundResource(R.drawable.bg_category_unselected);
        springTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        summer_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        summer_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        winter_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        winter_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    //change background on selection or deselection for winter
    void selectUnselectWinter(CustomTextView springTv, CustomTextView summer_tv, CustomTextView fall_tv, CustomTextView winter_tv) {
        String seasonName = winterName;
        if (seasonTypeList.contains(seasonName)) {
            winter_tv.setBackgroundResource(R.drawable.bg_category_unselected);
            winter_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
            seasonTypeList.remove(seasonName);
        } else {
            winter_tv.setBackgroundResource(R.drawable.bg_categories_selected);
            winter_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(seasonName);
        }

        springTv.setBackgroundResource(R.drawable.bg_category_unselected);
        springTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        summer_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        summer_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
        fall_tv.setBackgroundResource(R.drawable.bg_category_unselected);
        fall_tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));
    }

    /**
     * Request code 13 sends the response to the bucket branch of isSuccess; without a connection a
     * message is shown on rlMain instead.
     */
    private void getBucketList() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            apiManager.getUserBuckets(13);
        } else {
            CustomSnackbar.showToast(rlMain, R.string.internet_connection_error);
        }
    }

    private void clearAllData(CustomTextView tv_free, CustomTextView tv_paid, CustomTextView tv_monday, CustomTextView tv_tuesday,
                              CustomTextView tv_wednesday, CustomTextView tv_thursday, CustomTextView tv_friday, CustomTextView tv_saturday,
                              CustomTextView tv_sunday, CustomTextView tv_am, CustomTextView tv_pm, CustomTextView tv_all_day,
                              CustomTextView tv_spring, CustomTextView tv_summer, CustomTextView tv_fall, CustomTextView tv_winter) {

        // Empties all four selection lists so the next Apply sends no filters apart from the fixed
        // program and premium types.
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();

        tv_paid.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_paid.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tv_free.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_free.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tv_monday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_monday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_tuesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_tuesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_wednesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_wednesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_thursday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_thursday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_friday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_friday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_saturday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_saturday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_sunday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tv_sunday.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_646464));
        tv_am.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_am.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_pm.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_pm.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_all_day.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_all_day.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_summer.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_summer.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_fall.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_fall.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_winter.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_winter.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

        tv_spring.setBackgroundResource(R.drawable.bg_category_unselected);
        tv_spring.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_color2));

    }


    /**
     * save filter data locally
     */
    private void saveFilterData() {
        // Turns the chip lists into the two stored models. SaveFilterModel keeps the strings for
        // restoring the sheet, while SendFilterRequest gets numeric codes for the server.
        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        if (saveFilterModel == null) {
            saveFilterModel = new SaveFilterModel();
        }
        //sendfilterrequest fields
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if (sendFilterRequest==null){
            sendFilterRequest = new SendFilterRequest();
        }
        ArrayList<Integer> dayList = new ArrayList<>();

        // This local list shadows the field; the field holds the "free"/"paid" strings and this
        // one gets the codes. ["paid", "free"] gives [1, 2], because free is checked first
        // whatever the tap order.
        List<Integer> programTypeList = new ArrayList<>();
        //0->none, 1-> am, 2-> pm, 3->all day
        int time = 0;
        // Only the first entry matters; the time chips keep at most one entry anyway.
        if (timeOfDayList != null && timeOfDayList.size() > 0) {
            if (timeOfDayList.get(0).equalsIgnoreCase("am"))
                time = 1;
            else if (timeOfDayList.get(0).equalsIgnoreCase("pm"))
                time = 2;
            else time = 3;
        }

        //if no program type is selected then by default set is as a all programs
        if (this.programTypeList != null && this.programTypeList.size() > 0) {
            if (this.programTypeList.contains("free")) {
                programTypeList.add(1);
            }

            if (this.programTypeList.contains("paid")) {
                programTypeList.add(2);
            }
        } else {
            // With no price chip selected, the saved model gets premium type 2 and the code list
            // stays empty, so setFilterNumber does not count a program-type filter.
            saveFilterModel.setPremiumType(2);
        }


        //season type =>0-> None, 1-> Winter, 2-> Fall, 3->Summer, 4->Spring

        //if no season is selected set season type none.
        int seasonType = 0;
        // Any first entry that is not winter, fall or summer is treated as spring with code 4.
        if (this.seasonTypeList != null && this.seasonTypeList.size() > 0) {
            if (this.seasonTypeList.get(0).equalsIgnoreCase(winterName)) {
                saveFilterModel.setSeason(winterName);
                seasonType = 1;
            } else if (this.seasonTypeList.get(0).equalsIgnoreCase("fall")) {
                saveFilterModel.setSeason("fall");
                seasonType = 2;
            } else if (this.seasonTypeList.get(0).equalsIgnoreCase(summerName)) {
                saveFilterModel.setSeason(summerName);
                seasonType = 3;
            } else {
                saveFilterModel.setSeason(springName);
                seasonType = 4;
            }
        } else {
            saveFilterModel.setSeason("");
        }


        // Day names become numbers from sunday 0 to saturday 6, in tap order: ["friday", "monday"]
        // gives [5, 1].
        if (this.dayOfWeekList != null && this.dayOfWeekList.size() > 0) {
            dayList.clear();
            for (int i = 0; i < this.dayOfWeekList.size(); i++) {
                if (this.dayOfWeekList.get(i).equalsIgnoreCase(sundayName)) {
                    dayList.add(0);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(mondayName)) {
                    dayList.add(1);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(tuesdayName)) {
                    dayList.add(2);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(wednesdayName)) {
                    dayList.add(3);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(thursdayName)) {
                    dayList.add(4);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(fridayName)) {
                    dayList.add(5);
                } else if (this.dayOfWeekList.get(i).equalsIgnoreCase(saturdayName)) {
                    dayList.add(6);
                }
            }
        } else {
            dayList.clear();
        }

        // The saved model keeps the time slot string, a copy of the day names and the raw season
        // string, the forms setSelectedFilterData compares against.
        if (timeOfDayList.size() > 0) {
            saveFilterModel.setSlot(timeOfDayList.get(0));
        } else {
            saveFilterModel.setSlot("");
        }

        saveFilterModel.setDays(new ArrayList<>(dayOfWeekList));
        if (seasonTypeList.size() > 0) {
            saveFilterModel.setSeason(seasonTypeList.get(0));
        }


        saveFilterModel.setFilterProgramType(programTypeList);
        // The saved model records the current time, while the request below is always sent with
        // timestamp 0.
        saveFilterModel.setTimestamp(System.currentTimeMillis());
        saveFilterModel.setLimit(limit);

        // The sheet is closed before the request so the map update is visible.
        bottomSheetDialog.dismiss();
        sendFilterRequest.setTimestamp(0);
        sendFilterRequest.setLimit(limit);
        // Program type 3 and premium type 2 are sent for every filter apply, whatever the price
        // chips hold; the price choice goes only in filter_program_type.
        sendFilterRequest.setProgramType(3);
        sendFilterRequest.setPremium_type(2);

        sendFilterRequest.setDays(dayList);
        sendFilterRequest.setSlot(time);
        sendFilterRequest.setFilter_program_type(programTypeList);
        sendFilterRequest.setSeason(seasonType);
        // getFilterProgramList replaces these coordinates with 0.0 and radius 0 before sending.
        sendFilterRequest.setLatitude(chicago_lat);
        sendFilterRequest.setLongitude(chicago_lng);

        if (dayList.size() > 0) {
            sendFilterRequest.setDays(dayList);
        }
        // Stored first so setFilterNumber counts the new filters, then the map is reloaded.
        brasatoApplication.setFilterData(saveFilterModel, sendFilterRequest);
        setFilterNumber();

        getFilterProgramList(sendFilterRequest);
    }



    /**
     * Starts a fresh load: it keeps the request for pagination, resets isInit so one follow-up is
     * allowed again, clears the old markers, and sends page 1 with page_size 100. The passed
     * object itself is changed, including its coordinates.
     */
    private void getFilterProgramList(SendFilterRequest sendFilterRequest) {
        this.sendFilterRequest = sendFilterRequest;
        isInit = true;

        if (mClusterManager!=null) {
            // Removes only items that have a position, which matches the condition under which
            // isSuccess added them; clearing the list and re-clustering empties the map before the
            // response arrives.
            for (MyItem myItem : myItemList) {
                if(myItem.getPosition()!=null) {
                    mClusterManager.removeItem(myItem);
                }
            }

            myItemList.clear();
            if (mClusterManager != null) {
                mClusterManager.cluster();
            }
        }
        sendFilterRequest.setProgramType(3);
        sendFilterRequest.setPremium_type(2);
        sendFilterRequest.setLatitude(0.0);
        sendFilterRequest.setLongitude(0.0);
        sendFilterRequest.setRadius(0);
        sendFilterRequest.setPage(page_no);
        sendFilterRequest.setPage_size(100);

        // Request code 31 sends the response to the program branch of isSuccess.
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.filterMapList(sendFilterRequest,31);
        } else {
            Toast.makeText(activity, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs only when given true, and sets the field to false first, so a second full response
     * passes false and stops here. It clears the current markers and resends the stored request
     * with page and page_size set to null, so the follow-up carries no paging values.
     */
    private void getMapListPagination(boolean isInit) {
        if (isInit) {
            this.isInit = false;

            if (mClusterManager!=null) {
                for (MyItem myItem : myItemList) {
                    if(myItem.getPosition()!=null) {
                        mClusterManager.removeItem(myItem);
                    }
                }

                myItemList.clear();
                if (mClusterManager != null) {
                    mClusterManager.cluster();
                }
            }
            // The same fixed types, zeroed coordinates and radius as getFilterProgramList are
            // applied again, because the stored request object is reused.
            sendFilterRequest.setProgramType(3);
            sendFilterRequest.setPremium_type(2);
            sendFilterRequest.setLatitude(0.0);
            sendFilterRequest.setLongitude(0.0);
            sendFilterRequest.setRadius(0);
            sendFilterRequest.setPage(null);
            sendFilterRequest.setPage_size(null);

            if (NetworkConnection.getInstance(activity).isConnected()) {
                apiManager.filterMapList(sendFilterRequest,31);
            } else {
                Toast.makeText(activity, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * set saved filter data to ui
     */
    private void setSelectedFilterData(SaveFilterModel saveFilterModel, CustomTextView tv_free, CustomTextView tv_paid, CustomTextView tv_monday,
                                       CustomTextView tv_tuesday, CustomTextView tv_wednesday, CustomTextView tv_thursday, CustomTextView tv_friday,
                                       CustomTextView tv_saturday, CustomTextView tv_sunday, CustomTextView tv_am, CustomTextView tv_pm,
                                       CustomTextView tv_all_day, CustomTextView tv_spring, CustomTextView tv_summer, CustomTextView tv_fall,
                                       CustomTextView tv_winter) {

        // Only marks chips as selected; the sheet is freshly inflated each time, so the rest
        // already show the layout's unselected look. A non-empty slot other than am or pm selects
        // all day.
        if(!TextUtils.isEmpty(saveFilterModel.getSlot())) {
            if (saveFilterModel.getSlot().equalsIgnoreCase("am")) {
                tv_am.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_am.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            } else if (saveFilterModel.getSlot().equalsIgnoreCase("pm")) {
                tv_pm.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_pm.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            } else {
                tv_all_day.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_all_day.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            }
        }


        // The saved codes are the integers 1 and 2 from saveFilterData; contains boxes the
        // literals to match them.
        if (saveFilterModel.getFilterProgramType() != null && saveFilterModel.getFilterProgramType().size() > 0) {
            if (saveFilterModel.getFilterProgramType().contains(1)) {
                tv_free.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_free.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            }

            if (saveFilterModel.getFilterProgramType().contains(2)) {
                tv_paid.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_paid.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            }
        }

        // The saved season string is matched case-insensitively against the same names the chip
        // lists use, with "fall" as a literal.
        if(!TextUtils.isEmpty(saveFilterModel.getSeason())) {
            if (saveFilterModel.getSeason().equalsIgnoreCase(summerName)) {
                tv_summer.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_summer.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            } else if (saveFilterModel.getSeason().equalsIgnoreCase(springName)) {
                tv_spring.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_spring.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            } else if (saveFilterModel.getSeason().equalsIgnoreCase("fall")) {
                tv_fall.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_fall.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            } else if (saveFilterModel.getSeason().equalsIgnoreCase(winterName)) {
                tv_winter.setBackgroundResource(R.drawable.bg_categories_selected);
                tv_winter.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            }
        }


        // Each saved day name lights its chip; names matching no day are ignored.
        if (saveFilterModel.getDays() != null && saveFilterModel.getDays().size() > 0) {
            for (int i = 0; i < saveFilterModel.getDays().size(); i++) {

                if (saveFilterModel.getDays().get(i).equalsIgnoreCase(mondayName)) {
                    tv_monday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_monday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(tuesdayName)) {
                    tv_tuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_tuesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(wednesdayName)) {
                    tv_wednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_wednesday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(thursdayName)) {
                    tv_thursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_thursday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(fridayName)) {
                    tv_friday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_friday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(saturdayName)) {
                    tv_saturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_saturday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                } else if (saveFilterModel.getDays().get(i).equalsIgnoreCase(sundayName)) {
                    tv_sunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tv_sunday.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                }
            }
        }

    }

}
