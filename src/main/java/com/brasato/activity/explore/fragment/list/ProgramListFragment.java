/*
 * Shows a paged, filterable list of programs and lets the user narrow it by location, category
 * buckets, sort order and a schedule-and-price filter. Every query goes through mCallApi with a
 * SendFilterRequest kept on the application object, next to a SaveFilterModel that remembers the
 * dialog selections for repainting. Each dialog's Apply writes both models, resets the paging
 * cursor and asks for a fresh first page. Replies come back through isSuccess and isError keyed by
 * request code: a first page replaces programList, later pages are appended as the user scrolls
 * near the end, and other codes carry favourites, buckets and saved locations. The device position
 * and the user's saved locations feed the location sheet, whose Search applies a nearby filter.
 */
package com.brasato.activity.explore.fragment.list;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasato.R;
import com.brasato.activity.explore.adapter.CategoriesAdapter;
import com.brasato.activity.explore.model.filter.SaveFilterModel;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.home.model.bean.ProgramListModel;
import com.brasato.activity.home.profile_fragment.bean.Locations;
import com.brasato.activity.home.profile_fragment.bean.ProfileFragmentModel;
import com.brasato.activity.homemodule.model.Programs;
import com.brasato.activity.profilemodules.EditLocationActivityNew;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.programdetails.parentcheckin.LocationDialogeAdapter;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.setting.adapter.ProgramAdapter;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.fragment.BaseFragment;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

/**
 * Two callback channels meet here: the program adapter reports row and favourite taps through
 * onItemClickListener, and the API manager built in initViews reports each server reply through
 * isSuccess or isError with the request code it was sent under.
 */
