/*
 * Shows programs as clustered markers on a Google map and lets the user narrow them with a filter
 * bottom sheet and a category dialog. Chip taps fill the fragment's string selection lists.
 * saveFilterData turns those lists into a SaveFilterModel, which the sheet reads back when it
 * reopens, and a SendFilterRequest of numeric codes for the server, and stores both on the
 * application object. getFilterProgramList removes the current markers and asks for the first page
 * of 500 programs. isSuccess, on request code 31, adds each located program to the ClusterManager
 * and asks for the next page while pages come back full. The map, cluster manager and renderer
 * exist only after onMapReady, so code that can run without them checks for null first.
 */
package com.brasato.activity.explore.fragment.map;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.brasato.R;
import com.brasato.activity.KeywordAdapter;
import com.brasato.activity.explore.adapter.CategoryAdapterNew;
import com.brasato.activity.explore.model.filter.SaveFilterModel;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.explore.model.map.MapProgramListModel;
import com.brasato.activity.explore.model.map.Program;
import com.brasato.activity.homemodule.adapter.AdapterFilters;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.application.BrasatoApplication;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.Keyword;
import com.brasato.model.KeywordResponse;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;
import com.zjun.widget.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own listener for almost everything it starts: map readiness, both ApiManager
 * callback interfaces, location updates, the four cluster events, and item clicks from the
 * category and keyword adapters. Because of this, isSuccess and onItemClickListener tell their
 * callers apart by request code and type.
 */