public class ProgramListFragment extends BaseFragment implements ItemClickListener, ApiResponseInterface {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_location)
    CustomTextView tvLocation;
    @BindView(R.id.tv_sort_by)
    CustomTextView tvSortBy;
    @BindView(R.id.tv_categories)
    CustomTextView tvCategories;
    @BindView(R.id.tv_filter)
    CustomTextView tvFilter;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Shown together with tvNoRecord when a first page comes back empty, or fails while no rows
     * are loaded; the recycler view is hidden at the same time.
     */
    @BindView(R.id.tv_try_another_filter)
    CustomTextView tvTryAnotherFilter;
    @BindView(R.id.no_data_found_tv)
    CustomTextView tvNoRecord;
    /**
     * Header row holding the location, sort, category and filter buttons; initViews makes it and
     * the sort button visible.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlHeaderBottom;

    /**
     * Holds whichever bottom sheet was opened last, the location sheet or the filter sheet. Their
     * close, search, add-location and apply handlers dismiss it through this field, so opening one
     * sheet replaces the reference to the other.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Pending choice in the sort dialog: true for relevance (sort 1), false for distance (sort 2).
     * It is seeded from the saved filter when the dialog opens and read by saveSendSortingData on
     * Apply.
     */
    private boolean isRelevanceApplied;
    /**
     * Working selection of the filter sheet as lowercase names such as "free" and "paid". Taps
     * edit it, restoreSelectionLists refills it from the saved filter when the sheet opens, and
     * saveFilterData turns it into numeric codes.
     */
    private List<String> programTypeList = new ArrayList<>();
    /**
     * Holds at most one season name, because each season toggle clears the list before adding its
     * own entry.
     */
    private List<String> seasonTypeList = new ArrayList<>();
    /**
     * Selected weekday names; several may be chosen, and each toggle checks contains first, so a
     * day appears once.
     */
    private List<String> dayOfWeekList = new ArrayList<>();
    /**
     * Holds at most one of "am", "pm" or allDayName, since each slot toggle clears the list before
     * adding.
     */
    private List<String> timeOfDayList = new ArrayList<>();
    /**
     * Buckets from the last request-code-13 reply. The category adapter renders this same list and
     * its selection flags are flipped in place, so clearAllCategories and setSelectedBuckets act
     * on what the adapter shows.
     */
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    /**
     * Created only when a bucket list arrives; until then saveSendBucketFilter and the notify
     * calls skip it.
     */
    private CategoriesAdapter bucketListAdapter;
    /**
     * Recycler inside the category dialog, kept as a field so the asynchronous bucket reply can
     * attach its adapter after the dialog has been built.
     */
    private RecyclerView rvBuckets;
    /**
     * Paging cursor sent with every list request, together with pageNo, programType and
     * premiumType. Each fresh query resets them to 0, 1, 3 and a value derived from the
     * program-type filter; loadMore advances pageNo and copies the rest from the last loaded
     * program.
     */
    private long timestamp = 0;
    private int pageNo = 1;
    private int programType = 3;
    private int premiumType = 2;
    /**
     * True from the moment loadMore sends a page request until a success or error reply clears it,
     * so the scroll listener does not send a second request for the same page.
     */
    private boolean loading;
    /**
     * Set when an appended page comes back empty; loadMore then stops asking. mCallApi clears it
     * for each fresh query.
     */
    private boolean reachedEnd;
    /**
     * Request code for the program detail screen; onActivityResult matches on it to copy the
     * favourite state back. REQUEST_LOCATION has the same value, but that one travels through
     * permission results rather than activity results.
     */
    private int PROGRAM_DETAIL_REQUEST = 1000;
    private LinearLayoutManager layoutManager;
    private ProgramAdapter adapterProgramListFragment;
    /**
     * Backing list of the program adapter; rows are addressed by adapter position, so favourite
     * taps and detail results index straight into it.
     */
    private ArrayList<Programs> programList = new ArrayList<>();
    /**
     * Row and previous favourite state captured when the favourite icon is tapped; the
     * request-code-26 reply flips that row using them.
     */
    private int favItemPosition;
    private boolean isFav;
    /**
     * Set in onAttach, which runs before onCreateView, so initViews already has it for the API
     * manager and the adapters.
     */
    private Context context;
    /**
     * Request code used when launching the location editor; its result triggers a profile reload
     * so newly saved locations show up in the sheet.
     */
    private static final int LOCATION_REQUEST = 200;
    /**
     * Saved location with address type 1, rebuilt from each profile reply that has a latitude for
     * it.
     */
    private Locations homeLocation;
    /**
     * Built from the device position in setCurrentLocation; it stays null until a position
     * arrives, and until then the sheet refuses the current-location option with a toast.
     */
    private Locations currentLocation;
    /**
     * Row opened in the detail screen, used to write its favourite state back when that screen
     * returns.
     */
    private int itemPosition;

    /**
     * INIT_API_CODE tags first-page requests whose reply replaces the list; REFRESH_API_CODE tags
     * later pages whose reply is appended.
     */
    private static int INIT_API_CODE = 1;
    private static int REFRESH_API_CODE = 2;
    /**
     * Application object holding the saved and sent filters across screens. It is assigned in
     * refreshPage before setFilterNumber reads it, and re-read in several apply handlers.
     */
    private BrasatoApplication brasatoApplication;
    private ApiManager apiManager;
    /**
     * Fixed coordinates that refreshPage writes into its request, replacing whatever position the
     * stored filter carried; within this class only applyNearFilter sets other coordinates.
     */
    private double chicago_lat = 41.881832;
    private double chicago_lng = -87.623177;
    /**
     * Permission request code checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1000;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Location picked in the open location sheet; Search applies it. refreshPage and each profile
     * reply that lists locations set it back to null, and reopening the sheet restores its
     * highlight from it.
     */
    private Locations nearLoc;
    /**
     * Saved locations other than home (type 1) and type 2; the add-location button is shown while
     * there are fewer than three.
     */
    private ArrayList<Locations> otherLocations = new ArrayList<>();
    /**
     * Adapter of the location sheet list, recreated each time the sheet opens.
     */
    private LocationDialogeAdapter rvAdapter = null;
    /**
     * Time of the last accepted add-location tap on the elapsed-realtime clock; taps within 1000
     * ms of it are ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Lowercase keys stored in the selection lists and the saved filter. Comparisons against them
     * use equalsIgnoreCase, while "free", "paid", "am", "pm" and "fall" are written inline
     * elsewhere.
     */
    private String winterName = "winter";
    private String summerName = "summer";
    private String springName = "spring";
    private String sundayName = "sunday";
    private String mondayName = "monday";
    private String tuesdayName = "tuesday";
    private String wednesdayName = "wednesday";
    private String thursdayName = "thursday";
    private String fridayName = "friday";
    private String saturdayName = "saturday";
    private String allDayName = "allDay";


    /**
     * Removing the callback cancels the one-shot update request started in getCurrentLocation; it
     * is called from the callback itself and from onDestroyView.
     */
    private void stopLocationUpdate() {
        if (fusedLocationClient != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Receives the updates requested when no last known location exists. It takes the first
     * location of the batch and then unregisters itself, so at most one update is consumed per
     * request.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location;

            // An empty batch or a null first entry leaves currentLocation as it was.
            if (locationResult != null && locationResult.getLocations().size() > 0 && locationResult.getLocations().get(0) != null) {
                location = locationResult.getLocations().get(0);
                setCurrentLocation(location);
            }
            // Updates are stopped even when no usable location arrived, so nothing is retried
            // until the next refresh.
            stopLocationUpdate();
        }
    };


    @Nullable
    @Override
    public View onCreateView
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
                    savedInstanceState) {
        // Binding must come before initViews, because initViews and refreshPage touch the bound
        // views.
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending location update before the views go away.
        stopLocationUpdate();
        super.onDestroyView();
    }


    private void initViews() {
        // requireNonNull turns a detached fragment into an immediate exception here.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        rlHeaderBottom.setVisibility(View.VISIBLE);
        tvSortBy.setVisibility(View.VISIBLE);
        // The API manager gets this fragment as its response callback; an exception while building
        // it is only logged.
        try {
            apiManager = new ApiManager(context, this);
        } catch (Exception ex) {
            Log.e("Tag", "Exception", ex);
        }
        // The first list load happens here, so creating the view both fetches the device position
        // and requests page one.
        refreshPage();
    }

    /**
     * Continues as long as no location client is missing; the whole fetch is asynchronous and only
     * fills currentLocation.
     */
    private void getCurrentLocation() {
        if (fusedLocationClient != null) {
            // Asks for both location permissions only when neither is granted; holding either one
            // is enough to continue. After asking, the method returns and
            // onRequestPermissionsResult calls it again.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                return;
            }

            // The last known location is used when present. Otherwise, if the GPS or network
            // provider is on, one update at balanced accuracy is requested and delivered to
            // locationCallback; with both off nothing is fetched.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    setCurrentLocation(location);
                } else {
                    if (checkGpsEnabled()) {
                        LocationRequest mLocationRequest = new LocationRequest()
                                .setFastestInterval(100)
                                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                        fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
                    }
                }
            });
        }
    }

    /**
     * Stores the position in user preferences and builds the "Current Location" entry offered by
     * the location sheet; it does not change the list query by itself.
     */
    private void setCurrentLocation(Location location) {
        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
        currentLocation = new Locations();
        currentLocation.setAddress("Current Location");
        currentLocation.setLat(location.getLatitude());
        currentLocation.setLongi(location.getLongitude());
    }

    /**
     * Rewrites the Categories and Filter labels from the sent filter. Categories shows the bucket
     * count; Filter counts groups, not items: program type, days, slot and season each add one.
     * Example: days [1, 5], slot 2, no season and no program type give the filter label a " (2)"
     * suffix.
     */
    private void setFilterNumber() {
        SendFilterRequest filterData = brasatoApplication.getSentFilterData();
        if (filterData != null) {
            if (filterData.getBucket() != null && filterData.getBucket().size() > 0)
                tvCategories.setText(getString(R.string.categories) + " (" + filterData.getBucket().size() + ")");
            else
                tvCategories.setText(getString(R.string.categories));
            int filterCount = 0;
            if (filterData.getFilter_program_type() != null && filterData.getFilter_program_type().size() > 0) {
                filterCount++;
            }
            if (filterData.getDays() != null && filterData.getDays().size() > 0)
                filterCount++;
            // Slot and season use 0 for none, so any positive code counts.
            if (filterData.getSlot() > 0)
                filterCount++;
            if (filterData.getSeason() > 0)
                filterCount++;
            if (filterCount > 0)
                tvFilter.setText(getString(R.string.filter) + " (" + filterCount + ")");
            else
                tvFilter.setText(getString(R.string.filter));
        } else {
            // With no sent filter both labels fall back to their plain text.
            tvCategories.setText(getString(R.string.categories));
            tvFilter.setText(getString(R.string.filter));
        }
    }

    /**
     * Refreshes program list.
     */
    public void refreshPage() {
        // Clears the chosen nearby location and its label, because the request built below goes
        // back to the fixed coordinates.
        nearLoc = null;
        tvLocation.setText(R.string.select_location);
        // Starts the asynchronous location fetch that later backs the current-location option.
        getCurrentLocation();
        if (NetworkConnection.getInstance(getActivity()).isConnected()) {
            // Reloads the profile; isSuccess reads request code 14 as a profile model and rebuilds
            // home and other locations from it.
            apiManager.getProfileRequest();
        } else {
            showToast(getActivity(), getString(R.string.network_connection_failed));
        }
        // Builds a new layout manager and adapter over programList and attaches the scroll
        // listener that drives paging.
        paginationScrollListner();
        // Must be assigned before setFilterNumber and the filter reads just below.
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        setFilterNumber();
        // Starts from the stored sent filter, so buckets, days, slot, season and sort chosen
        // earlier survive a refresh; only position and paging fields are overwritten.
        SendFilterRequest requestModel = brasatoApplication.getSentFilterData();
        if (requestModel == null) {
            requestModel = new SendFilterRequest();
        }
        requestModel.setLatitude(chicago_lat);
        requestModel.setLongitude(chicago_lng);

        programType = 3;
        pageNo = 1;
        timestamp = 0;
        // Premium type follows the program-type filter only when exactly one is chosen. Example:
        // [1] gives 1 and [2] gives 2, while [] or [1, 2] give 2.
        if (requestModel.getFilter_program_type().size() == 1) {
            premiumType = requestModel.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        requestModel.setProgramType(programType);
        requestModel.setPremium_type(premiumType);
        requestModel.setTimestamp(timestamp);
        requestModel.setPage_no(pageNo);
        brasatoApplication.setSendFilterModel(requestModel);
        // true marks a fresh query: reachedEnd is cleared and the reply replaces the list.
        mCallApi(true, requestModel);
    }

    @OnClick(R.id.tv_location)
    void openLocations() {
        // Only logged-in users get the sheet; others see the sign-in or sign-up prompt.
        if (UserPreferences.isLogin()) {
            bottomSheetDialog = new BottomSheetDialog(activity);
            View view = getLayoutInflater().inflate(R.layout.dialoge_near_by_locations, null);
            bottomSheetDialog.setContentView(view);
            // Clearing the sheet container's background lets the layout's own shape show through.
            View bottomSheetInternal = Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet);
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
            bottomSheetDialog.show();
            ConstraintLayout llCheckIn = view.findViewById(R.id.cl_loc);
            CustomTextView tvCurrentLoc = view.findViewById(R.id.tv_current_loc);
            CustomTextView tvHome = view.findViewById(R.id.tv_home);
            CustomTextView tvSchool = view.findViewById(R.id.tv_school);
            CustomTextView tvAddloc = view.findViewById(R.id.tv_add_loc);
            CustomTextView tvSearch = view.findViewById(R.id.tv_search);
            RecyclerView rvloc = view.findViewById(R.id.rv_loc);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            // The block with id cl_loc is hidden when the person role is 1 and shown for any other
            // role.
            llCheckIn.setVisibility(UserPreferences.getPersonRole() == 1 ? View.GONE : View.VISIBLE);

            ivClose.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
            // Current location can be picked only once a device position exists. Picking it
            // highlights this option, dims home and sets the list selection to
            // otherLocations.size(), one past the last row index, so no list row matches it.
            tvCurrentLoc.setOnClickListener(view1 -> {
                if (currentLocation != null) {
                    nearLoc = currentLocation;
                    resetTextColor(tvCurrentLoc, true);
                    resetTextColor(tvHome, false);
                    if (rvAdapter != null) {
                        rvAdapter.setSelectedPos(otherLocations.size());
                        rvAdapter.notifyDataSetChanged();
                    }


                } else {
                    showToast(getActivity(), "current location is not available");
                }
            });
            // The home option gets its address and a handler only when a home location was loaded;
            // otherwise it keeps the layout text and does nothing when tapped.
            if (homeLocation != null) {
                tvHome.setText(homeLocation.getAddress());
                tvHome.setOnClickListener(view1 -> {
                    if (!TextUtils.isEmpty(tvHome.getText().toString())) {
                        if (homeLocation != null) {
                            nearLoc = homeLocation;
                            resetTextColor(tvHome, true);
                            resetTextColor(tvCurrentLoc, false);
                            if (rvAdapter != null) {
                                rvAdapter.setSelectedPos(otherLocations.size());
                                rvAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

            }
            // Up to three extra locations are allowed, matching the three request codes the add
            // button chooses between.
            if (otherLocations.size() < 3) {
                tvAddloc.setVisibility(View.VISIBLE);
            } else {
                tvAddloc.setVisibility(View.GONE);
            }

            rvloc.setHasFixedSize(true);
            rvloc.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // Tapping a row selects it in the adapter, dims both fixed options and makes that
            // saved location the pending choice.
            rvAdapter = new LocationDialogeAdapter(context, otherLocations, position -> {
                if (rvAdapter != null) {
                    rvAdapter.setSelectedPos(position);
                    rvAdapter.notifyDataSetChanged();

                }
                resetTextColor(tvCurrentLoc, false);
                resetTextColor(tvHome, false);
                nearLoc = otherLocations.get(position);

            });
            // The adapter is attached before the restore step below, which works on rvAdapter.
            rvloc.setAdapter(rvAdapter);


            // Opens the location editor with a request code chosen by how many extra locations
            // exist: 0 gives 33, 1 gives 44 and 2 gives 55. The sheet is dismissed first, and
            // onActivityResult reloads the profile on return.
            tvAddloc.setOnClickListener(view1 -> {
                // Ignores taps within 1000 ms of the last accepted one, so a double tap does not
                // launch the editor twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                switch (otherLocations.size()) {

                    case 0:
                        passBundleReqCode("", "1", 33);
                        break;
                    case 1:
                        passBundleReqCode("", "1", 44);
                        break;
                    case 2:
                        passBundleReqCode("", "1", 55);
                        break;
                }

            });
            tvSearch.setOnClickListener(view1 -> {
                // Search needs a pending location whose latitude and longitude are both present
                // and non-zero; a 0.0 coordinate counts as no selection.
                if (nearLoc != null && nearLoc.getLat() != null && nearLoc.getLat() != 0.0 && nearLoc.getLongi() != null && nearLoc.getLongi() != 0.0) {
                    tvLocation.setText(nearLoc.getAddress());
                    applyNearFilter(nearLoc.getLat(), nearLoc.getLongi());
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                } else {
                    showToast(getActivity(), "Please select an option");
                }
            });

            // Restores the previous choice once the new adapter exists. A location without address
            // type takes the current-location path, type 1 home, type 2 the school option, and
            // type 3 a list row found by id. performClick runs the option's own handler, which
            // sets nearLoc and the colours again.
            if (nearLoc != null) {
                if (nearLoc.getAddressType() == null) {
                    tvCurrentLoc.performClick();
                } else {
                    if (nearLoc.getAddressType() == 1) {
                        tvHome.performClick();
                    } else if (nearLoc.getAddressType() == 2) {
                        tvSchool.performClick();
                    } else if (nearLoc.getAddressType() == 3) {
                        // getSelectedPos gives -1 when the saved row is no longer in
                        // otherLocations.
                        rvAdapter.setSelectedPos(getSelectedPos(nearLoc));
                        rvAdapter.notifyDataSetChanged();
                        resetTextColor(tvCurrentLoc, false);
                        resetTextColor(tvHome, false);
                    }


                }


            }



        } else {
            showLoginDialog();
        }

    }

    /**
     * Linear search by id; returns the first matching index or -1.
     */
    private int getSelectedPos(Locations locations) {
        for (int i = 0; i < otherLocations.size(); i++) {
            if (otherLocations.get(i).getId().equals(locations.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Launches the location editor for a result under LOCATION_REQUEST; search type, location id
     * and the per-slot request code travel in the bundle.
     */
    public void passBundleReqCode(String locationAddressId, String searchType,
                                  int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putString("search_type", searchType);
        bundle.putString("location_id", locationAddressId);
        bundle.putInt("REQUEST_CODE", requestCode);

        activity.launchActivityTForResult(EditLocationActivityNew.class, bundle, LOCATION_REQUEST);

    }

    /**
     * Paints a fixed location option in the highlight colour when the flag is true, otherwise in
     * the normal text colour.
     */
    private void resetTextColor(TextView textView, boolean b) {
        textView.setTextColor
                (Objects.requireNonNull(ContextCompat.getColor(requireContext(),
                        b ? R.color.blue_color1 : R.color.text_color)));

    }

    /**
     * Writes the chosen point into both stored models with a radius of 2, resets the paging cursor
     * and sends a fresh first-page request. Other filter fields already in the models are kept.
     */
    private void applyNearFilter(Double lat, Double lng) {
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        SaveFilterModel filterData = brasatoApplication.getFilterData();
        if (filterData == null) {
            filterData = new SaveFilterModel();
        }

        SendFilterRequest sentFilterData = brasatoApplication.getSentFilterData();
        if (sentFilterData == null) {
            sentFilterData = new SendFilterRequest();
        }
        filterData.setLongitude(lng);
        filterData.setLatitude(lat);
        filterData.setRadius(2.0);

        sentFilterData.setLongitude(lng);
        sentFilterData.setLatitude(lat);
        sentFilterData.setRadius(2);

        programType = 3;
        pageNo = 1;
        timestamp = 0;
        // Same premium-type rule as in refreshPage: a single program-type code is used, anything
        // else gives 2.
        if (sentFilterData.getFilter_program_type().size() == 1) {
            premiumType = sentFilterData.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        sentFilterData.setProgramType(programType);
        sentFilterData.setPremium_type(premiumType);
        sentFilterData.setTimestamp(timestamp);
        sentFilterData.setPage_no(pageNo);
        // Both models are stored before the request, so later page loads and label updates read
        // the nearby filter.
        brasatoApplication.setFilterData(filterData, sentFilterData);
        mCallApi(true, sentFilterData);

    }

    /**
     * method handle show filter dialog
     */
    @OnClick(R.id.tv_filter)
    void showFilter() {
        // The filter sheet ignores outside touches and back presses; within this code only the
        // close icon and Apply dismiss it.
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_new_filter, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        View bottomSheetInternal = Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        ImageView ivCloseFilter = view.findViewById(R.id.iv_close_filter);
        CustomTextView tvFree = view.findViewById(R.id.tv_free);
        CustomTextView tvPaid = view.findViewById(R.id.tv_paid);
        CustomTextView tvMon = view.findViewById(R.id.tv_monday);
        CustomTextView tvTue = view.findViewById(R.id.tv_tuesday);
        CustomTextView tvWed = view.findViewById(R.id.tv_wednesday);
        CustomTextView tvThu = view.findViewById(R.id.tv_thursday);
        CustomTextView tvFri = view.findViewById(R.id.tv_friday);
        CustomTextView tvSat = view.findViewById(R.id.tv_saturday);
        CustomTextView tvSun = view.findViewById(R.id.tv_sunday);
        CustomTextView tvAm = view.findViewById(R.id.tv_am);
        CustomTextView tvPm = view.findViewById(R.id.tv_pm);
        CustomTextView tvAllDay = view.findViewById(R.id.tv_all_day);
        CustomTextView tvSpring = view.findViewById(R.id.tv_spring);
        CustomTextView tvSummer = view.findViewById(R.id.tv_summer);
        CustomTextView tvFall = view.findViewById(R.id.tv_fall);
        CustomTextView tvWinter = view.findViewById(R.id.tv_winter);
        CustomTextView tvApply = view.findViewById(R.id.tv_apply);
        CustomTextView tvClearAll = view.findViewById(R.id.tv_clear_all);
        // When a saved filter exists, the selection lists are filled from it and
        // setSelectedFilterData repaints the views. Apply sends those lists.
        SaveFilterModel brasatoApplicationFilterData = brasatoApplication.getFilterData();
        // With no saved filter the working lists keep whatever they held, and every option starts
        // unselected.
        if (brasatoApplicationFilterData != null) {
            restoreSelectionLists(brasatoApplicationFilterData);
            setSelectedFilterData(brasatoApplicationFilterData, tvFree, tvPaid, tvMon, tvTue, tvWed, tvThu,
                    tvFri, tvSat, tvSun, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter);
        }

        // Closing does not touch the stored filter; the working lists are rebuilt from the saved
        // filter the next time the sheet opens, when one exists.
        ivCloseFilter.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        // Each toggle updates its view and the matching working list at once; nothing is sent
        // until Apply.
        tvFree.setOnClickListener(view1 -> selectUnselectFree(tvFree));
        tvPaid.setOnClickListener(view1 -> selectUnselectPaid(tvPaid));
        tvMon.setOnClickListener(view1 -> selectUnselectMonday(tvMon));
        tvTue.setOnClickListener(view1 -> selectUnselectTuesday(tvTue));
        tvWed.setOnClickListener(view1 -> selectUnselectWednesday(tvWed));
        tvThu.setOnClickListener(view1 -> selectUnselectThursday(tvThu));
        tvFri.setOnClickListener(view1 -> selectUnselectFriday(tvFri));
        tvSat.setOnClickListener(view1 -> selectUnselectSaturday(tvSat));
        tvSun.setOnClickListener(view1 -> selectUnselectSunday(tvSun));
        // Slot and season toggles also receive their sibling views, because choosing one must
        // repaint the others as unselected.
        tvAm.setOnClickListener(view1 -> selectUnselectAm(tvAm, tvPm, tvAllDay));
        tvPm.setOnClickListener(view1 -> selectUnselectPm(tvAm, tvPm, tvAllDay));
        tvAllDay.setOnClickListener(view1 -> selectUnselectAllDay(tvAm, tvPm, tvAllDay));
        tvSpring.setOnClickListener(view1 -> selectUnselectSpring(tvSpring, tvSummer, tvFall, tvWinter));
        tvSummer.setOnClickListener(view1 -> selectUnselectSummer(tvSpring, tvSummer, tvFall, tvWinter));
        tvFall.setOnClickListener(view1 -> selectUnselectFall(tvSpring, tvSummer, tvFall, tvWinter));
        tvWinter.setOnClickListener(view1 -> selectUnselectWinter(tvSpring, tvSummer, tvFall, tvWinter));

        // Clear all empties the working lists and repaints every option; the stored filter stays
        // until Apply sends the empty selection.
        tvClearAll.setOnClickListener(view1 -> clearAllData(tvFree, tvPaid, tvMon, tvTue, tvWed, tvThu,
                tvFri, tvSat, tvSun, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter));

        // Apply converts the working lists, stores them and reloads the list.
        tvApply.setOnClickListener(view1 -> saveFilterData());
    }

    /**
     * Rebuilds the working lists from the saved filter so they match the repainted views. Clearing
     * first drops any taps left from a sheet closed without Apply. Program types are saved as
     * codes and turned back into names: 1 to "free", 2 to "paid".
     */
    private void restoreSelectionLists(SaveFilterModel saved) {
        // Copies the saved day list, so later toggles do not edit the saved model.
        List<String> days = saved.getDays() != null ? new ArrayList<>(saved.getDays()) : new ArrayList<>();
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        if (saved.getFilterProgramType() != null) {
            if (saved.getFilterProgramType().contains(1)) programTypeList.add("free");
            if (saved.getFilterProgramType().contains(2)) programTypeList.add("paid");
        }
        dayOfWeekList.addAll(days);
        // Empty or null slot and season names add nothing, keeping those lists empty.
        if (!TextUtils.isEmpty(saved.getSlot())) timeOfDayList.add(saved.getSlot());
        if (!TextUtils.isEmpty(saved.getSeason())) seasonTypeList.add(saved.getSeason());
    }

    /**
     * Only resets the working lists and the views; the stored filters and the program list are
     * untouched until Apply.
     */
    private void clearAllData(CustomTextView tvFree, CustomTextView tvPaid, CustomTextView tvMon, CustomTextView tvTue,
                              CustomTextView tvWed, CustomTextView tvThu, CustomTextView tvFri, CustomTextView tvSat, CustomTextView tvSun, CustomTextView
                                      tvAm, CustomTextView tvPm, CustomTextView tvAllDay, CustomTextView tvSpring, CustomTextView tvSummer,
                              CustomTextView tvFall, CustomTextView tvWinter) {
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        tvPaid.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvFree.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvMon.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvMon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvTue.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvTue.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvWed.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvWed.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvThu.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvThu.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvFri.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvFri.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvSat.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvSat.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvSun.setBackgroundResource(R.drawable.bg_day_circular_unselected);
        tvSun.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_646464));
        tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }


    /**
     * method to show category dialog
     */
    @OnClick(R.id.tv_categories)
    void showCategoryDialog() {
        // A plain dialog without title that outside touches and back cannot cancel; its bucket
        // grid fills in only when the bucket request returns.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.inflater_categories);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        rvBuckets = dialog.findViewById(R.id.rv_buckets);
        CustomTextView tvApply = dialog.findViewById(R.id.tv_apply);
        CustomTextView tvClearAll = dialog.findViewById(R.id.tv_clear_all);
        // Clears the selection flags on the shared bucket list; the stored bucket filter changes
        // only on Apply.
        tvClearAll.setOnClickListener(view -> {
            clearAllCategories();
        });
        // Dismisses first, then stores the selected bucket ids and reloads the list.
        tvApply.setOnClickListener(view -> {
            dialog.dismiss();
            saveSendBucketFilter();

        });
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // Sent after the dialog and rvBuckets exist, since the reply attaches its adapter to
        // rvBuckets.
        getBucketList();
    }

    /**
     * Clears every bucket flag, then sets the flag of each bucket whose id appears among the saved
     * bucket ids; the inner break stops at the first match. Example: with buckets first, second
     * and third and the saved ids of the first and third, only those two end up selected. The
     * adapter is notified either way.
     */
    private void setSelectedBuckets(SaveFilterModel brasatoApplicationFilterData) {
        for (Bucket bucketModel :
                bucketList) {
            bucketModel.setIsBucketSelected(false);
        }
        if (brasatoApplicationFilterData != null
                && brasatoApplicationFilterData.getBucket() != null && brasatoApplicationFilterData.getBucket().size() > 0) {
            for (int i = 0; i < bucketList.size(); i++) {
                for (int j = 0; j < brasatoApplicationFilterData.getBucket().size(); j++) {
                    if (bucketList.get(i).getId().equals(brasatoApplicationFilterData.getBucket().get(j))) {
                        bucketList.get(i).setIsBucketSelected(true);
                        break;
                    }
                }
            }
            if (bucketListAdapter != null)
                bucketListAdapter.notifyDataSetChanged();
        } else {
            if (bucketListAdapter != null)
                bucketListAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Converts the working lists into two models: the saved one keeps names for repainting the
     * sheet, the sent request gets numeric codes. Example: free, monday and friday, pm and summer
     * give filter_program_type [1], days [1, 5], slot 2, season 3 and premium type 1. It then
     * resets paging, stores both models, refreshes the labels and requests page one.
     */
    private void saveFilterData() {
        int season_type = 0;
        int slot = 0;
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        SaveFilterModel filterData = brasatoApplication.getFilterData();
        if (filterData == null) {
            filterData = new SaveFilterModel();
        }
        SendFilterRequest sentFilterData = brasatoApplication.getSentFilterData();
        if (sentFilterData == null) {
            sentFilterData = new SendFilterRequest();
        }
        List<Integer> programTypeFilterList = new ArrayList<>();
        ArrayList<Integer> day_of_week = new ArrayList<>();
        // Slot code: am gives 1, pm gives 2, anything else (allDayName) gives 3; it stays 0 when
        // no slot is chosen.
        if (timeOfDayList != null && timeOfDayList.size() > 0) {
            slot = timeOfDayList.get(0).equalsIgnoreCase("am") ? 1 : timeOfDayList.get(0)
                    .equalsIgnoreCase("pm") ? 2 : 3;
        }
        // Program types map to codes, free 1 and paid 2. With none chosen, the saved model's
        // premium type is set to 2 and the code list stays empty.
        if (programTypeList != null && programTypeList.size() > 0) {
            if (programTypeList.contains("free")) {
                programTypeFilterList.add(1);
            }
            if (programTypeList.contains("paid")) {
                programTypeFilterList.add(2);
            }
        } else {
            filterData.setPremiumType(2);
        }

        // Season code: winter 1, fall 2, summer 3, and anything else 4, saved as spring; no season
        // leaves 0 and saves an empty name.
        if (seasonTypeList != null && seasonTypeList.size() > 0) {
            if (seasonTypeList.get(0).equalsIgnoreCase(winterName)) {
                season_type = 1;
                filterData.setSeason(winterName);
            } else if (seasonTypeList.get(0).equalsIgnoreCase("fall")) {
                season_type = 2;
                filterData.setSeason("fall");
            } else if (seasonTypeList.get(0).equalsIgnoreCase(summerName)) {
                season_type = 3;
                filterData.setSeason(summerName);
            } else {
                season_type = 4;
                filterData.setSeason(springName);
            }
        } else {
            filterData.setSeason("");
        }

        // Weekday codes run from sunday 0 to saturday 6, in the order the names were selected, not
        // sorted.
        if (dayOfWeekList != null && dayOfWeekList.size() > 0) {
            day_of_week.clear();
            for (int i = 0; i < dayOfWeekList.size(); i++) {
                if (dayOfWeekList.get(i).equalsIgnoreCase(sundayName)) {
                    day_of_week.add(0);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(mondayName)) {
                    day_of_week.add(1);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(tuesdayName)) {
                    day_of_week.add(2);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(wednesdayName)) {
                    day_of_week.add(3);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(thursdayName)) {
                    day_of_week.add(4);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(fridayName)) {
                    day_of_week.add(5);
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(saturdayName)) {
                    day_of_week.add(6);
                }
            }
        } else {
            day_of_week.clear();
        }

        // The slot is saved as its name, or as empty, so setSelectedFilterData can repaint it
        // later.
        if (timeOfDayList.size() > 0)
            filterData.setSlot(timeOfDayList.get(0));
        else
            filterData.setSlot("");

        // A copy is saved so later toggles of dayOfWeekList do not change the stored days.
        filterData.setDays(new ArrayList<>(dayOfWeekList));
        if (programTypeList.size() > 0) {
            // The saved single program type is the first chosen name; with none chosen it keeps
            // its previous value.
            filterData.setProgramType(programTypeList.get(0));
        }
        filterData.setFilterProgramType(programTypeFilterList);

        // The saved model's timestamp is the time of saving; the request's timestamp below is the
        // paging cursor and goes back to 0.
        filterData.setTimestamp(System.currentTimeMillis());
        // Dismisses through the shared sheet field, which holds the filter sheet because Apply is
        // tapped from it.
        bottomSheetDialog.dismiss();
        sentFilterData.setDays(day_of_week);
        sentFilterData.setSlot(slot);
        sentFilterData.setFilter_program_type(programTypeFilterList);
        sentFilterData.setSeason(season_type);
        if (day_of_week.size() > 0)
            sentFilterData.setDays(day_of_week);

        programType = 3;

        pageNo = 1;
        timestamp = 0;
        // Premium type follows the new program-type codes: exactly one code is used as is,
        // otherwise 2.
        if (sentFilterData.getFilter_program_type().size() == 1) {
            premiumType = sentFilterData.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        sentFilterData.setProgramType(programType);
        sentFilterData.setPremium_type(premiumType);
        sentFilterData.setTimestamp(timestamp);
        sentFilterData.setPage_no(pageNo);
        brasatoApplication.setFilterData(filterData, sentFilterData);
        // Labels are refreshed after both models are stored, since setFilterNumber reads the sent
        // filter back from the application object.
        setFilterNumber();
        mCallApi(true, sentFilterData);

    }

    /**
     * Takes the selected ids from the category adapter for both models. If no bucket list ever
     * arrived the adapter is null and the stored buckets stay as they were, though the list is
     * still reloaded.
     */
    private void saveSendBucketFilter() {
        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if (sendFilterRequest == null) {
            sendFilterRequest = new SendFilterRequest();
        }
        if (saveFilterModel == null) {
            saveFilterModel = new SaveFilterModel();
        }
        if (bucketListAdapter != null) {
            saveFilterModel.setBucket(bucketListAdapter.getSelectedBucketIds());
            sendFilterRequest.setBucket(bucketListAdapter.getSelectedBucketIds());
        }
        programType = 3;
        pageNo = 1;
        timestamp = 0;
        // Same premium-type rule as the other apply paths, so a bucket change keeps the current
        // price filter.
        if (sendFilterRequest.getFilter_program_type().size() == 1) {
            premiumType = sendFilterRequest.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        sendFilterRequest.setPremium_type(premiumType);
        sendFilterRequest.setProgramType(programType);
        sendFilterRequest.setTimestamp(timestamp);
        sendFilterRequest.setPage_no(pageNo);
        brasatoApplication.setFilterData(saveFilterModel, sendFilterRequest);
        setFilterNumber();
        mCallApi(true, sendFilterRequest);

    }

    /**
     * Only the flags change; the stored bucket filter remains until Apply.
     */
    private void clearAllCategories() {
        for (Bucket bucketModel :
                bucketList) {
            bucketModel.setIsBucketSelected(false);
        }
        if (bucketListAdapter != null)
            bucketListAdapter.notifyDataSetChanged();
    }

    /**
     * method to show sort by dialog
     */
    @OnClick(R.id.tv_sort_by)
    void showSortByDialog() {
        // Built like the category dialog: no title, and outside touches and back do not cancel it.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_sort_by);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.iv_close_sortby);
        CustomTextView tvRelevance = dialog.findViewById(R.id.tv_relevance);
        CustomTextView tvDistance = dialog.findViewById(R.id.tv_distance);
        CustomTextView tvApply = dialog.findViewById(R.id.tv_apply);
        // Highlights the stored sort choice. With no stored filter neither option is highlighted
        // and isRelevanceApplied keeps its last value.
        setSelectedSortData(tvRelevance, tvDistance);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        tvRelevance.setOnClickListener(view -> setSelectedUnselectedRelevance(tvRelevance, tvDistance));
        tvDistance.setOnClickListener(view -> setSelectedUnselectedDistance(tvRelevance, tvDistance));
        tvApply.setOnClickListener(view -> {
            dialog.dismiss();
            saveSendSortingData();

        });
    }

    /**
     * Stored sort 1 highlights relevance; any other value highlights distance.
     */
    private void setSelectedSortData(CustomTextView tvRelevance, CustomTextView tvDistance) {
        if (brasatoApplication.getFilterData() != null) {
            if (brasatoApplication.getFilterData().getSort() == 1) {
                tvRelevance.setBackgroundResource(R.drawable.bg_categories_selected);
                tvRelevance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                tvDistance.setBackgroundResource(R.drawable.bg_category_unselected);
                tvDistance.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
                isRelevanceApplied = true;
            } else {
                tvDistance.setBackgroundResource(R.drawable.bg_categories_selected);
                tvDistance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                tvRelevance.setBackgroundResource(R.drawable.bg_category_unselected);
                tvRelevance.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
                isRelevanceApplied = false;
            }
        }
    }

    /**
     * Sort code 1 is relevance and 2 distance, written to both models before the usual paging
     * reset and fresh request.
     */
    private void saveSendSortingData() {
        SaveFilterModel saveFilterModel = brasatoApplication.getFilterData();
        if (saveFilterModel == null) {
            saveFilterModel = new SaveFilterModel();
        }
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if (sendFilterRequest == null) {
            sendFilterRequest = new SendFilterRequest();
        }
        if (isRelevanceApplied) {
            saveFilterModel.setSort(1);
            sendFilterRequest.setSort(1);
        } else {
            saveFilterModel.setSort(2);
            sendFilterRequest.setSort(2);
        }
        programType = 3;
        pageNo = 1;
        timestamp = 0;
        if (sendFilterRequest.getFilter_program_type().size() == 1) {
            premiumType = sendFilterRequest.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        sendFilterRequest.setPremium_type(premiumType);
        sendFilterRequest.setProgramType(programType);
        sendFilterRequest.setTimestamp(timestamp);
        sendFilterRequest.setPage_no(pageNo);
        brasatoApplication.setFilterData(saveFilterModel, sendFilterRequest);
        setFilterNumber();
        mCallApi(true, sendFilterRequest);

    }

    /**
     * Dialog-only toggles: they repaint the two options and record the pending choice, which is
     * stored only on Apply.
     */
    private void setSelectedUnselectedRelevance(CustomTextView tvRelevance, CustomTextView tvDistance) {
        tvRelevance.setBackgroundResource(R.drawable.bg_categories_selected);
        tvRelevance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        tvDistance.setBackgroundResource(R.drawable.bg_category_unselected);
        tvDistance.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        isRelevanceApplied = true;
    }

    private void setSelectedUnselectedDistance(CustomTextView tvRelevance, CustomTextView tvDistance) {
        tvDistance.setBackgroundResource(R.drawable.bg_categories_selected);
        tvDistance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        tvRelevance.setBackgroundResource(R.drawable.bg_category_unselected);
        tvRelevance.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        isRelevanceApplied = false;
    }

    /**
     * Requests the bucket list under request code 13, which isSuccess uses to fill the category
     * grid; offline, a snackbar is shown and the grid stays empty.
     */
    private void getBucketList() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            apiManager.getUserBuckets(13);
        } else
            CustomSnackbar.showToast(rlMain, R.string.internet_connection_error);

    }

    /**
     * Attaches a fresh adapter over programList with stable ids, and a scroll listener that loads
     * the next page as the end comes into view.
     */
    private void paginationScrollListner() {
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapterProgramListFragment = new ProgramAdapter(context, programList, this);
        adapterProgramListFragment.setHasStableIds(true);
        recyclerView.setAdapter(adapterProgramListFragment);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count, so the first layout pass and upward scrolls do not
                // trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // when data is loading no need to call loadmore function
                    if (!loading && (pastVisiblesItems + visibleItemCount + 2) >= totalItemCount) {
                        // Fires when the last visible row is within two of the end. Example: first
                        // visible 5, 4 visible, 11 items in all: 5 + 4 + 2 = 11 >= 11, so the next
                        // page is requested.
                        loadMore();
                    }
                }
            }


        });

    }

    private void loadMore() {
        // the next page is requested only until an empty page has been received
        if (!reachedEnd) {
            // loading is set before the request so further scroll events wait for the reply.
            loading = true;
            pageNo = pageNo + 1;
            if (NetworkConnection.getInstance(this.context).isConnected()) {
                // The product is zero only when pageNo is 1; that case takes the fresh-query
                // defaults 3, 0 and 2.
                if ((pageNo - 1) * 10 == 0) {
                    programType = 3;
                    timestamp = 0;
                    premiumType = 2;
                } else {
                    // The cursor for the next page comes from the last loaded program: its type,
                    // creation time and price fields. Premium type is its free value when
                    // non-zero, else 2, and is then replaced by its paid value when that is
                    // non-zero. Example: free 1 and paid 0 give 1; free 0 and paid 2 give 2.
                    programType = programList.get(programList.size() - 1).getProgramType();
                    timestamp = programList.get(programList.size() - 1).getCreatedAt();
                    premiumType = programList.get(programList.size() - 1).getFree() != 0 ? programList.get
                            (programList.size() - 1).getFree() : 2;
                    premiumType = programList.get(programList.size() - 1).getPaid() != 0 ? programList.get
                            (programList.size() - 1).getPaid() : premiumType;


                }
                // Reuses the stored filter so the next page has the same criteria; only the paging
                // fields change.
                SendFilterRequest sentFilterData = brasatoApplication.getSentFilterData();
                if (sentFilterData == null) {
                    sentFilterData = new SendFilterRequest();
                }
                sentFilterData.setPage_no(pageNo);
                sentFilterData.setTimestamp(timestamp);
                sentFilterData.setProgramType(programType);
                sentFilterData.setPremium_type(premiumType);
                mCallApi(false, sentFilterData);

            } else {
                // Offline: the page number is rolled back and loading cleared, so a later scroll
                // asks for the same page again.
                loading = false;
                pageNo = pageNo - 1;
                showToast(this.context, this.context.getString(R.string.network_connection_failed));
            }
        }
    }


    /**
     * A fresh query clears reachedEnd and is tagged INIT_API_CODE so its reply replaces the list;
     * otherwise REFRESH_API_CODE makes the reply append. When offline nothing is sent and only a
     * toast appears.
     */
    private void mCallApi(boolean reFresh, SendFilterRequest sendFilterRequest) {
        if (reFresh) {
            reachedEnd = false;
        }

        int responseCode;
        if (reFresh) {
            responseCode = INIT_API_CODE;
        } else {
            responseCode = REFRESH_API_CODE;
        }

        if (NetworkConnection.getInstance(context).isConnected()) {
            apiManager.filterProgramList(sendFilterRequest, responseCode);
        } else {
            showToast(context, getString(R.string.internet_connection_error));
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Row taps open the program detail screen for a result, passing id and position; favourite
     * taps send the toggled state. Both need a login and otherwise show the login prompt.
     */
    @Override
    public void onItemClickListener(View mView, int position, int mode) {
        if (mView.getId() == R.id.program_view) {
            if (UserPreferences.isLogin()) {
                String programId = programList.get(position).getId();
                itemPosition = position;
                Intent intent = new Intent(context, ProgramDetailActivity.class);
                intent.putExtra("program_id", programId);
                intent.putExtra("position", itemPosition);
                intent.putExtra("NAME", "program_list");
                startActivityForResult(intent, PROGRAM_DETAIL_REQUEST);
            } else {
                showLoginDialog();
            }
        } else if (mView.getId() == R.id.fav_view) {
            if (UserPreferences.isLogin()) {
                favItemPosition = position;
                String programId = programList.get(position).getId();
                // The state before the tap is kept in isFav so the success reply can flip exactly
                // this row.
                isFav = programList.get(position).getIsFavourite();
                apiManager.programFavRequest(programId, !isFav);
            } else {
                showLoginDialog();
            }
        }
    }

    /**
     * Both choices of the prompt start their screen with clear flags.
     */
    private void showLoginDialog() {
        CustomDialog.showLoginDialog(activity, R.string
                .err_program_details_msg, new CustomDialog.OnOptionClickListener() {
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

    /**
     * A failed first page hides the progress bar and shows the empty-state views only when no rows
     * are loaded. A failed later page rolls back pageNo and clears loading so scrolling can retry.
     * A failed favourite request, code 26, shows its message, which is cast to a string.
     */
    @Override
    public void isError(int responseCode, Object data, int requestCode) throws JSONException {
        if (requestCode == INIT_API_CODE) {
            progressbar.setVisibility(View.GONE);
            if (programList == null || programList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvNoRecord.setVisibility(View.VISIBLE);
                tvTryAnotherFilter.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoRecord.setVisibility(View.GONE);
                tvTryAnotherFilter.setVisibility(View.GONE);
            }
        } else {
            progressbar.setVisibility(View.GONE);
            if (requestCode == REFRESH_API_CODE) {
                loading = false;
                pageNo = pageNo - 1;
            }
        }
        if (requestCode == 26) {
            String msg = (String) data;
            showToast(context, msg);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        loading = false;
        if (requestCode == INIT_API_CODE) {
            progressbar.setVisibility(View.GONE);
            // First page: a non-empty result replaces programList; an empty or missing one shows
            // the empty-state views and leaves programList as it was behind the hidden recycler.
            ArrayList<Programs> programListModels = (ArrayList<Programs>) ((ProgramListModel) response).getResult().getProgram();
            if (programListModels != null && programListModels.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoRecord.setVisibility(View.GONE);
                tvTryAnotherFilter.setVisibility(View.GONE);
                programList.clear();
                programList.addAll(programListModels);
                mUpdateAdapter();
                if (programListModels.size() == 0) {
                    reachedEnd = true;
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                tvNoRecord.setVisibility(View.VISIBLE);
                tvTryAnotherFilter.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REFRESH_API_CODE) {
            progressbar.setVisibility(View.GONE);
            ProgramListModel model = (ProgramListModel) response;
            // Later page: results are appended, and an empty page sets reachedEnd so loadMore
            // stops asking.
            if (model != null && model.getResult().getProgram() != null) {
                programList.addAll(model.getResult().getProgram());
                mUpdateAdapter();
                if ((model.getResult().getProgram()).size() == 0) {
                    reachedEnd = true;
                }
            }
        } else if (requestCode == 26) {
            // Favourite reply: flips the row captured at tap time, using the state read before the
            // request.
            programList.get(favItemPosition).setIsFavourite(!isFav);
            adapterProgramListFragment.notifyDataSetChanged();
        } else if (requestCode == 13) {
            // Bucket reply: refills bucketList, attaches a new adapter and a two-column grid to
            // the dialog's recycler, then marks the saved buckets. An empty reply leaves the grid
            // as it was.
            List<Bucket> buckets = ((BucketListResult) response).getBucket();
            if (buckets != null && buckets.size() > 0) {
                bucketList.clear();
                bucketList.addAll(buckets);
                bucketListAdapter = new CategoriesAdapter(activity, bucketList);
                rvBuckets.setAdapter(bucketListAdapter);
                rvBuckets.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
                setSelectedBuckets(brasatoApplication.getFilterData());
            }
        }

        // Profile reply: when it lists locations, the extra locations and the pending choice are
        // reset, type 1 becomes home, type 2 is skipped and each other type with a latitude is
        // added. Locations without a latitude are ignored, and an empty or missing list changes
        // nothing.
        if (requestCode == 14) {
            progressbar.setVisibility(View.GONE);
            ProfileFragmentModel mModel = (ProfileFragmentModel) response;
            ArrayList<Locations> allLocationList = mModel.getResult().getLocations();

            if (allLocationList != null && allLocationList.size() > 0) {
                otherLocations.clear();
                nearLoc = null;
                for (Locations locations : allLocationList) {
                    if (locations.getAddressType() == 1) {
                        if (locations.getLat() != null)
                            homeLocation = new Locations(locations.getId(), locations.getAddress(), locations.getAddressType(), locations.getUserId(), locations.getLat().doubleValue(), locations.getLongi().doubleValue());

                    } else if (locations.getAddressType() != 2) {
                        if (locations.getLat() != null)
                            otherLocations.add(new Locations(locations.getId(), locations.getAddress(), locations.getAddressType(), locations.getUserId(), locations.getLat().doubleValue(), locations.getLongi().doubleValue()));
                    }
                }

            }
        }

    }

    /**
     * Method handles the data adapter
     */
    private void mUpdateAdapter() {

        // Notifies the whole adapter; programList is edited in place, so the adapter already holds
        // the new rows.
        if (adapterProgramListFragment != null) {
            adapterProgramListFragment.notifyDataSetChanged();
        }

    }

    /**
     * A detail result copies the returned favourite flag into the row that was opened; a
     * location-editor result reloads the profile so new locations reach the sheet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PROGRAM_DETAIL_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isFavourite = data.getBooleanExtra("isFavourite", false);
                programList.get(itemPosition).setIsFavourite(isFavourite);
                adapterProgramListFragment.notifyDataSetChanged();
            }

        } else if (requestCode == LOCATION_REQUEST) {
            if (NetworkConnection.getInstance(getActivity()).isConnected()) {
                apiManager.getProfileRequest();
            } else {
                showToast(getActivity(), getString(R.string.network_connection_failed));
            }

        }
    }

    // select or unselect free
    void selectUnselectFree(CustomTextView tvFree) {
        // Each toggle checks the working list: a present name is removed and the view painted
        // grey, an absent one is added and the view painted selected with white text.
        if (programTypeList.contains("free")) {
            tvFree.setBackgroundResource(R.drawable.bg_category_unselected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            programTypeList.remove("free");
        } else {
            tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
            tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            programTypeList.add("free");
        }
    }

    // select or unselect Paid
    void selectUnselectPaid(CustomTextView tvPaid) {
        if (programTypeList.contains("paid")) {
            tvPaid.setBackgroundResource(R.drawable.bg_category_unselected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            programTypeList.remove("paid");
        } else {
            tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
            tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            programTypeList.add("paid");
        }
    }

    // select or unselect Monday
    void selectUnselectMonday(CustomTextView tvMon) {
        // Day toggles are independent of each other, so several days can be selected together.
        if (dayOfWeekList.contains(mondayName)) {
            tvMon.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvMon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(mondayName);
        } else {
            tvMon.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvMon.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(mondayName);
        }
    }

    // select or unselect Tuesday
    void selectUnselectTuesday(CustomTextView tvTues) {
        if (dayOfWeekList.contains(tuesdayName)) {
            tvTues.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvTues.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(tuesdayName);
        } else {
            tvTues.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvTues.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(tuesdayName);
        }
    }

    // select or unselect Wednesday
    void selectUnselectWednesday(CustomTextView tvWed) {
        if (dayOfWeekList.contains(wednesdayName)) {
            tvWed.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvWed.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(wednesdayName);
        } else {
            tvWed.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvWed.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(wednesdayName);
        }
    }

    // select or unselect Thursday
    void selectUnselectThursday(CustomTextView tvThurs) {
        if (dayOfWeekList.contains(thursdayName)) {
            tvThurs.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvThurs.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(thursdayName);
        } else {
            tvThurs.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvThurs.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(thursdayName);
        }
    }

    // select or unselect friday
    void selectUnselectFriday(CustomTextView tvFri) {
        if (dayOfWeekList.contains(fridayName)) {
            tvFri.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvFri.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(fridayName);
        } else {
            tvFri.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvFri.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(fridayName);
        }
    }

    // select or unselect saturday
    void selectUnselectSaturday(CustomTextView tvSat) {
        if (dayOfWeekList.contains(saturdayName)) {
            tvSat.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvSat.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(saturdayName);
        } else {
            tvSat.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSat.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(saturdayName);
        }
    }

    // select or unselect sunday
    void selectUnselectSunday(CustomTextView tvSun) {
        if (dayOfWeekList.contains(sundayName)) {
            tvSun.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            tvSun.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            dayOfWeekList.remove(sundayName);
        } else {
            tvSun.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSun.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(sundayName);
        }
    }

    // select or unselect am
    void selectUnselectAm(CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay) {
        // Choosing a slot replaces any other slot in the list. Afterwards the two sibling views
        // are always painted unselected, so only the chosen slot, or none after unselecting, stays
        // highlighted.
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

    // select or unselect pm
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

    // select or unselect all day
    void selectUnselectAllDay(CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay) {
        if (timeOfDayList.contains(allDayName)) {
            tvAllDay.setBackgroundResource(R.drawable.bg_category_unselected);
            tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            timeOfDayList.remove(allDayName);
        } else {
            tvAllDay.setBackgroundResource(R.drawable.bg_categories_selected);
            tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            timeOfDayList.clear();
            timeOfDayList.add(allDayName);
        }
        tvPm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvAm.setBackgroundResource(R.drawable.bg_category_unselected);
        tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    // select or unselect Spring
    void selectUnselectSpring(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        // Seasons follow the same single-choice rule as slots: selecting one clears the list and
        // the other three views are repainted unselected.
        if (seasonTypeList.contains(springName)) {
            tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
            tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(springName);
        } else {
            tvSpring.setBackgroundResource(R.drawable.bg_categories_selected);
            tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(springName);
        }
        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    // select or unselect Summer
    void selectUnselectSummer(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        if (seasonTypeList.contains(summerName)) {
            tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
            tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(summerName);
        } else {
            tvSummer.setBackgroundResource(R.drawable.bg_categories_selected);
            tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(summerName);
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    // select or unselect Fall
    void selectUnselectFall(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        if (seasonTypeList.contains("fall")) {
            tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
            tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove("fall");
        } else {
            tvFall.setBackgroundResource(R.drawable.bg_categories_selected);
            tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add("fall");
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
        tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    // select or unselect Winter
    void selectUnselectWinter(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        if (seasonTypeList.contains(winterName)) {
            tvWinter.setBackgroundResource(R.drawable.bg_category_unselected);
            tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            seasonTypeList.remove(winterName);
        } else {
            tvWinter.setBackgroundResource(R.drawable.bg_categories_selected);
            tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            seasonTypeList.clear();
            seasonTypeList.add(winterName);
        }
        tvSpring.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvSummer.setBackgroundResource(R.drawable.bg_category_unselected);
        tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
        tvFall.setBackgroundResource(R.drawable.bg_category_unselected);
        tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
    }

    /**
     * Paints the saved selection onto a freshly inflated sheet, which starts with every option
     * unselected. Any non-empty slot other than am or pm lights all day; seasons and days light
     * only on exact names. Program types light from the saved codes 1 and 2.
     */
    private void setSelectedFilterData(SaveFilterModel brasatoApplicationFilterData, CustomTextView tvFree, CustomTextView tvPaid,
                                       CustomTextView tvMon, CustomTextView tvTue, CustomTextView tvWed, CustomTextView tvThu,
                                       CustomTextView tvFri, CustomTextView tvSat, CustomTextView tvSun, CustomTextView tvAm, CustomTextView
                                               tvPm, CustomTextView tvAllDay,
                                       CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        if (!TextUtils.isEmpty(brasatoApplicationFilterData.getSlot())) {
            if (brasatoApplicationFilterData.getSlot().equalsIgnoreCase("am")) {
                tvAm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (brasatoApplicationFilterData.getSlot().equalsIgnoreCase("pm")) {
                tvPm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                tvAllDay.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }
        if (brasatoApplicationFilterData.getFilterProgramType() != null && brasatoApplicationFilterData.getFilterProgramType().size() > 0) {
            if (brasatoApplicationFilterData.getFilterProgramType().contains(1)) {
                tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

            if (brasatoApplicationFilterData.getFilterProgramType().contains(2)) {
                tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        if (!TextUtils.isEmpty(brasatoApplicationFilterData.getSeason())) {
            if (brasatoApplicationFilterData.getSeason().equalsIgnoreCase(summerName)) {
                tvSummer.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (brasatoApplicationFilterData.getSeason().equalsIgnoreCase(springName)) {
                tvSpring.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (brasatoApplicationFilterData.getSeason().equalsIgnoreCase("fall")) {
                tvFall.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (brasatoApplicationFilterData.getSeason().equalsIgnoreCase(winterName)) {
                tvWinter.setBackgroundResource(R.drawable.bg_categories_selected);
                tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }
        // Each saved day name lights its own circle; names that match no weekday are skipped.
        if (brasatoApplicationFilterData.getDays() != null && brasatoApplicationFilterData.getDays().size() > 0) {
            for (int i = 0; i < brasatoApplicationFilterData.getDays().size(); i++) {

                if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(mondayName)) {
                    tvMon.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvMon.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(tuesdayName)) {
                    tvTue.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvTue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(wednesdayName)) {
                    tvWed.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvWed.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(thursdayName)) {
                    tvThu.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvThu.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(fridayName)) {
                    tvFri.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvFri.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(saturdayName)) {
                    tvSat.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSat.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (brasatoApplicationFilterData.getDays().get(i).equalsIgnoreCase(sundayName)) {
                    tvSun.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSun.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        }
    }


    /**
     * Retries the location fetch when either permission is now granted; a denial leaves
     * currentLocation unset.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
            }
        }
    }


    /**
     * True when either the GPS or the network provider is on; getCurrentLocation asks for a fresh
     * position only in that case.
     */
    private boolean checkGpsEnabled() {
        LocationManager lm = (LocationManager) Objects.requireNonNull(activity).getSystemService
                (Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

}