public class MapFragmentNew extends BaseFragment implements OnMapReadyCallback,
        ApiResponseInterface, ResponseInterface, LocationListener, ClusterManager.OnClusterClickListener<MyItem>,
        ClusterManager.OnClusterInfoWindowClickListener<MyItem>, ClusterManager.OnClusterItemClickListener<MyItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<MyItem>, ItemClickListener {

    /**
     * Assigned by ButterKnife.bind in onCreateView, so these views are null until that call has
     * run.
     */
    @BindView(R.id.rvSelectedFilters)
    RecyclerView rvSelectedFilters;
    @BindView(R.id.tv_categories)
    CustomTextView tvCategories;
    @BindView(R.id.tv_sort_by)
    CustomTextView tvSortBy;
    @BindView(R.id.tv_filter)
    FloatingActionButton tvFilter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlHeaderBottom;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * Row holding the chips of applied filters; isSuccess shows it only when setFilterNumber found
     * at least one active filter group.
     */
    @BindView(R.id.rl_filters)
    RelativeLayout rl_filters;

    /**
     * Holds the SaveFilterModel and SendFilterRequest pair between sheet openings and between
     * requests; every save path writes both through setFilterData.
     */
    private BrasatoApplication brasatoApplication;
    private CategoryAdapterNew bucketListAdapter;
    /**
     * The request last passed to getFilterProgramList. getMapListPagination changes its page and
     * location fields in place to ask for the following pages.
     */
    private SendFilterRequest sendFilterRequest;
    /**
     * One field serves both the program card and the filter sheet: showFilter replaces it with a
     * new dialog, while onClusterItemClick and saveFilterData act on whichever dialog it currently
     * holds.
     */
    private BottomSheetDialog bottomSheetDialog;
    private MarkerOptions markerOptions;
    private LocationManager locationManager;
    /**
     * The same fragment is passed once as ApiResponseInterface and once as ResponseInterface. The
     * bucket and map-list calls go through apiManager, and the keyword calls go through
     * apiManager2.
     */
    private ApiManager apiManager, apiManager2;
    private AdapterFilters adapterFilters;
    /**
     * rvBuckets points at the recycler of the dialog opened last, filter sheet or category dialog,
     * and the bucket response fills whichever one it points at. rvKeywords exists only once a
     * filter sheet has been built.
     */
    private RecyclerView rvBuckets, rvKeywords;
    /**
     * Apply label of the latest filter sheet. It stays null until showFilter first runs, which is
     * why onItemClickListener checks it before counting a category tap.
     */
    CustomTextView tvApply;
    private GoogleMap map;
    /**
     * isScroll is true while a keyword page comes from scrolling, so the response appends to the
     * list instead of replacing it. isVisible records whether the keyword list was opened by the
     * edit text.
     */
    private Boolean isScroll = false, isVisible = false;
    private ArrayList<Keyword> keywordList = new ArrayList<>();
    /**
     * selectedKeyWordList holds at most five picked keywords. filterList holds the chip labels
     * shown in rvSelectedFilters and is rebuilt on each saveFilterData.
     */
    private ArrayList<String> selectedKeyWordList = new ArrayList<>(), filterList = new ArrayList<>();
    /**
     * distaceProgress is the seekbar value in miles, and 0 means no radius. limit is the page size
     * for keyword requests and for getSkip.
     */
    private int distaceProgress = 0, zoomValue = 1, limit = 20;
    private KeywordAdapter keywordAdapter;
    private SeekBar seekbarRange;
    /**
     * isFilterApplied turns true on the first Apply. From then on a non-zero distance sends a
     * radius and a centre with the map request.
     */
    private Boolean isFilterApplied = false, isFirst = true;
    private LinearLayoutManager linearLayoutManager;
    private TagFlowLayout tagFlowLayout;
    /**
     * Unapplied selections of the open sheet. The type list holds "free" and/or "paid", the season
     * and time lists hold at most one entry each, and the day list holds any number of day names.
     */
    private List<String> programTypeList = new ArrayList<>(), seasonTypeList = new ArrayList<>(), dayOfWeekList = new ArrayList<>(), timeOfDayList = new ArrayList<>();
    /**
     * Page of the map list; it is reset to 1 for every new search and advanced by
     * getMapListPagination.
     */
    private int page_no = 1;
    int skip;
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    /**
     * mylat and mylng hold the camera centre recorded on each camera idle; 0.0 for both means no
     * centre has been recorded yet.
     */
    private double chicago_lat = 41.881832, chicago_lng = -87.623177, mylat = 0.0, mylng = 0.0;
    private float zoomLevel;
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Mirrors the items handed to the ClusterManager, so getFilterProgramList can remove exactly
     * those before the next search.
     */
    private ArrayList<MyItem> myItemList = new ArrayList<>();
    /**
     * Passed to getMapListPagination, which requests further pages only while it is true; the
     * Apply button sets it back to true.
     */
    private boolean isInit = true;
    private CustomClusterRenderer renderer;
    /**
     * Static, so it is shared by every instance of this fragment. It is true from onCreate until
     * onStop and gates the "Please enable gps" toasts.
     */
    private static boolean isActive;
    /**
     * Number shown on the Apply label. It starts at 1, is restored from SaveFilterModel when the
     * sheet opens, and is saved back on Apply.
     */
    int filterCount = 1;
    /**
     * Count of active filter groups in the stored request, recomputed by setFilterNumber;
     * isSuccess shows or hides rl_filters from it.
     */
    int num;

    /**
     * These lowercase names are what the day and season lists hold and what SaveFilterModel
     * stores, so saveFilterData and setSelectedFilterData match on them. Fall has no field and is
     * written as the literal "fall" wherever it is used.
     */
    private String mondayName = "monday";
    private String tuesdayName = "tuesday";
    private String wednesdayName = "wednesday";
    private String thursdayName = "thursday";
    private String fridayName = "friday";
    private String saturdayName = "saturday";
    private String sundayName = "sunday";
    private String springName = "spring";
    private String summerName = "summer";
    private String winterName = "winter";

    /**
     * Marks the fragment active so location code may show toasts; onStop clears the flag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
    }

    /**
     * initViews uses the bound views, so it must run after ButterKnife.bind.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_new, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Resets the stored filters, starts loading the map, asks for location, creates both API
     * managers, sends the first unfiltered map request and sets up the chip row.
     */
    private void initViews() {

        brasatoApplication = (BrasatoApplication) activity.getApplication();
        // Every time the view is created, the stored filter state is replaced with new empty
        // models, so the first request below carries no earlier choices.
        brasatoApplication.setFilterData(new SaveFilterModel(), new SendFilterRequest());
        rlHeaderBottom.setVisibility(View.GONE);
        tvSortBy.setVisibility(View.GONE);
        ((SupportMapFragment) Objects.requireNonNull(getChildFragmentManager()
                .findFragmentById(R.id.map))).getMapAsync(this);
        // Without permission this asks for it, and the answer arrives in
        // onRequestPermissionsResult.
        getLocation();
        bottomSheetDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        markerOptions = new MarkerOptions();
        apiManager = new ApiManager(getContext(), (ApiResponseInterface) this);
        apiManager2 = new ApiManager(getContext(), (ResponseInterface) this);

        // This local variable hides the sendFilterRequest field; getFilterProgramList copies it
        // into the field.
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();

        if (sendFilterRequest == null) {
            sendFilterRequest = new SendFilterRequest();
        }

        sendFilterRequest.setTimestamp(0);
        sendFilterRequest.setLimit(20);

        // An unset program type of 0 becomes 3 with premium type 2, the same pair that
        // getFilterProgramList forces on every request anyway.
        if (sendFilterRequest.getProgramType() == 0) {
            sendFilterRequest.setProgramType(3);
            sendFilterRequest.setPremium_type(2);
        }

        // These coordinates are overwritten in getFilterProgramList: without an applied radius
        // they become 0.0.
        sendFilterRequest.setLatitude(chicago_lat);
        sendFilterRequest.setLongitude(chicago_lng);

        // Computes num before the first response arrives, because the code-31 branch of isSuccess
        // reads it to decide whether rl_filters is shown.
        setFilterNumber();

        // When offline, only a toast is shown and the map stays empty until a later filter or
        // category apply sends a request.
        if (NetworkConnection.getInstance(getContext()).isConnected()) {
            getFilterProgramList(sendFilterRequest);
        } else
            Toast.makeText(getContext(), "Please check network connection", Toast.LENGTH_SHORT).show();

        // The adapter is given filterList itself, so saveFilterData only has to rebuild that list
        // and call notifyDataSetChanged.
        rvSelectedFilters.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        adapterFilters = new AdapterFilters(getActivity(), filterList);
        rvSelectedFilters.setAdapter(adapterFilters);
    }

    /**
     * Counts how many filter groups are active in the stored request and labels the categories
     * button. For example, two buckets and a 5-mile radius give the categories string followed by
     * " (2)" and num 2. With no stored request, num keeps its previous value.
     */
    private void setFilterNumber() {
        SendFilterRequest sendRequest = brasatoApplication.getSentFilterData();
        if (sendRequest != null) {
            num = 0;
            if (sendRequest.getBucket() != null && sendRequest.getBucket().size() > 0) {
                tvCategories.setText(getString(R.string.categories) + " (" + sendRequest.getBucket().size() + ")");
                num += 1;
            } else {
                tvCategories.setText(getString(R.string.categories));
            }

            if (sendRequest.getFilter_program_type() != null && sendRequest.getFilter_program_type().size() > 0) {
                num += 1;
            }

            if (sendRequest.getDays() != null && sendRequest.getDays().size() > 0) {
                num += 1;
            }

            // Slot and season are codes where 0 means unset (see saveFilterData), so any positive
            // value counts as one group.
            if (sendRequest.getSlot() > 0) {
                num += 1;
            }

            if (sendRequest.getSeason() > 0) {
                num += 1;
            }

            if (sendRequest.getKeyword() != null && sendRequest.getKeyword().size() > 0) {
                num += 1;
            }

            if (sendRequest.getRadius() > 0) {
                num += 1;
            }
        } else {
            tvCategories.setText(getString(R.string.categories));
        }
    }

    /**
     * Current-location button: asks for permission or subscribes to location updates; the camera
     * then moves in onLocationChanged.
     */
    @OnClick(R.id.iv_current_loc)
    void getCurrentLoc() {
        askForLocation();
    }

    /**
     * Configures the map UI and style, builds the ClusterManager with its renderer, routes marker
     * events through it, then positions the camera if location permission is held. A style
     * resource that is not found is logged, and the map keeps its default style.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.e("Map ", "map ready");
        this.map = googleMap;
        this.map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        try {
            map.setMapStyle(MapStyleOptions
                    .loadRawResourceStyle(getContext(), R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            Log.e("Tag", getString(R.string.exception), e);
        }
        // The cluster manager and renderer are built here, once per map, and any items from before
        // a map rebuild are gone, which is why other paths check mClusterManager for null.
        mClusterManager = new ClusterManager<MyItem>(getContext(), map);
        renderer = new CustomClusterRenderer(getContext(), map, mClusterManager);
        mClusterManager.setRenderer(renderer);
        // GoogleMap keeps one camera-idle listener: it records the centre that the radius filter
        // uses as its origin and then hands the idle on to the cluster manager, which re-clusters
        // for the new camera.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                mylat = map.getCameraPosition().target.latitude;
                mylng = map.getCameraPosition().target.longitude;
                if (mClusterManager != null)
                    mClusterManager.onCameraIdle();
            }
        });
        // Marker and info-window clicks go to the ClusterManager, which passes them on to the four
        // cluster listeners this fragment implements below.
        map.setOnMarkerClickListener(mClusterManager);
        map.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        // Called again here so that locationManager is assigned before the GPS check below reads
        // it.
        getLocation();
        // Without either location permission the method returns here and the camera is not moved.
        // The idle listener set above still records the centre in mylat and mylng.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.map.setMyLocationEnabled(true);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Camera rule: with GPS off, go to the chicago_lat and chicago_lng coordinates. With GPS
        // on and a stored fix, go to the fix. With GPS on and no stored fix, the camera is not
        // moved here. A fix of 0.0 in either coordinate counts as no fix.
        if (this.map != null) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14.0f));
            } else if (UserPreferences.getLatitude() != 0.0 && UserPreferences.getLongitude() != 0.0) {
                this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(UserPreferences.getLatitude(), UserPreferences.getLongitude()), 14.0f));
            }
            if (UserPreferences.getLatitude() != 0.0 && UserPreferences.getLongitude() != 0.0) {
                markerOptions.position(new LatLng(UserPreferences.getLatitude(), UserPreferences.getLongitude()));
            }
            // Runs after the moveCamera at zoom 14 and animates to zoom 11, so the map settles at
            // zoom 11.
            this.map.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
        }
        zoomLevel = map.getCameraPosition().zoom;
    }

    /**
     * Only failures of the map-list request (code 31) are shown; their tag is cast to String and
     * shown as a toast.
     */
    @Override
    public void isError(int error, Object tag, int method) {
        if (method == 31) {
            String errorCode = (String) tag;
            Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Failures reported through this overload are ignored.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error string, int method) {
    }

    /**
     * Routes responses by request code: 13 fills the category grid, 31 adds one page of map
     * programs, and 156 fills or extends the keyword list. Any other code is only logged.
     */
    @Override
    public void isSuccess(Object response, int method) {
        Log.e("Map ", "api callback received");
        if (method == 13) {
            BucketListResult result = (BucketListResult) response;
            List<Bucket> tempBucket = result.getBucket();
            if (tempBucket != null && tempBucket.size() > 0) {
                bucketList.clear();
                bucketList.addAll(tempBucket);
                // A new adapter is made on every bucket response; the saved selection is then
                // reapplied so the checked categories match the stored filters.
                bucketListAdapter = new CategoryAdapterNew(activity, bucketList, this::onItemClickListener);
                rvBuckets.setAdapter(bucketListAdapter);
                rvBuckets.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
                setSelectedBuckets(brasatoApplication.getFilterData());
            }
        } else if (method == 31) {
            if (num > 0) {
                rl_filters.setVisibility(View.VISIBLE);
            } else {
                rl_filters.setVisibility(View.GONE);
            }

            // A new renderer is built for each page and set after clustering, so the page's items
            // are drawn through it.
            if (mClusterManager != null)
                renderer = new CustomClusterRenderer(getContext(), map, mClusterManager);
            MapProgramListModel response1 = (MapProgramListModel) response;
            List<Program> itemList = response1.getResult().getProgram();
            if (itemList != null && itemList.size() > 0) {
                for (int count = 0; count < itemList.size(); count++) {
                    Log.i("LatLngPosition", String.valueOf(count));
                    // The second argument is the program's index within this page, and it restarts
                    // at 0 on every page.
                    MyItem offsetItem = new MyItem(itemList.get(count), count);
                    // Programs without a position are skipped. Only added items go into
                    // myItemList, which keeps the later removal in step with the manager.
                    if (mClusterManager != null && itemList.get(count).getLatlng() != null && offsetItem.getPosition() != null) {
                        myItemList.add(offsetItem);
                        mClusterManager.addItem(offsetItem);
                    }
                }
                // a full page means more results may follow
                if (itemList.size() == 500) {
                    // getFilterProgramList sets page_size to 500, so the chain of page requests
                    // stops at the first page that holds fewer items. When isInit is false,
                    // getMapListPagination sends nothing.
                    getMapListPagination(isInit);
                }
            }
            // Re-clusters after this page's items have been added; an empty page still re-clusters
            // what is already in the manager.
            if (mClusterManager != null) {
                mClusterManager.cluster();
                mClusterManager.setRenderer(renderer);
            }
        } else if (method == 156) {
            // A new search (isScroll false) replaces the list and a scrolled page is appended.
            // Each row's checked flag is then recomputed against selectedKeyWordList; for example,
            // with "art" selected, a list of "art" and "music" leaves only "art" checked.
            KeywordResponse response1 = (KeywordResponse) response;
            if (response1.getKeywords() != null) {
                ArrayList<Keyword> tempKeywordList = (ArrayList<Keyword>) response1.getKeywords();
                if (tempKeywordList != null && tempKeywordList.size() > 0) {
                    rvKeywords.setVisibility(View.VISIBLE);
                    if (!isScroll)
                        keywordList.clear();
                    keywordList.addAll(tempKeywordList);
                    for (int i = 0; i < keywordList.size(); i++) {
                        if (selectedKeyWordList != null && selectedKeyWordList.size() > 0) {
                            for (int j = 0; j < selectedKeyWordList.size(); j++) {
                                if (keywordList.get(i).getKeyword().equals(selectedKeyWordList.get(j))) {
                                    keywordList.get(i).setChecked(true);
                                    break;
                                } else {
                                    keywordList.get(i).setChecked(false);
                                }
                            }
                        } else {
                            keywordList.get(i).setChecked(false);
                        }
                    }
                    keywordAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the list, while an empty scrolled page leaves the
                    // rows already shown.
                    if (!isScroll)
                        rvKeywords.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With either location permission and the GPS provider enabled, this subscribes to
     * network-provider updates at most every 2 * 60 * 1000 = 120000 ms or 5 m. Without either
     * permission it asks for both with request code 101.
     */
    @SuppressLint("MissingPermission")
    void getLocation() {
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                locationManager = (LocationManager)
                        getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Every subscription is also reported as a "Location Access" analytics event.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2 * 60 * 1000, 5, this);
                    AppAWSPinpoint.submitEvent("Location Access");
                }

            } catch (SecurityException e) {
                Log.e("Tag", getString(R.string.exception), e);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
        }
    }

    /**
     * Same permission and provider checks as getLocation, but updates may come every 5000 ms, and
     * a disabled GPS provider gives a toast while the fragment is active.
     */
    @SuppressLint("MissingPermission")
    void askForLocation() {
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                locationManager = (LocationManager)
                        getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
                } else {
                    if (isActive)
                        Toast.makeText(getContext(), "Please enable gps", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Log.e("Tag", "Exception", e);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Saves the fix and centres the map on it.
        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
        // The stored fix is read later by onMapReady and by the radius fallback in
        // getFilterProgramList. The map is null before onMapReady and after onDestroyView.
        if (map != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14.0f));
    }

    /**
     * Re-subscribes through getLocation, which only acts if the GPS provider now reports enabled.
     */
    @Override
    public void onProviderEnabled(String provider) {
        getLocation();
    }

    /**
     * Falls back to the chicago_lat and chicago_lng coordinates at zoom 14.
     */
    @Override
    public void onProviderDisabled(String provider) {
        if (map != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14.0f));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Returning false leaves the click unconsumed, so the map's default marker handling runs for
     * clusters.
     */
    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MyItem> cluster) {

    }

    /**
     * Fills the cluster_item_dialog card in the shared bottom sheet from the tapped item's program
     * and shows it. It returns true to consume the click, or false when there is no program, which
     * leaves the default marker handling.
     */
    @Override
    public boolean onClusterItemClick(MyItem item) {
        View view = getLayoutInflater().inflate(R.layout.cluster_item_dialog, null);
        bottomSheetDialog.setContentView(view);
        // The sheet container is made transparent so only the inflated layout's own background
        // shows.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        if (item != null && item.getProgram() != null) {
            Program program = item.getProgram();
            ImageView iv_logo = view.findViewById(R.id.event_logo_iv);
            ImageView iv_like = view.findViewById(R.id.heart_iv);
            ImageView free_logo = view.findViewById(R.id.free_logo_iv);
            ImageView bucket_logo = view.findViewById(R.id.bucket_iv);
            View program_view = view.findViewById(R.id.program_view);
            RelativeLayout calendar_rl = view.findViewById(R.id.calender_rl);
            RelativeLayout bucket_rl = view.findViewById(R.id.bucket_rl);
            CustomTextView tvName = view.findViewById(R.id.event_name_tv);
            CustomTextView tvSeason = view.findViewById(R.id.calender_tv);
            CustomTextView tvAddress = view.findViewById(R.id.location_tv);
            CustomTextView tv_agency_name = view.findViewById(R.id.agency_tv);
            CustomTextView tv_bucket = view.findViewById(R.id.bucket_tv);
            CustomTextView premium_text = view.findViewById(R.id.premium_tv);
            // Programs with type 3 show the premium label; any other type keeps its space but
            // hides the label.
            if (program.getProgramType() == 3) {
                premium_text.setVisibility(View.VISIBLE);
            } else {
                premium_text.setVisibility(View.INVISIBLE);
            }
            if (program.getFree() == 1) {
                free_logo.setVisibility(View.VISIBLE);
            } else {
                free_logo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(program.getImageUrl())) {
                Glide.with(activity)
                        .load(program.getImageUrl())
                        .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                        .into(iv_logo);
            } else {
                iv_logo.setImageResource(R.drawable.ic_placeholder);
            }

            if (!TextUtils.isEmpty(program.getProgramName())) {
                tvName.setText(program.getProgramName());
            }
            if (!TextUtils.isEmpty(program.getAgencyName())) {
                tv_agency_name.setText(program.getAgencyName());
            }

            StringBuffer sb = new StringBuffer();
            boolean isSeasonPresent = false;

            // Seasons are listed in the order Spring, Winter, Fall, Summer, and each one adds ",
            // ". For example, spring and fall give "Spring, Fall, ", and the two-character trim
            // below leaves "Spring, Fall".
            if (program.getSpringSeason() == 1) {
                isSeasonPresent = true;
                sb.append("Spring, ");
            }
            if (program.getWinterSeason() == 1) {
                isSeasonPresent = true;
                sb.append("Winter, ");
            }
            if (program.getFallSeason() == 1) {
                isSeasonPresent = true;
                sb.append("Fall, ");
            }
            if (program.getSummerSeason() == 1) {
                isSeasonPresent = true;
                sb.append("Summer, ");
            }

            if (isSeasonPresent) {
                calendar_rl.setVisibility(View.VISIBLE);
                sb.setLength(sb.length() - 2);
                tvSeason.setText(sb);
            } else {
                calendar_rl.setVisibility(View.GONE);
            }
            // This local list hides the bucketList field and holds only the tapped program's
            // categories.
            List<Bucket> bucketList = program.getBuckets();
            String names = "";

            // Names are joined with ", ". One category shows its own icon through Glide; several
            // show the generic categories icon.
            if (bucketList != null && program.getBuckets().size() > 0) {
                for (int i = 0; i < program.getBuckets().size(); i++) {

                    if (i == 0) {
                        names = program.getBuckets().get(0).getName();
                    } else {
                        names = names + ", " + program.getBuckets().get(i).getName();
                    }
                }
                tv_bucket.setText(names);
                bucket_rl.setVisibility(View.VISIBLE);
                ImageViewCompat.setImageTintList(bucket_logo, ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_646464)));
                if (program.getBuckets().size() == 1) {
                    Glide.with(activity).load(program.getBuckets().get(0).getIcon()).into(bucket_logo);
                } else {
                    bucket_logo.setImageResource(R.mipmap.categories);
                }

            } else {
                bucket_rl.setVisibility(View.GONE);
            }

            String address = "";

            if (!TextUtils.isEmpty(program.getAddress())) {
                address = program.getAddress();
            }

            // Each present part after the first is appended after ", ". Example: address, city and
            // state give "address, city, state".
            if (!TextUtils.isEmpty(program.getCity())) {
                address = TextUtils.isEmpty(address) ? program.getCity() : address + ", " + program.getCity();
            }

            if (!TextUtils.isEmpty(program.getState())) {
                address = TextUtils.isEmpty(address) ? program.getState() : address + ", " + program.getState();
            }

            // If address, city and state are all empty, the label is set to an empty string.
            tvAddress.setText(address);
            iv_like.setVisibility(View.GONE);
            // Program details need a logged-in user; otherwise the sign-in or sign-up dialog is
            // shown.
            program_view.setOnClickListener(v -> {
                if (UserPreferences.isLogin()) {
                    String id = program.getId();
                    Intent intent = new Intent(getContext(), ProgramDetailActivity.class);
                    intent.putExtra("program_id", id);
                    intent.putExtra("NAME", "cluster_item_click");
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            });

            // showFilter makes the shared sheet non-cancelable, so the card sets it cancelable
            // again each time it is shown.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Offers sign-up or sign-in; either choice launches that activity with the clear flags of
     * launchActivityClearFlags.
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
    public void onClusterItemInfoWindowClick(MyItem item) {
    }


    /**
     * Ignores the request code. It subscribes only if both permissions are now granted, and then
     * moves the camera to the chicago_lat and chicago_lng coordinates at zoom 14 whenever the map
     * exists, whatever the user answered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                locationManager = (LocationManager)
                        Objects.requireNonNull(getContext()).getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
                else {
                    if (isActive)
                        Toast.makeText(getActivity(), "Please enable gps", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Log.e("Tag", "Exception", e);
            }
        }
        if (this.map != null)
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(chicago_lat, chicago_lng), 14.0f));
    }

    /**
     * The flag is cleared before super.onStop(), so later location callbacks show no toasts.
     */
    @Override
    public void onStop() {
        isActive = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Updates are removed whether or not GPS is still enabled.
        if (locationManager != null)
            locationManager.removeUpdates(this);
        // The map and cluster manager references are dropped here, and a later onMapReady builds
        // new ones.
        if (map != null) {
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
        // Same teardown as onDestroyView, then the map is requested again so onMapReady rebuilds it.
        if (map != null) {
            map.clear();
            map = null;
        }

        if (mClusterManager != null) {
            mClusterManager.clearItems();
            mClusterManager = null;
        }
        // getMapAsync is only requested while the view exists, since the map fragment is looked up
        // among this fragment's children.
        if (getView() != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null)
                mapFragment.getMapAsync(this);
        }
    }

    /**
     * Builds a fresh filter sheet, reloads the saved selections into the chip lists and their
     * look, and wires every chip, the keyword search, the distance bar and Apply. It finally
     * requests the category list to fill rv_buckets.
     */
    @OnClick(R.id.tv_filter)
    void showFilter() {
        bottomSheetDialog = new BottomSheetDialog(activity);
        final View view = getLayoutInflater().inflate(R.layout.dilogue_new_filter_with_categories, null);
        bottomSheetDialog.setContentView(view);
        // The sheet cannot be dismissed by touching outside or by back; only the close icon or
        // Apply (through saveFilterData) closes it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();

        // Pointing rvBuckets at this sheet's recycler makes the coming bucket response fill this
        // sheet.
        rvBuckets = bottomSheetDialog.findViewById(R.id.rv_buckets);

        ImageView imgClose = view.findViewById(R.id.iv_close_filter);
        CustomTextView tvFree = view.findViewById(R.id.tv_free);
        CustomTextView tvPaid = view.findViewById(R.id.tv_paid);
        CustomTextView tvMonday = view.findViewById(R.id.tv_monday);
        CustomTextView tvTuesday = view.findViewById(R.id.tv_tuesday);
        CustomTextView tvWednesday = view.findViewById(R.id.tv_wednesday);
        CustomTextView tvThursday = view.findViewById(R.id.tv_thursday);
        CustomTextView tvFriday = view.findViewById(R.id.tv_friday);
        CustomTextView tvSaturday = view.findViewById(R.id.tv_saturday);
        CustomTextView tvSunday = view.findViewById(R.id.tv_sunday);
        CustomTextView tvAm = view.findViewById(R.id.tv_am);
        CustomTextView tvPm = view.findViewById(R.id.tv_pm);
        CustomTextView tvAllDay = view.findViewById(R.id.tv_all_day);
        CustomTextView tvSpring = view.findViewById(R.id.tv_spring);
        CustomTextView tvSummer = view.findViewById(R.id.tv_summer);
        CustomTextView tvFall = view.findViewById(R.id.tv_fall);
        CustomTextView tvWinter = view.findViewById(R.id.tv_winter);
        tvApply = view.findViewById(R.id.tv_apply);
        CustomTextView tvClearAll = view.findViewById(R.id.tv_clear_all);
        CustomEditText edtKeyword = view.findViewById(R.id.edt_keyword);
        CustomTextView tvSeekbarValue = view.findViewById(R.id.tv_seekbar_value);
        // Keyword tags, keyword rows and the seekbar are kept in fields because callbacks outside
        // this method (the response handler, onItemClickListener and setTagAdapter) update them.
        tagFlowLayout = view.findViewById(R.id.tfl_keywords);
        rvKeywords = view.findViewById(R.id.rv_keywords);
        seekbarRange = view.findViewById(R.id.seekbarRange);
        CustomTextView tv_keywords = view.findViewById(R.id.tv_keywords);
        ImageView line7 = view.findViewById(R.id.line7);

        // The keyword search, its label and divider are shown only to logged-in users.
        if (UserPreferences.isLogin()) {
            edtKeyword.setVisibility(View.VISIBLE);
            tv_keywords.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
        } else {
            edtKeyword.setVisibility(View.GONE);
            tv_keywords.setVisibility(View.GONE);
            line7.setVisibility(View.GONE);
        }

        edtKeyword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP is checked. The x position is compared with the right edge minus
                // the width of the end drawable (index 2 of getCompoundDrawables), and returning
                // true keeps the touch from reaching the edit text.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // touch on the right-hand drawable toggles the keyword list
                    if (motionEvent.getRawX() >= (edtKeyword.getRight() - edtKeyword.getCompoundDrawables()[2].getBounds().width())) {
                        // When the list is hidden, a tap loads the full keyword list from its
                        // first page (mode 1) instead of just showing the old rows.
                        if (isVisible) {
                            rvKeywords.setVisibility(View.GONE);
                            isVisible = false;
                        } else {
                            isVisible = true;
                            callKeywordList(1, "");
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty change searches with the trimmed text (mode 2), starting again
                // from the first page; clearing the field sends no request and leaves the list as
                // it is.
                if (editable.length() != 0) {
                    isVisible = true;
                    callKeywordList(2, edtKeyword.getText().toString().trim());
                }
            }
        });

        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        // The four lists are cleared even when there is no saved model, so a sheet opened without
        // saved data starts with nothing selected.
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        if (saveFilterModel != null) {
            // The selection lists are reloaded from the saved model, discarding unapplied picks,
            // and the chips' look is restored to match.
            if (saveFilterModel.getFilterProgramType() != null) {
                // Saved program types are numeric (1 for free, 2 for paid, see saveFilterData) and
                // are mapped back to the chip strings here.
                if (saveFilterModel.getFilterProgramType().contains(1))
                    programTypeList.add("free");
                if (saveFilterModel.getFilterProgramType().contains(2))
                    programTypeList.add("paid");
            }
            if (saveFilterModel.getDays() != null)
                dayOfWeekList.addAll(saveFilterModel.getDays());
            if (!TextUtils.isEmpty(saveFilterModel.getSeason()))
                seasonTypeList.add(saveFilterModel.getSeason());
            if (!TextUtils.isEmpty(saveFilterModel.getSlot()))
                timeOfDayList.add(saveFilterModel.getSlot());
            setSelectedFilterData(saveFilterModel, tvFree, tvPaid, tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday,
                    tvSunday, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter);
        }

        // Closing drops any unapplied choices; the next opening reloads them from the saved model.
        imgClose.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        tvFree.setOnClickListener(view1 -> selectUnselectFree(tvFree));

        tvPaid.setOnClickListener(view1 -> selectUnselectPaid(tvPaid));

        tvMonday.setOnClickListener(view1 -> selectUnselectMonday(tvMonday));

        tvTuesday.setOnClickListener(view1 -> selectUnselectTuesday(tvTuesday));

        tvWednesday.setOnClickListener(view1 -> selectUnselectWednesday(tvWednesday));

        tvThursday.setOnClickListener(view1 -> selectUnselectThursday(tvThursday));

        tvFriday.setOnClickListener(view1 -> selectUnselectFriday(tvFriday));

        tvSaturday.setOnClickListener(view1 -> selectUnselectSaturday(tvSaturday));

        tvSunday.setOnClickListener(view1 -> selectUnselectSunday(tvSunday));

        // The time-of-day chips select at most one entry and, unlike the other chips, never change
        // filterCount.
        tvAm.setOnClickListener(view1 -> selectUnselectAm(tvAm, tvPm, tvAllDay));

        tvPm.setOnClickListener(view1 -> selectUnselectPm(tvAm, tvPm, tvAllDay));

        tvAllDay.setOnClickListener(view1 -> selectUnselectAllDay(tvAm, tvPm, tvAllDay));

        // The season chips also select at most one entry; their methods keep filterCount net
        // unchanged when switching from one season to another.
        tvSpring.setOnClickListener(view1 -> selectUnselectSpring(tvSpring, tvSummer, tvFall, tvWinter));

        tvSummer.setOnClickListener(view1 -> selectUnselectSummer(tvSpring, tvSummer, tvFall, tvWinter));

        tvFall.setOnClickListener(view1 -> selectUnselectFall(tvSpring, tvSummer, tvFall, tvWinter));

        tvWinter.setOnClickListener(view1 -> selectUnselectWinter(tvSpring, tvSummer, tvFall, tvWinter));

        // Resets the sheet's lists, chips, categories, distance and keywords and sets the count
        // back to 1. Nothing is stored or requested until Apply is tapped.
        tvClearAll.setOnClickListener(view1 -> {
            clearAllData(tvFree, tvPaid, tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday,
                    tvSunday, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter);
            clearAllCategories();
            seekbarRange.setProgress(0);
            tvSeekbarValue.setText("0 miles");
            // The keyword rows and adapter exist only if a keyword list was loaded, and this block
            // runs only when some keyword was picked.
            if (selectedKeyWordList != null && !selectedKeyWordList.isEmpty()) {
                selectedKeyWordList.clear();
                setTagAdapter();
                for (int i = 0; i < keywordList.size(); i++) {
                    keywordList.get(i).setChecked(false);
                }
                keywordAdapter.notifyDataSetChanged();
                rvKeywords.setVisibility(View.GONE);
            }
            filterCount = 1;
            tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
        });
        seekbarRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                //Get width of the seekbar
                int width = seekbarRange.getWidth();

                // Before layout the bar reports a width of 0, and a fixed width of 1248 px is used
                // instead so the label still gets placed.
                if (width == 0) {
                    width = 1248;
                }

                //Get x offset of the thumb
                int posX =
                        ((width - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax())
                                + seekBar.getThumbOffset() / 2;

                //Set textview next to seekbar
                tvSeekbarValue.setText(progress + " miles");
                // Example: width 1000, thumb offset 20, progress 25 and max 100 give (1000 - 40) *
                // 25 / 100 + 20 / 2 = 240 + 10 = 250 px from the bar's left edge.
                tvSeekbarValue.setX(seekBar.getX() + posX);
                // Only this field records the distance; saveFilterData reads it, and moving the
                // bar does not change filterCount.
                distaceProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Read without a null check, so this relies on the application holding a saved model,
        // which initViews always stores.
        SaveFilterModel filterModel = saveFilterModel;
        Handler handler = new Handler();
        // The saved radius is applied to the bar 100 ms later on the main thread, while the label
        // shows the value at once.
        handler.postDelayed(() -> seekbarRange.setProgress((int) filterModel.getRadius()), 100);
        tvSeekbarValue.setText((int) filterModel.getRadius() + " miles");

        // Keyword picks are reloaded from the saved model, so keywords picked but not applied are
        // dropped.
        if (!selectedKeyWordList.isEmpty()) {
            selectedKeyWordList.clear();
        }
        if (filterModel.getKeyword() != null && !filterModel.getKeyword().isEmpty()) {
            selectedKeyWordList.addAll(filterModel.getKeyword());
        }
        // Needs tagFlowLayout, which is assigned earlier in this method.
        setTagAdapter();

        if (filterModel.getFilterCount() != 0) {
            filterCount = saveFilterModel.getFilterCount();
            // Label rule, the same as in increaseCount and decreaseCount: up to 10 shows the
            // number, 11 to 19 shows "10+", 20 shows "20", and above 20 shows "20+".
            if (filterCount <= 10) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
            } else if (filterCount > 10 && filterCount < 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "10" + "+" + ") ");
            } else if (filterCount == 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + ") ");
            } else if (filterCount > 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + "+" + ") ");
            }
        } else {
            filterCount = 1;
            tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
        }

        // Apply restarts paging from page 1 and lets pagination continue. It also turns on the
        // radius rule in getFilterProgramList before saveFilterData sends the request.
        tvApply.setOnClickListener(view1 -> {
            isInit = true;
            isFilterApplied = true;
            page_no = 1;
            saveFilterData();
            AppAWSPinpoint.submitEvent("Filter");
        });
        getBucketList();
    }

    /**
     * Category-only dialog. Apply stores just the selected buckets through saveSendBucketFilter
     * and refetches the map. Its Apply label is a local, so tapping a category here changes no
     * count unless a filter sheet was opened before.
     */
    @OnClick(R.id.tv_categories)
    void showCategoryDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.inflater_categories);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        // Switches rvBuckets to this dialog, so the bucket response from getBucketList fills this
        // grid.
        rvBuckets = dialog.findViewById(R.id.rv_buckets);
        CustomTextView tvApply = dialog.findViewById(R.id.tv_apply);
        CustomTextView tvClearAll = dialog.findViewById(R.id.tv_clear_all);
        // Clears the checked flags only; the stored filters keep their buckets until Apply is
        // tapped.
        tvClearAll.setOnClickListener(view1 -> {
            clearAllCategories();
        });

        tvApply.setOnClickListener(view1 -> {
            dialog.dismiss();
            saveSendBucketFilter();
            AppAWSPinpoint.submitEvent("Filter_Category");
        });
        // Closing without Apply leaves the stored filters untouched.
        ivClose.setOnClickListener(view1 -> dialog.dismiss());
        getBucketList();
    }

    /**
     * Starts a keyword list from scratch: it empties the rows, sets a new adapter and a scroll
     * listener, then requests the first page. Mode 1 asks for the full list, mode 2 searches for
     * key, and any other mode sends nothing.
     */
    private void callKeywordList(int time, String key) {
        isScroll = false;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The rows are cleared before the new adapter is set, so stale rows are not shown while
        // the request runs.
        if (keywordList.size() > 0)
            keywordList.clear();
        rvKeywords.setLayoutManager(linearLayoutManager);
        keywordAdapter = new KeywordAdapter(getActivity(), keywordList, this);
        rvKeywords.setAdapter(keywordAdapter);
        paginationScrollListner2(time, key);
        // With page 1 the offset is (1 - 1) * limit = 0.
        skip = getSkip(1);
        if (NetworkConnection.getInstance(getActivity()).isConnected()) {
            if (time == 1) {
                apiManager2.getFullKeywordList(156, skip, limit);
            } else if (time == 2) {
                apiManager2.getKeywordList(156, skip, limit, key);
            }
        } else
            showToast(getActivity(), getString(R.string.network_connection_failed));
    }

    private void paginationScrollListner2(int time, String key) {
        // Load-more asks for the next page of the same list, the full one or the search for key,
        // and appends it.
        rvKeywords.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
                    // Example: page 3 with limit 20 gives skip 40. isScroll makes the response
                    // append.
                    skip = getSkip(page);
                    isScroll = true;
                    if (time == 2) {
                        apiManager2.getKeywordList(156, skip, limit, key);
                    } else {
                        apiManager2.getFullKeywordList(156, skip, limit);
                    }
                } else
                    showToast(FacebookSdk.getApplicationContext(), getString(R.string.network_connection_failed));
            }
        });
    }

    /**
     * Clears every bucket's flag, then sets it for each bucket whose id is in the saved model's
     * list, and redraws the grid. Ids are compared with equals, so each bucket is checked against
     * the saved ids one by one.
     */
    private void setSelectedBuckets(SaveFilterModel filterModel) {

        for (Bucket bucket : bucketList) {
            bucket.setIsBucketSelected(false);
        }

        if (filterModel != null && filterModel.getBucket() != null && filterModel.getBucket().size() > 0) {
            for (int i = 0; i < bucketList.size(); i++) {
                for (int j = 0; j < filterModel.getBucket().size(); j++) {
                    if (bucketList.get(i).getId().equals(filterModel.getBucket().get(j))) {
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
     * Writes the category dialog's selection into both stored models, recounts active groups and
     * refetches the map from page 1. Other filters in the stored request are kept. When nothing is
     * stored yet, new models are built with limit 10 and the chicago_lat and chicago_lng centre.
     */
    private void saveSendBucketFilter() {
        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();

        if (sendFilterRequest != null) {
            if (bucketListAdapter != null) {
                // When no adapter exists yet (the bucket list never arrived), the stored buckets
                // stay as they were.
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
        // Stored before setFilterNumber so that it counts the new selection.
        brasatoApplication.setFilterData(saveFilterModel, sendFilterRequest);
        setFilterNumber();
        page_no = 1;
        getFilterProgramList(sendFilterRequest);
    }

    /**
     * Only unchecks the buckets in the grid; the stored filters change on the next apply.
     */
    private void clearAllCategories() {
        for (Bucket bucket : bucketList) {
            bucket.setIsBucketSelected(false);
        }

        if (this.bucketListAdapter != null) {
            this.bucketListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Toggles "free" in the type list and restyles the chip, changing filterCount by one in the
     * same direction. selectUnselectPaid does the same for "paid".
     */
    void selectUnselectFree(CustomTextView tvFree) {
        if (programTypeList.contains("free")) {
            tvFree.setBackgroundResource(R.drawable.bg_category_unselected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            programTypeList.remove("free");
            decreaseCount();
        } else {
            tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            programTypeList.add("free");
            increaseCount();
        }
    }

    void selectUnselectPaid(CustomTextView tvPaid) {
        if (programTypeList.contains("paid")) {
            tvPaid.setBackgroundResource(R.drawable.bg_category_unselected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            programTypeList.remove("paid");
            decreaseCount();
        } else {
            tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            programTypeList.add("paid");
            increaseCount();
        }
    }

    /**
     * Each of the seven day methods toggles one day name in dayOfWeekList, restyles its circle and
     * changes filterCount by one; several days can be selected at once.
     */
    void selectUnselectMonday(CustomTextView tvMonday) {
        String day = mondayName;
        if (dayOfWeekList.contains(day)) {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectTuesday(CustomTextView tvTuesday) {
        String day = tuesdayName;
        if (dayOfWeekList.contains(day)) {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectWednesday(CustomTextView tvWednesday) {
        String day = wednesdayName;
        if (dayOfWeekList.contains(day)) {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectThursday(CustomTextView tvThursday) {
        String day = thursdayName;
        if (dayOfWeekList.contains(day)) {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectFriday(CustomTextView tvFriday) {
        String day = fridayName;
        if (dayOfWeekList.contains(day)) {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectSaturday(CustomTextView tvSaturday) {
        String day = saturdayName;
        if (dayOfWeekList.contains(day)) {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    void selectUnselectSunday(CustomTextView tvSunday) {
        String day = sundayName;
        if (dayOfWeekList.contains(day)) {
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            dayOfWeekList.remove(day);
            decreaseCount();
        } else {
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(day);
            increaseCount();
        }
    }

    /**
     * Single choice: tapping the selected chip clears it, while tapping another replaces the list
     * with "am". The other two chips are always drawn unselected. selectUnselectPm and
     * selectUnselectAllDay follow the same pattern.
     */
    void selectUnselectAm(CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay) {
        if (timeOfDayList.contains("am")) {
            tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
            tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            timeOfDayList.remove("am");
        } else {
            tvAm.setBackgroundResource(R.drawable.bg_categories_selected);
            tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add("am");
        }

        tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    void selectUnselectPm(CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay) {
        if (timeOfDayList.contains("pm")) {
            tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
            tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            timeOfDayList.remove("pm");
        } else {
            tvPm.setBackgroundResource(R.drawable.bg_categories_selected);
            tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add("pm");
        }

        tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    void selectUnselectAllDay(CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay) {
        if (timeOfDayList.contains("allDay")) {
            tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
            tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            timeOfDayList.remove("allDay");
        } else {
            tvAllDay.setBackgroundResource(R.drawable.bg_categories_selected);
            tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add("allDay");
        }
        tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

    }

    /**
     * Single choice among seasons with a net count change of one. Spring with nothing selected
     * gives +1. Spring when summer is selected gives -1 from the first check and +1 from
     * selecting, so the count is unchanged. Spring when spring is selected gives -1. The other
     * three season methods follow the same trace.
     */
    void selectUnselectSpring(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {

        if (!seasonTypeList.isEmpty() && !seasonTypeList.contains(springName)) {
            decreaseCount();
        }

        if (seasonTypeList.contains(springName)) {
            tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
            tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(springName);
            decreaseCount();
        } else {
            tvSpring.setBackgroundResource(R.drawable.bg_categories_selected);
            tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(springName);
            increaseCount();
        }
        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    void selectUnselectSummer(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {

        if (!seasonTypeList.isEmpty() && !seasonTypeList.contains(summerName)) {
            decreaseCount();
        }

        if (seasonTypeList.contains(summerName)) {
            tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
            tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(summerName);
            decreaseCount();
        } else {
            tvSummer.setBackgroundResource(R.drawable.bg_categories_selected);
            tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(summerName);
            increaseCount();
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    void selectUnselectFall(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        // Fall is matched by the literal "fall", the same string saveFilterData and
        // setSelectedFilterData use.
        if (!seasonTypeList.isEmpty() && !seasonTypeList.contains("fall")) {
            decreaseCount();
        }
        if (seasonTypeList.contains("fall")) {
            tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
            tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove("fall");
            decreaseCount();
        } else {
            tvFall.setBackgroundResource(R.drawable.bg_categories_selected);
            tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add("fall");
            increaseCount();
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    void selectUnselectWinter(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {

        if (!seasonTypeList.isEmpty() && !seasonTypeList.contains(winterName)) {
            decreaseCount();
        }

        if (seasonTypeList.contains(winterName)) {
            tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
            tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(winterName);
            decreaseCount();
        } else {
            tvWinter.setBackgroundResource(R.drawable.bg_categories_selected);
            tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(winterName);
            increaseCount();
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    /**
     * Requests the user's categories with code 13, and the answer fills rvBuckets in isSuccess.
     * When offline, a snackbar on rlMain is shown instead.
     */
    private void getBucketList() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            apiManager.getUserBuckets(13);
        } else {
            CustomSnackbar.showToast(rlMain, R.string.internet_connection_error);
        }
    }

    /**
     * Empties the four selection lists and draws every chip unselected; it does not touch
     * filterCount, categories or stored filters.
     */
    private void clearAllData(CustomTextView tvFree, CustomTextView tvPaid, CustomTextView tvMonday,
                              CustomTextView tvTuesday, CustomTextView tvWednesday, CustomTextView tvThursday, CustomTextView tvFriday,
                              CustomTextView tvSaturday, CustomTextView tvSunday, CustomTextView tvAm, CustomTextView tvPm,
                              CustomTextView tvAllDay, CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        tvPaid.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvFree.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvMonday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvThursday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvFriday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvSunday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));

        tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));

        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    /**
     * Turns the sheet's selections into both stored models, rebuilds the chip labels, closes the
     * current sheet, recounts active groups and refetches the map. Labels are added in this order:
     * categories, time, type, season, days, distance, keywords. Example: Free, Monday, AM and 5
     * miles give labels "AM", "Free", "Monday", "5 miles" and send slot 1, type [1], days [1] and
     * radius 5.
     */
    private void saveFilterData() {
        filterList.clear();
        SaveFilterModel filterModel = brasatoApplication.getFilterData();
        if (filterModel == null) {
            filterModel = new SaveFilterModel();
        }

        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if (sendFilterRequest == null) {
            sendFilterRequest = new SendFilterRequest();
        }

        ArrayList<Integer> daysList = new ArrayList<>();
        List<Integer> programTypeIntList = new ArrayList<>();
        // Without an adapter (no bucket list loaded), the previously stored buckets stay in both
        // models and get no labels.
        if (bucketListAdapter != null) {
            filterModel.setBucket(bucketListAdapter.getSelectedBucketIds());
            sendFilterRequest.setBucket(bucketListAdapter.getSelectedBucketIds());
            filterList.addAll(bucketListAdapter.getBucketName());
        }

        // Slot code: "am" is 1, "pm" is 2, and any other entry is 3; an empty list leaves 0, which
        // setFilterNumber treats as unset.
        int slotCode = 0;
        if (timeOfDayList != null && timeOfDayList.size() > 0) {
            if (timeOfDayList.get(0).equalsIgnoreCase("am")) {
                slotCode = 1;
                filterList.add("AM");
            } else if (timeOfDayList.get(0).equalsIgnoreCase("pm")) {
                slotCode = 2;
                filterList.add("PM");
            } else {
                slotCode = 3;
                filterList.add("All Day");
            }
        }

        if (programTypeList != null && programTypeList.size() > 0) {
            if (programTypeList.contains("free")) {
                programTypeIntList.add(1);
                filterList.add("Free");
            }
            if (programTypeList.contains("paid")) {
                programTypeIntList.add(2);
                filterList.add("Paid");
            }
        } else {
            filterModel.setPremiumType(2);
        }


        // Season code: winter 1, fall 2, summer 3, and anything else 4 (spring); no season leaves
        // 0.
        int season = 0;
        if (seasonTypeList != null && seasonTypeList.size() > 0) {
            if (seasonTypeList.get(0).equalsIgnoreCase(winterName)) {
                season = 1;
                filterModel.setSeason(winterName);
                filterList.add("Winter");
            } else if (seasonTypeList.get(0).equalsIgnoreCase("fall")) {
                season = 2;
                filterModel.setSeason("fall");
                filterList.add("Fall");
            } else if (seasonTypeList.get(0).equalsIgnoreCase(summerName)) {
                season = 3;
                filterModel.setSeason(summerName);
                filterList.add("Summer");
            } else {
                season = 4;
                filterModel.setSeason(springName);
                filterList.add("Spring");
            }
        } else {
            filterModel.setSeason("");
        }

        // Day codes run from Sunday 0 to Saturday 6 in list order; names that match none of the
        // day names are skipped.
        if (dayOfWeekList != null && dayOfWeekList.size() > 0) {
            daysList.clear();
            for (int i = 0; i < dayOfWeekList.size(); i++) {
                if (dayOfWeekList.get(i).equalsIgnoreCase(sundayName)) {
                    daysList.add(0);
                    filterList.add("Sunday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(mondayName)) {
                    daysList.add(1);
                    filterList.add("Monday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(tuesdayName)) {
                    daysList.add(2);
                    filterList.add("Tuesday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(wednesdayName)) {
                    daysList.add(3);
                    filterList.add("Wednesday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(thursdayName)) {
                    daysList.add(4);
                    filterList.add("Thursday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(fridayName)) {
                    daysList.add(5);
                    filterList.add("Friday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(saturdayName)) {
                    daysList.add(6);
                    filterList.add("Saturday");
                }
            }
        } else {
            daysList.clear();
        }

        if (timeOfDayList.size() > 0) {
            filterModel.setSlot(timeOfDayList.get(0));
        } else {
            filterModel.setSlot("");
        }


        // The saved model keeps day names, which setSelectedFilterData matches, while the request
        // gets the numeric codes built above.
        filterModel.setDays(new ArrayList<>(dayOfWeekList));
        if (seasonTypeList.size() > 0) {
            filterModel.setSeason(seasonTypeList.get(0));
        }
        filterModel.setFilterProgramType(programTypeIntList);
        // Only the saved model records the time; the request's timestamp is set to 0 just below.
        filterModel.setTimestamp(System.currentTimeMillis());
        filterModel.setLimit(limit);
        // Closes whatever dialog the shared field holds, which after resetALL may be the program
        // card instead of a filter sheet.
        bottomSheetDialog.dismiss();

        sendFilterRequest.setTimestamp(0);
        sendFilterRequest.setLimit(limit);
        sendFilterRequest.setProgramType(3);
        sendFilterRequest.setPremium_type(2);
        sendFilterRequest.setDays(daysList);
        sendFilterRequest.setSlot(slotCode);
        sendFilterRequest.setFilter_program_type(programTypeIntList);
        sendFilterRequest.setSeason(season);
        // The centre set here is replaced in getFilterProgramList according to isFilterApplied and
        // the distance.
        sendFilterRequest.setLatitude(chicago_lat);
        sendFilterRequest.setLongitude(chicago_lng);

        if (daysList.size() > 0)
            sendFilterRequest.setDays(daysList);

        filterModel.setRadius(distaceProgress);
        sendFilterRequest.setRadius(distaceProgress);
        // The distance label is always added, so with no distance the chip reads "0 miles".
        filterList.add(distaceProgress + " miles");
        // The keyword list is copied, so later picks in selectedKeyWordList do not change the
        // stored models.
        ArrayList<String> list = new ArrayList<String>(selectedKeyWordList);

        filterModel.setKeyword(list);
        sendFilterRequest.setKeyword(list);
        for (int i = 0; i < list.size(); i++) {
            filterList.add(list.get(i));
        }
        // Saved so the next opening of the sheet restores the same Apply label.
        filterModel.setFilterCount(filterCount);
        brasatoApplication.setFilterData(filterModel, sendFilterRequest);

        setFilterNumber();
        getFilterProgramList(sendFilterRequest);
        adapterFilters.notifyDataSetChanged();
    }

    /**
     * Removes the current markers, forces program type 3 and premium type 2, chooses the centre
     * and radius, and asks for the first page of 500 with code 31. The response handler adds the
     * items and pages on from there.
     */
    private void getFilterProgramList(SendFilterRequest sendFilterRequest) {
        this.sendFilterRequest = sendFilterRequest;
        // The markers are removed and re-clustered before the request, so the map shows nothing
        // until the response is clustered.
        if (mClusterManager != null) {
            for (MyItem myItem : myItemList) {
                if (myItem.getPosition() != null)
                    mClusterManager.removeItem(myItem);
            }
            myItemList.clear();
            if (mClusterManager != null)
                mClusterManager.cluster();
        }
        sendFilterRequest.setProgramType(3);
        sendFilterRequest.setPremium_type(2);

        // The radius is sent only after an Apply and with a non-zero distance. The centre is taken
        // from the camera centre first, then the stored fix, then the chicago_lat and chicago_lng
        // coordinates. Otherwise the centre is 0.0, 0.0 with radius 0. Example: after Apply with 5
        // miles and a recorded camera centre, that centre is sent with radius 5.
        if (isFilterApplied && distaceProgress != 0) {

            sendFilterRequest.setRadius(distaceProgress);

            if (mylat == 0.0 && mylng == 0.0) {
                if (UserPreferences.getLatitude() != 0.0 && UserPreferences.getLongitude() != 0.0) {
                    sendFilterRequest.setLatitude(UserPreferences.getLatitude());
                    sendFilterRequest.setLongitude(UserPreferences.getLongitude());
                } else {
                    sendFilterRequest.setLatitude(chicago_lat);
                    sendFilterRequest.setLongitude(chicago_lng);
                }
            } else {
                sendFilterRequest.setLatitude(mylat);
                sendFilterRequest.setLongitude(mylng);
            }

        } else {
            sendFilterRequest.setLatitude(0.0);
            sendFilterRequest.setLongitude(0.0);
            sendFilterRequest.setRadius(0);
        }

        // page_no was reset to 1 by every caller that starts a new search.
        sendFilterRequest.setPage(page_no);
        sendFilterRequest.setPage_size(500);

        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.filterMapList(sendFilterRequest, 31);
        } else {
            Toast.makeText(activity, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for the next page with the same centre and radius rule as getFilterProgramList. It
     * reuses the request that getFilterProgramList stored in the field, so it must run after that
     * method. Example: when page 1 comes back with 500 items, page 2 is requested.
     */
    private void getMapListPagination(boolean isInit) {
        if (isInit) {
            sendFilterRequest.setProgramType(3);
            sendFilterRequest.setPremium_type(2);

            if (isFilterApplied && distaceProgress != 0) {

                sendFilterRequest.setRadius(distaceProgress);

                if (mylat == 0.0 && mylng == 0.0) {
                    if (UserPreferences.getLatitude() != 0.0 && UserPreferences.getLongitude() != 0.0) {
                        sendFilterRequest.setLatitude(UserPreferences.getLatitude());
                        sendFilterRequest.setLongitude(UserPreferences.getLongitude());
                    } else {
                        sendFilterRequest.setLatitude(chicago_lat);
                        sendFilterRequest.setLongitude(chicago_lng);
                    }
                } else {
                    sendFilterRequest.setLatitude(mylat);
                    sendFilterRequest.setLongitude(mylng);
                }

            } else {
                sendFilterRequest.setLatitude(0.0);
                sendFilterRequest.setLongitude(0.0);
                sendFilterRequest.setRadius(0);
            }

            page_no = page_no + 1;
            sendFilterRequest.setPage(page_no);
            sendFilterRequest.setPage_size(500);

            if (NetworkConnection.getInstance(activity).isConnected()) {
                apiManager.filterMapList(sendFilterRequest, 31);
            } else {
                Toast.makeText(activity, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Paints the saved time, type, season and days as selected; chips not named in the model are
     * left as drawn. Time and season are matched ignoring case, with any non-empty time other than
     * am or pm shown as all day.
     */
    private void setSelectedFilterData(SaveFilterModel filterModel, CustomTextView tvFree, CustomTextView tvPaid, CustomTextView tvMonday,
                                       CustomTextView tvTuesday, CustomTextView tvWednesday, CustomTextView tvThursday, CustomTextView tvFriday,
                                       CustomTextView tvSaturday, CustomTextView tvSunday, CustomTextView tvAm, CustomTextView tvPm,
                                       CustomTextView tvAllDay, CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        if (!TextUtils.isEmpty(filterModel.getSlot())) {
            if (filterModel.getSlot().equalsIgnoreCase("am")) {
                tvAm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (filterModel.getSlot().equalsIgnoreCase("pm")) {
                tvPm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                tvAllDay.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        if (filterModel.getFilterProgramType() != null && filterModel.getFilterProgramType().size() > 0) {
            if (filterModel.getFilterProgramType().contains(1)) {
                tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

            if (filterModel.getFilterProgramType().contains(2)) {
                tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        if (!TextUtils.isEmpty(filterModel.getSeason())) {
            if (filterModel.getSeason().equalsIgnoreCase(summerName)) {
                tvSummer.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (filterModel.getSeason().equalsIgnoreCase(springName)) {
                tvSpring.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (filterModel.getSeason().equalsIgnoreCase("fall")) {
                tvFall.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (filterModel.getSeason().equalsIgnoreCase(winterName)) {
                tvWinter.setBackgroundResource(R.drawable.bg_categories_selected);
                tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        if (filterModel.getDays() != null && filterModel.getDays().size() > 0) {
            for (int i = 0; i < filterModel.getDays().size(); i++) {
                if (filterModel.getDays().get(i).equalsIgnoreCase(mondayName)) {
                    tvMonday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(tuesdayName)) {
                    tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(wednesdayName)) {
                    tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(thursdayName)) {
                    tvThursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(fridayName)) {
                    tvFriday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(saturdayName)) {
                    tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (filterModel.getDays().get(i).equalsIgnoreCase(sundayName)) {
                    tvSunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        }
    }

    /**
     * Clears the keywords, distance, count, labels, chip lists and categories, then saves and
     * refetches through saveFilterData. With distance 0, no radius is sent even if isFilterApplied
     * is already true.
     */
    @OnClick(R.id.tv_reset)
    void resetALL() {
        selectedKeyWordList.clear();
        distaceProgress = 0;
        filterCount = 1;
        filterList.clear();
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        clearAllCategories();
        // Needs bottomSheetDialog, tvApply-independent state and adapterFilters; saveFilterData
        // closes whatever dialog the shared field holds.
        page_no = 1;
        saveFilterData();
    }

    /**
     * Turns a 1-based page into a row offset: page 1 gives 0, and page 2 with limit 20 gives 20.
     */
    public int getSkip(int pageNum) {
        return (pageNum - 1) * limit;
    }

    /**
     * Type 1 unselects the keyword at position and type 2 selects it (up to five). Any other type
     * only adjusts the count, once a filter sheet has set tvApply: type 3 adds one and the rest
     * subtract one.
     */
    @Override
    public void onItemClickListener(View view, int position, int type) {
        if (type == 1) {
            // removeAll with a singleton drops every copy of the keyword from the selection.
            selectedKeyWordList.removeAll(Collections.singleton(keywordList.get(position).getKeyword()));
            keywordList.get(position).setChecked(false);
            decreaseCount();
            setTagAdapter();
        } else if (type == 2) {
            // At five keywords the pick is refused; the adapter is refreshed so the row redraws
            // from its unchanged checked flag.
            if (selectedKeyWordList.size() < 5) {
                selectedKeyWordList.add(keywordList.get(position).getKeyword());
                keywordList.get(position).setChecked(true);
                increaseCount();
            } else {
                showToast(getContext(), getResources().getString(R.string.only_5_keyword));
                keywordAdapter.notifyDataSetChanged();
            }
            setTagAdapter();
        } else if (tvApply == null) {
            // A category tap in the category dialog before any filter sheet was opened: there is
            // no Apply label to count on yet.
        } else if (type == 3) {
            increaseCount();
        } else {
            decreaseCount();
        }
    }

    /**
     * Lowers filterCount by one and relabels Apply using the thresholds of increaseCount. At 0 it
     * stays 0 and only the plain apply text is shown. It needs tvApply, so it only works after
     * showFilter has run.
     */
    void decreaseCount() {
        if (filterCount > 0) {
            --filterCount;
            if (filterCount <= 10) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
            } else if (filterCount > 10 && filterCount < 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "10" + "+" + ") ");
            } else if (filterCount == 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + ") ");
            } else if (filterCount > 20) {
                tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + "+" + ") ");
            }
        } else {
            tvApply.setText(getResources().getString(R.string.apply));
        }
    }

    /**
     * Raises filterCount by one and relabels Apply. For example, going from 10 to 11 changes
     * "(10)" to "(10+)", and 20 to 21 changes "(20)" to "(20+)".
     */
    void increaseCount() {
        ++filterCount;
        if (filterCount <= 10) {
            tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
        } else if (filterCount > 10 && filterCount < 20) {
            tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "10" + "+" + ") ");
        } else if (filterCount == 20) {
            tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + ") ");
        } else if (filterCount > 20) {
            tvApply.setText(getResources().getString(R.string.apply) + "" + " (" + "20" + "+" + ") ");
        }
    }

    /**
     * Rebuilds the tag row from selectedKeyWordList with a new adapter each time. Each tag's cross
     * lowers the count, drops that keyword from the selection, unchecks the matching rows and
     * rebuilds the row again. It needs tagFlowLayout, so it only works after showFilter has run.
     */
    public void setTagAdapter() {
        TagFlowLayout.Adapter tagAdapter = new TagFlowLayout.Adapter(getActivity()) {
            View view;

            @Override
            protected int getViewCount() {
                return selectedKeyWordList.size();
            }

            @Override
            protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
                view = inflater.inflate(R.layout.item_tag_single_keyword, parent, false);
                return view;
            }

            @Override
            protected void onBindView(View view, int position) {
                ImageView iv_cross = view.findViewById(R.id.iv_cross);
                TextView view1 = view.findViewById(R.id.tv_keyword);
                view1.setText(selectedKeyWordList.get(position));
                view1.setTag(position);
                // Uses the tag's shown text as the key for both the removal and the uncheck, and
                // needs keywordAdapter, so a keyword list must have been loaded.
                iv_cross.setOnClickListener(v -> {
                    decreaseCount();
                    selectedKeyWordList.removeAll(Collections.singleton(view1.getText()));
                    for (int i = 0; i < keywordList.size(); i++) {
                        if (keywordList.get(i).getKeyword().equals(view1.getText())) {
                            keywordList.get(i).setChecked(false);
                        }
                    }
                    setTagAdapter();
                    keywordAdapter.notifyDataSetChanged();
                });
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }
}
