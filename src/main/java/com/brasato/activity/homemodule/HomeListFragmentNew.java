/*
 * Drives the home screen: it resolves the device location, then loads either the plain home list
 * or, for a logged-in user, first asks the server whether the home is marked null and, if so,
 * shows a bucket list instead. A filter bottom sheet and a category dialog collect free or paid,
 * days, time of day, season, radius, buckets and keywords. saveFilterData turns these into a
 * SaveFilterModel for redrawing the sheet and a SendFilterRequest for the server, and keeps both
 * on BrasatoApplication. Filtered results fill a two-column grid paged by a cursor taken from the
 * last loaded program, and num, the count of active filter groups, decides whether a filter reply
 * shows that grid or keeps the home list. Every successful reply comes back through isSuccess and
 * is told apart by its request code, while filterCount, kept in step by each chip toggle, drives
 * the number on the Apply label.
 */
package com.brasato.activity.homemodule;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasato.R;
import com.brasato.activity.KeywordAdapter;
import com.brasato.activity.explore.adapter.CategoryAdapterNew;
import com.brasato.activity.explore.model.filter.SaveFilterModel;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.explore.model.map.MapProgramListModel;
import com.brasato.activity.explore.model.map.Program;
import com.brasato.activity.homemodule.adapter.AdapterFilters;
import com.brasato.activity.homemodule.adapter.AdapterHome;
import com.brasato.activity.homemodule.adapter.AdapterHomeNull;
import com.brasato.activity.homemodule.adapter.AdapterNullCase;
import com.brasato.activity.homemodule.model.GetKeywordResponse;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeNullResponse;
import com.brasato.activity.homemodule.model.HomeResult;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.setting.adapter.ProgramAdapterNew;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.Keyword;
import com.brasato.model.KeywordResponse;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;
import com.zjun.widget.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

/**
 * Implements ItemClickListener so keyword rows and category tiles report taps back through
 * onItemClickListener, where the third argument acts as an action code.
 */
public class HomeListFragmentNew extends BaseFragment implements ResponseInterface, ApiResponseInterface, ItemClickListener {

    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerView;
    @BindView(R.id.rl_filters)
    RelativeLayout rl_filters;
    @BindView(R.id.tvResetAll)
    CustomTextView tvResetAll;
    @BindView(R.id.rvSelectedFilters)
    RecyclerView rvSelectedFilters;
    @BindView(R.id.tv_categories)
    CustomTextView tvCategories;
    /**
     * Dialog listing the items of a tapped null-home bucket; the bookmark and unbookmark replies
     * dismiss it before the list is fetched again and a new dialog opens.
     */
    Dialog dialogListIssue;
    RecyclerView rv;
    /**
     * Last null-home reply; its pit value is reused by every later getKeywordsNull page and
     * bookmark reload, so those calls need a code 168 reply to have arrived first.
     */
    HomeNullResponse homeNullResponse;
    @BindView(R.id.rl_bottom_inner)
    RelativeLayout rl_bottom_inner;
    @BindView(R.id.recycler_view_interest)
    RecyclerView recycler_view_interest;
    /**
     * isScroll tells the keyword reply (code 156) to append a later page instead of replacing the
     * list; isVisible records whether the keyword list is open, so the next tap on the search
     * field's end icon hides it.
     */
    private boolean isScroll, isVisible;
    private LinearLayoutManager linearLayoutManager;
    private boolean reachedEnd;
    private AdapterHome adapterHomeList;
    private DialogPopup dialogPopup;
    private BottomSheetDialog bottomSheetDialog;
    private TagFlowLayout tagFlowLayout;
    /**
     * Page size for keyword and null-home paging; getSkip turns a page number into an offset with
     * it.
     */
    int limit = 10;
    /**
     * Offset shared by keyword paging, null-home paging and the bookmark reloads; each caller sets
     * it just before its own request.
     */
    int skip = 0;
    private boolean loading;
    private RecyclerView rvBuckets;
    private LinearLayoutManager layoutManager;
    private ProgramAdapterNew adapterProgramListFragment;
    AdapterNullCase adapterNullCase;
    private AdapterFilters adapterFilters;
    private RecyclerView rvKeywords;
    /**
     * Keywords shown in rvKeywords; the checked flag of each is set to match membership in
     * selectedKeyWordList whenever a page arrives.
     */
    private ArrayList<Keyword> keywordList = new ArrayList<>();
    private KeywordAdapter keywordAdapter;
    /**
     * Keywords the user picked, held at five or fewer by onItemClickListener; copied into both
     * filter models when the filter is applied.
     */
    private ArrayList<String> selectedKeyWordList = new ArrayList<>();
    /**
     * Call type of the current keyword listing, 1 for the full list and 2 for a text search, kept
     * so that later pages repeat the same kind of request.
     */
    private int keywordCallType = 1;
    private String keywordSearchText = "";
    /**
     * Apply label of the open filter sheet; it stays null until showFilter runs, which
     * onItemClickListener checks before touching the count.
     */
    CustomTextView tvApply;
    /**
     * Number of filter groups in use, from 0 to 7, recomputed by setFilterNumber; a non-zero value
     * makes replies show the filtered grid and the selected-filter strip.
     */
    int num;
    @BindView(R.id.tv_filter)
    FloatingActionButton tvFilter;

    /**
     * Selections in the filter sheet, held as lowercase keys; time of day and season hold at most
     * one entry because selecting one clears its list first.
     */
    private List<String> programTypeList = new ArrayList<>();
    private List<String> seasonTypeList = new ArrayList<>();
    private List<String> dayOfWeekList = new ArrayList<>();
    private List<String> timeOfDayList = new ArrayList<>();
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
    private String allDayName = "allDay";
    /**
     * Paging cursor for the filtered grid: pageNo counts pages requested, and programType,
     * premiumType and timestamp describe the last loaded program so the server can continue after
     * it. A new filter resets pageNo, programType and timestamp to 1, 3 and 0.
     */
    private int pageNo = 1;
    private int programType = 3;
    private int premiumType = 2;
    private int PROGRAM_DETAIL_REQUEST =  1000;
    private long timestamp = 0;
    /**
     * Fallback coordinates sent when a radius is set but the stored location is unusable, and
     * seeded into the request by initNew.
     */
    private double chicago_lat = 41.881832;
    private double chicago_lng = -87.623177;
    private SeekBar seekbarRange;
    /**
     * Programs shown in the grid; an INIT_API_CODE reply replaces its contents and a
     * REFRESH_API_CODE reply extends it.
     */
    private ArrayList<Program> programList = new ArrayList<>();
    private BrasatoApplication brasatoApplication;
    /**
     * Display labels for the selected-filter strip; AdapterFilters holds this same list, so
     * saveFilterData clears and refills it in place rather than replacing it.
     */
    private ArrayList<String> filterList = new ArrayList<>();
    /**
     * Radius in miles from the seek bar; 0 means no distance filter and makes mCallApi send zero
     * coordinates.
     */
    private int distaceProgress = 0;
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    private CategoryAdapterNew bucketListAdapter;
    /**
     * Request codes for the filter list: INIT replaces the grid with page one, REFRESH appends the
     * next page.
     */
    private static int INIT_API_CODE = 1;
    private static int REFRESH_API_CODE = 2;
    /**
     * Second ApiManager, registered through ApiResponseInterface; the filter list and bucket
     * requests go through it and the rest through apiManager.
     */
    private ApiManager apiManage2;
    /**
     * Items of the open null-home bucket, shared with AdapterNullCase: a code 169 reply refills it
     * and a code 172 reply appends to it.
     */
    List<GetKeywordResponse.Datum> data = new ArrayList<>();
    /**
     * Count shown on the Apply label; it starts at 1, so a sheet with nothing selected reads Apply
     * (1).
     */
    int filterCount = 1;
    @BindView(R.id.tv_try_another_filter)
    CustomTextView tvTryAnotherFilter;
    private ArrayList<HomeResult> programHomeList = new ArrayList<>();
    private ApiManager apiManager;
    private int favItemPosition;
    private int itemPosition;
    /**
     * Bucket last tapped in the null home; its name and type are repeated in each paging and
     * reload request for its items.
     */
    private String nullBucketName, nullBucketType;

    private static final int REQUEST_LOCATION = 1000;
    /**
     * Set on the first permission request, so later calls load the list without location instead
     * of asking again.
     */
    private boolean locationPermissionAsked;
    private FusedLocationProviderClient fusedLocationClient;//it provide cuttent location

    /**
     * Stores the coordinates in UserPreferences, from which getHomeData, checkNullHomeOrNot and
     * mCallApi read them.
     */
    private void setCurrentLocation(Location location) {
        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
    }
    /**
     * Receives the updates requested when no last location was known. The first usable fix is
     * stored and the home data loaded again with it; updates are removed after the first callback
     * whether or not it held a location.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult mLocationResult) {
            // Guards against an empty result or a null first entry; only the first location of the
            // batch is used.
            if (mLocationResult != null && mLocationResult.getLocations().size() > 0 && mLocationResult.getLocations().get(0) != null) {

                Location newLocation = mLocationResult.getLocations().get(0);
                UserPreferences.setLatLong(newLocation.getLatitude(), newLocation.getLongitude());

                // Logged-in users go through the null-home check first; others get the plain home
                // list.
                if(UserPreferences.isLogin()){
                    checkNullHomeOrNot();
                }else{
                    getHomeData();
                }

                setCurrentLocation(newLocation);
            }
            stopLocationUpdate();
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            locationAvailability.isLocationAvailable();
        }
    };
    /**
     * Does nothing when the client has not been built; called on pause and after the first
     * location callback.
     */
    private void stopLocationUpdate() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to this inflated view, so they can be used from
        // onViewCreated on.
        View inflate = inflater.inflate(R.layout.fragment_program_list_new, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both managers report back to this fragment; the replies used here arrive in isSuccess,
        // told apart by request code.
        apiManager = new ApiManager(getContext(), (ResponseInterface) this);
        apiManage2 = new ApiManager(getContext(), (ApiResponseInterface) this);
        fusedLocationClient = new FusedLocationProviderClient(activity);
        // Location is resolved before any list loads; every branch of getCurrentLocation leads to
        // a load, either directly or after the permission result.
        getCurrentLocation();

        recycler_view_interest.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view_interest.setItemAnimator(new DefaultItemAnimator());

        // The home adapter wraps programHomeList, which the code 52 reply clears and refills in
        // place.
        adapterHomeList = new AdapterHome(getActivity(), programHomeList);
        recycler_view_interest.setAdapter(adapterHomeList);

        //filter
        rvSelectedFilters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The strip adapter wraps filterList, so saveFilterData only has to refill that list and
        // notify.
        adapterFilters = new AdapterFilters(getActivity(), filterList);
        rvSelectedFilters.setAdapter(adapterFilters);

        // initNew stores fresh filter models on the application, so any filter saved earlier is
        // dropped each time the view is created.
        initNew();
    }

    /**
     * Stores the best location available, then loads the home list. With permission, the last
     * known location is used if there is one; otherwise a high-accuracy update is requested when a
     * GPS or network provider is on, and the list loads at once with the coordinates stored
     * before, to be loaded again by locationCallback when a fix arrives. A failed last-location
     * task also loads without a new fix.
     */
    private void getCurrentLocation() {
        if (fusedLocationClient != null) {
            // Either fine or coarse permission is enough. The user is asked only when both are
            // missing, and only once per fragment instance.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!locationPermissionAsked) {
                    locationPermissionAsked = true;
                    // The answer arrives in onRequestPermissionsResult, which does the loading for
                    // this branch.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                } else if(UserPreferences.isLogin()){
                    checkNullHomeOrNot();
                }else{
                    getHomeData();
                }
            } else {
                fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());

                        if(UserPreferences.isLogin()){
                            checkNullHomeOrNot();
                        }else{
                            getHomeData();
                        }

                    } else {
                        if (checkGpsEnabled()) {
                            LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            // A null Looper makes the callback run on the calling thread's looper.
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }

                        // The list loads straight away with the coordinates already stored; a
                        // later fix triggers another load through locationCallback.
                        if(UserPreferences.isLogin()){
                            checkNullHomeOrNot();
                        }else{
                            getHomeData();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if(UserPreferences.isLogin()){
                            checkNullHomeOrNot();
                        }else{
                            getHomeData();
                        }
                    }
                });
            }
        }
    }


    /**
     * Requests the normal home list with code 52, using fixed paging arguments and the stored
     * coordinates; offline it only shows a toast.
     */
    private void getHomeData() {
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.programHomeList(0L, 10, 2, 3, 1,"", UserPreferences.getLatitude(),  UserPreferences.getLongitude(), 52);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }
    }

    /**
     * Single entry for every successful reply; the request code picks both the branch and the cast
     * of response, so each code must stay paired with its request. Codes: 52 home list, 1 and 2
     * filtered grid, 13 buckets, 156 keywords, 168 null check, 169 and 172 null-bucket items, 170
     * and 171 unbookmark and bookmark.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 52) {
            // num decides whether the selected-filter strip is shown above the home list.
            if (num > 0) {
                rl_filters.setVisibility(View.VISIBLE);
            } else {
                rl_filters.setVisibility(View.GONE);
            }
            programHomeList.clear();
            HomeBase homeBase = (HomeBase) response;
            if (homeBase.getHome() != null) {
                programHomeList.addAll(homeBase.getHome());
            }
            adapterHomeList.notifyDataSetChanged();
        }
        else if (requestCode == INIT_API_CODE) {
            // With no active filter group the grid is hidden and the home list shown instead;
            // otherwise page one replaces the grid, or the try-another-filter message shows when
            // that page is empty.
            if (num>0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvTryAnotherFilter.setVisibility(View.VISIBLE);
                recycler_view_interest.setVisibility(View.GONE);
                // Clearing loading lets the grid's scroll listener ask for the next page again.
                loading = false;
                rl_filters.setVisibility(View.VISIBLE);

                // This local list shadows the field of the same name; the field is updated through
                // this.programList.
                ArrayList<Program> programList = (ArrayList<Program>) ((MapProgramListModel) response).getResult().getProgram();
                if (programList != null && programList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvTryAnotherFilter.setVisibility(View.GONE);
                    this.programList.clear();
                    this.programList.addAll(programList);
                    mUpdateAdapter();
                    if (programList.size() == 0) {
                        reachedEnd = true;
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tvTryAnotherFilter.setVisibility(View.VISIBLE);
                }
            }else {
                recyclerView.setVisibility(View.GONE);
                tvTryAnotherFilter.setVisibility(View.GONE);
                recycler_view_interest.setVisibility(View.VISIBLE);
                rl_filters.setVisibility(View.GONE);
            }
        } else if (requestCode == REFRESH_API_CODE) {
            // A later page is appended; an empty page sets reachedEnd so loadMore stops asking.
            loading = false;
            recyclerView.setVisibility(View.VISIBLE);
            recycler_view_interest.setVisibility(View.GONE);

            MapProgramListModel mapProgramListModel = (MapProgramListModel) response;
            if (mapProgramListModel != null && mapProgramListModel.getResult().getProgram() != null) {
                programList.addAll(mapProgramListModel.getResult().getProgram());
                mUpdateAdapter();
                if (mapProgramListModel.getResult().getProgram().size() == 0) {
                    reachedEnd = true;
                }
            }
        } else if (requestCode == 13) {
            // Buckets are shown in whichever list last set rvBuckets, the category dialog or the
            // filter sheet, and the selection is then restored from the saved filter.
            BucketListResult bucketListModel = (BucketListResult) response;
            List<Bucket> buckets = bucketListModel.getBucket();
            if (buckets != null && buckets.size() > 0) {
                bucketList.clear();
                bucketList.addAll(buckets);
                bucketListAdapter = new CategoryAdapterNew(activity, bucketList, this::onItemClickListener);
                rvBuckets.setAdapter(bucketListAdapter);
                // Three columns, laid out vertically.
                rvBuckets.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));
                setSelectedBuckets(brasatoApplication.getFilterData());
            }
        } else if (requestCode == 156) {
            KeywordResponse success = (KeywordResponse) response;

            if (success.getKeywords() != null) {
                ArrayList<Keyword> tempKeyWordList = (ArrayList<Keyword>) success.getKeywords();

                if (tempKeyWordList != null && tempKeyWordList.size() > 0) {
                    rvKeywords.setVisibility(View.VISIBLE);

                    // A first page (isScroll false) replaces the list; later pages append to it.
                    if (!isScroll)
                        keywordList.clear();
                    keywordList.addAll(tempKeyWordList);
                    // Checked flags are recomputed for the whole list, earlier pages included. The
                    // inner loop writes false for each non-matching entry and stops at a match, so
                    // a keyword ends up checked exactly when it is in selectedKeyWordList.
                    for (int filterList = 0; filterList < keywordList.size(); filterList++) {
                        if (selectedKeyWordList != null && selectedKeyWordList.size() > 0) {
                            for (int i = 0; i < selectedKeyWordList.size(); i++) {
                                if (keywordList.get(filterList).getKeyword().equals(selectedKeyWordList.get(i))) {
                                    keywordList.get(filterList).setChecked(true);
                                    break;
                                } else {
                                    keywordList.get(filterList).setChecked(false);
                                }
                            }
                        } else {
                            keywordList.get(filterList).setChecked(false);
                        }
                    }
                    keywordAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the list; an empty later page leaves it as it is.
                    if (!isScroll) {
                        rvKeywords.setVisibility(View.GONE);
                    }
                }
            }
        } else if(requestCode==168){
            //if null response
            homeNullResponse = ((HomeNullResponse) response);

            // For a logged-in user whose home comes back marked null, the bucket list from
            // runNullCase replaces the program list. The filter button and the activity's search
            // bar are hidden, and the flag is stored in UserPreferences. Otherwise the flag is
            // cleared and the normal home list is requested with code 52.
            if(homeNullResponse.isNull){
                rl_bottom_inner.setVisibility(View.VISIBLE);
                tvFilter.setVisibility(View.GONE);
                LinearLayout linearLayout=getActivity().findViewById(R.id.ll_search);
                linearLayout.setVisibility(View.GONE);
                UserPreferences.setNull(true);
                runNullCase(homeNullResponse);
            } else{
                rl_bottom_inner.setVisibility(View.GONE);
                tvFilter.setVisibility(View.VISIBLE);
                LinearLayout linearLayout=getActivity().findViewById(R.id.ll_search);
                linearLayout.setVisibility(View.VISIBLE);
                UserPreferences.setNull(false);
                recycler_view_interest.setAdapter(adapterHomeList);
                getHomeData();
            }

        }else if(requestCode==169){
            // Replaces the bucket items and opens a new list dialog over them.
            GetKeywordResponse getKeywordResponse=(GetKeywordResponse) response;

            data.clear();
            data.addAll(getKeywordResponse.data);

            // Closes the loading dialog shown by the bookmark branches before the list reopens.
            dialogPopup.dismissLoadingDialog();

            showActivityDialogueForNull(data);
        }
        else if(requestCode==172){
            GetKeywordResponse getKeywordResponse=(GetKeywordResponse) response;

            // A later page, appended to the list that the open dialog's adapter already shows.
            data.addAll(getKeywordResponse.data);
            adapterNullCase.notifyDataSetChanged();

        }else if(requestCode==171){//bookmark
            // After a bookmark change the dialog is closed and the first page is fetched again
            // with code 169, which reopens it with fresh bookmark states.
            AddSchoolResponse addSchoolResponse=(AddSchoolResponse)response;
            showToast(requireContext(),addSchoolResponse.message);
            dialogListIssue.dismiss();

            // getSkip(1) is 0, so the reload starts at the top.
            skip=getSkip(1);

            dialogPopup.showLoadingDialog(requireContext(),"");
            //again hitting api for bookmarked list
            apiManager.getKeywordsNull(limit,skip,homeNullResponse.pit,nullBucketType,nullBucketName,169);

        }else if(requestCode==170){//unbookmark
            AddSchoolResponse addSchoolResponse=(AddSchoolResponse)response;
            showToast(requireContext(),addSchoolResponse.message);
            dialogListIssue.dismiss();

            skip=getSkip(1);

            dialogPopup.showLoadingDialog(requireContext(),"");
            //again hitting api for bookmarked list
            apiManager.getKeywordsNull(limit,skip,homeNullResponse.pit,nullBucketType,nullBucketName,169);
        }
    }

    /**
     * Shows the server's message for any failed request code.
     */
    @Override
    public void isError(Error errorMsg, int requestCode) {
        showToast(getContext(), errorMsg.getMsg());
    }

    @Override
    public void isError(int statusCode, Object errorModel, int requestCode) throws JSONException {

    }

    /**
     * If both permissions are still denied, the list loads without a fresh location; if either was
     * granted, getCurrentLocation runs again and now passes its permission check.
     * locationPermissionAsked is already set, so a denial is never asked about again from this
     * fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(Objects.requireNonNull(activity), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if(UserPreferences.isLogin()){
                    checkNullHomeOrNot();
                }else{
                    getHomeData();
                }
            } else {
                getCurrentLocation();
            }
        }
    }

    /**
     * True when either the GPS or the network provider is on; only then are location updates
     * requested.
     */
    private boolean checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) Objects.requireNonNull(activity).getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Location and the home load run again on each resume, and the filter strip scrolls back to
     * its first chip.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCurrentLocation();
        if (rvSelectedFilters != null) {
            rvSelectedFilters.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Pending location updates are removed so the callback does not fire while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdate();
    }

    //   Show category dialog
    @OnClick(R.id.tv_categories)
    void showCategoryDialog() {
        // Opens a category-only dialog. rvBuckets now points at this dialog's list, so the bucket
        // reply fills it; Apply sends just the bucket choice through saveSendBucketFilter, and
        // closing with the cross sends nothing.
        final Dialog dilogueCategories = new Dialog(getContext());
        dilogueCategories.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dilogueCategories.setCancelable(false);
        dilogueCategories.setContentView(R.layout.inflater_categories);
        dilogueCategories.show();
        dilogueCategories.setCanceledOnTouchOutside(false);
        dilogueCategories.setCancelable(false);

        ImageView closeImageView = dilogueCategories.findViewById(R.id.iv_close);
        rvBuckets = dilogueCategories.findViewById(R.id.rv_buckets);
        CustomTextView tvApply = dilogueCategories.findViewById(R.id.tv_apply);
        CustomTextView tvClearAll = dilogueCategories.findViewById(R.id.tv_clear_all);

        tvClearAll.setOnClickListener(view -> clearAllCategories());
        tvApply.setOnClickListener(view -> {
            dilogueCategories.dismiss();
            saveSendBucketFilter();
        });

        closeImageView.setOnClickListener(view -> {
            dilogueCategories.dismiss();
        });
        getBucketList();
    }

    /**
     * Builds the full filter sheet each time it opens. Chip colours and keyword tags are restored
     * from the application's SaveFilterModel, the radius is restored after a short delay, and the
     * Apply count comes from the saved filterCount. Chip taps change the selection lists and
     * filterCount directly; nothing is sent until Apply calls saveFilterData.
     */
    @OnClick(R.id.tv_filter)
    void showFilter() {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = getLayoutInflater().inflate(R.layout.dilogue_new_filter_with_categories, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        // rvBuckets is repointed at the sheet's list, so the bucket reply requested at the end of
        // this method fills it.
        rvBuckets = bottomSheetDialog.findViewById(R.id.rv_buckets);
        ImageView ivCloseFilter = view.findViewById(R.id.iv_close_filter);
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
        ImageView line7 = view.findViewById(R.id.line7);
        tagFlowLayout = view.findViewById(R.id.tfl_keywords);
        rvKeywords = view.findViewById(R.id.rv_keywords);
        seekbarRange = view.findViewById(R.id.seekbarRange);
        CustomTextView tvKeywords=view.findViewById(R.id.tv_keywords);

        // The keyword field, its title and its divider are shown only to logged-in users.
        if (UserPreferences.isLogin()) {
            edtKeyword.setVisibility(View.VISIBLE);
            tvKeywords.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
        } else {
            edtKeyword.setVisibility(View.GONE);
            tvKeywords.setVisibility(View.GONE);
            line7.setVisibility(View.GONE);
        }
        edtKeyword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, the order being
                // left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A release within the drawable's width of the field's right edge counts as a
                    // tap on the icon: it hides the list if it is open, else loads the full
                    // keyword list.
                    if (motionEvent.getRawX() >= (edtKeyword.getRight() - edtKeyword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isVisible) {
                            rvKeywords.setVisibility(View.GONE);
                            isVisible = false;
                        } else {
                            isVisible = true;
                            callKeywordList(1, "");
                        }
                        // Returning true consumes the release, so the field itself does not handle
                        // it.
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

                // Each non-empty edit starts a new search from page one; clearing the text sends
                // nothing and leaves the last results on screen.
                if (editable.length() != 0) {
                    isVisible = true;
                    callKeywordList(2, edtKeyword.getText().toString().trim());
                }

            }
        });

        //show all selected filter data
        SaveFilterModel model = brasatoApplication.getFilterData();

        // Paints the chips that match the last applied filter.
        if (model != null) {
            setSelectedFilterData(model, tvFree, tvPaid, tvMonday, tvTuesday,
                    tvWednesday, tvThursday, tvFriday, tvSaturday, tvSunday, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter);
        }

        ivCloseFilter.setOnClickListener(view4 -> bottomSheetDialog.dismiss());

        // Free and paid are independent toggles, each worth one step of filterCount.
        tvFree.setOnClickListener(view1 -> selectUnselectFree(tvFree));

        tvPaid.setOnClickListener(view1 -> selectUnselectPaid(tvPaid));

        tvMonday.setOnClickListener(view12 -> selectUnselectMonday(tvMonday));

        tvTuesday.setOnClickListener(view13 -> selectUnselectTuesday(tvTuesday));

        tvWednesday.setOnClickListener(view14 -> selectUnselectWednesday(tvWednesday));

        tvThursday.setOnClickListener(view15 -> selectUnselectThursday(tvThursday));

        tvFriday.setOnClickListener(view16 -> selectUnselectFriday(tvFriday));

        tvSaturday.setOnClickListener(view17 -> selectUnselectSaturday(tvSaturday));

        tvSunday.setOnClickListener(view18 -> selectUnselectSunday(tvSunday));

        // Time of day is single-choice and, unlike the other groups, does not change filterCount.
        tvAm.setOnClickListener(view19 -> selectUnselectAm(tvAm, tvPm, tvAllDay));

        tvPm.setOnClickListener(view110 -> selectUnselectPm(tvAm, tvPm, tvAllDay));

        tvAllDay.setOnClickListener(view111 -> selectUnselectAllDay(tvAm, tvPm, tvAllDay));

        // Season is single-choice; switching from one season to another leaves filterCount
        // unchanged overall.
        tvSpring.setOnClickListener(view110 -> selectUnselectSpring(tvSpring, tvSummer, tvFall, tvWinter));

        tvSummer.setOnClickListener(view110 -> selectUnselectSummer(tvSpring, tvSummer, tvFall, tvWinter));

        tvFall.setOnClickListener(view110 -> selectUnselectFall(tvSpring, tvSummer, tvFall, tvWinter));

        tvWinter.setOnClickListener(view110 -> selectUnselectWinter(tvSpring, tvSummer, tvFall, tvWinter));

        // Resets chips, categories, radius and keywords in the sheet only; nothing is saved or
        // sent until Apply, and filterCount goes back to its starting value of 1.
        tvClearAll.setOnClickListener(view110 -> {
            clearAllData(tvFree, tvPaid, tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday,
                    tvSunday, tvAm, tvPm, tvAllDay, tvSpring, tvSummer, tvFall, tvWinter);
            clearAllCategories();
            seekbarRange.setProgress(0);
            tvSeekbarValue.setText("0 miles");
            // Selected keywords are dropped, their rows unchecked, the tag row emptied and the
            // keyword list hidden.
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
            tvApply.setText(getResources().getString(R.string.apply) + " (1) ");
        });

        seekbarRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                // The label is moved to sit over the thumb. Before layout the width is 0, so 1248
                // px is assumed. Example with max 100, width 1248 and thumb offset 24: progress 50
                // gives (50 × 1200) / 100 = 600, and the label goes to the bar's X plus 600 plus
                // 12.
                int width = seekbarRange.getWidth();
                if (width == 0) {
                    width = 1248;
                }
                int val = (progressValue * (width - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                tvSeekbarValue.setText(progressValue + " miles");
                tvSeekbarValue.setX(seekBar.getX() + val + seekBar.getThumbOffset() / 2);
                // The value is only held here; saveFilterData copies it into both filter models.
                distaceProgress = progressValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        Handler handler = new Handler();
        // Progress is set 100 ms later through a Handler, so the label positioning in
        // onProgressChanged runs after show() rather than inside this method; the text is set at
        // once so it reads correctly before then.
        handler.postDelayed((Runnable) () -> seekbarRange.setProgress((int) model.getRadius()), 100);
        tvSeekbarValue.setText((int) model.getRadius() + " miles");

        // The selected keywords are replaced by those of the last applied filter, so picks made in
        // a sheet closed without Apply are dropped.
        if (!selectedKeyWordList.isEmpty()) {
            selectedKeyWordList.clear();
        }
        if (model.getKeyword() != null && !model.getKeyword().isEmpty()) {
            selectedKeyWordList.addAll(model.getKeyword());
        }
        setTagAdapter();

        // The saved count restores the Apply label, and a saved 0 is treated as unset and becomes
        // 1. Up to 10 the number is shown as is, 11 to 19 read 10+, exactly 20 reads 20 and above
        // 20 reads 20+; for example 12 shows Apply (10+).
        if (model.getFilterCount() != 0) {
            filterCount = model.getFilterCount();
            if (filterCount <= 10) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
            } else if (filterCount > 10 && filterCount < 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 10 + "+) ");
            } else if (filterCount == 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + ") ");
            } else if (filterCount > 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + "+) ");
            }
        } else {
            filterCount = 1;
            tvApply.setText(getResources().getString(R.string.apply) + " (1) ");
        }

        tvApply.setOnClickListener(view112 -> saveFilterData());
        // Requests the bucket list (code 13) for the sheet's category grid.
        getBucketList();

    }

    /**
     * Starts a fresh keyword list: the list is emptied, a new adapter is attached, and the first
     * page is requested at skip 0. callType 1 lists all keywords and callType 2 searches by text.
     * Later pages come from the scroll listener, which repeats the same call type and search text.
     */
    private void callKeywordList(int callType, String searchText) {
        isScroll = false;
        keywordCallType = callType;
        keywordSearchText = searchText;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        if (keywordList.size() > 0)
            keywordList.clear();
        rvKeywords.setLayoutManager(linearLayoutManager);
        keywordAdapter = new KeywordAdapter(getActivity(), keywordList, HomeListFragmentNew.this);
        rvKeywords.setAdapter(keywordAdapter);

        // The endless listener is built around the layout manager created above, which is why it
        // is attached only after that manager is set.
        paginationScrollListner2();

        // getSkip(1) is 0, so the first page starts at the top.
        skip = getSkip(1);
        if (NetworkConnection.getInstance(getActivity()).isConnected()) {
            if (callType == 1) {
                apiManager.getFullKeywordList(156, skip, limit);
            } else if (callType == 2) {
                apiManager.getKeywordList(156, skip, limit, searchText);
            }
        } else {
            showToast(getActivity(), getString(R.string.network_connection_failed));
        }
    }

    /**
     * For page n the offset is (n − 1) × 10, so page 3 skips 20 keywords, and isScroll makes the
     * reply append. keywordCallType and keywordSearchText are read when a page is due, so later
     * pages follow the most recent listing.
     */
    private void paginationScrollListner2() {
        rvKeywords.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    isScroll = true;
                    if (keywordCallType == 2) {
                        apiManager.getKeywordList(156, skip, limit, keywordSearchText);
                    } else {
                        apiManager.getFullKeywordList(156, skip, limit);
                    }
                } else {
                    showToast(FacebookSdk.getApplicationContext(), getString(R.string.network_connection_failed));
                }

            }
        });
    }


    /**
     * Lowers filterCount and rewrites the Apply label with the capped number. A count that reaches
     * 0 shows Apply (0); a call when it is already 0 keeps the count and shows a bare Apply. Like
     * increaseCount it uses tvApply, so it needs showFilter to have run.
     */
    void decreaseCount() {
        if (filterCount > 0) {
            filterCount--;
            if (filterCount <= 10) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
            } else if (filterCount > 10 && filterCount < 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 10 + "+) ");
            } else if (filterCount == 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + ") ");
            } else if (filterCount > 20) {
                tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + "+) ");
            }
        } else {
            tvApply.setText(getResources().getString(R.string.apply));
        }
    }

    /**
     * Raises filterCount with no upper limit; only the label caps what is shown. 9 → 10 shows
     * (10), 10 → 11 shows (10+), 19 → 20 shows (20), 20 → 21 shows (20+).
     */
    void increaseCount() {
        filterCount++;
        if (filterCount <= 10) {
            tvApply.setText(getResources().getString(R.string.apply) + " (" + filterCount + ") ");
        } else if (filterCount > 10 && filterCount < 20) {
            tvApply.setText(getResources().getString(R.string.apply) + " (" + 10 + "+) ");
        } else if (filterCount == 20) {
            tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + ") ");
        } else if (filterCount > 20) {
            tvApply.setText(getResources().getString(R.string.apply) + " (" + 20 + "+) ");
        }
    }

    //free paid
    void selectUnselectFree(CustomTextView tvFree) {
        // Toggles free: if held it is removed and the count lowered, otherwise it is added and the
        // count raised. Selected chips get the filled background and white text.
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

    /**
     * Same toggle for paid, which saveFilterData sends as program type code 2.
     */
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
     * Days are multi-select; each selected day counts once in filterCount, and the key stored is
     * the lowercase day name that saveFilterData maps to a number.
     */
    void selectUnselectMonday(CustomTextView tvMonday) {
        if (dayOfWeekList.contains(mondayName)) {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(mondayName);
            decreaseCount();
        } else {
            tvMonday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(mondayName);
            increaseCount();
        }
    }

    void selectUnselectTuesday(CustomTextView tvTuesday) {
        if (dayOfWeekList.contains(tuesdayName)) {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(tuesdayName);
            decreaseCount();
        } else {
            tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(tuesdayName);
            increaseCount();
        }
    }

    void selectUnselectWednesday(CustomTextView tvWednesday) {
        if (dayOfWeekList.contains(wednesdayName)) {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(wednesdayName);
            decreaseCount();
        } else {
            tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(wednesdayName);
            increaseCount();
        }
    }

    void selectUnselectThursday(CustomTextView tvThursday) {
        if (dayOfWeekList.contains(thursdayName)) {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(thursdayName);
            decreaseCount();
        } else {
            tvThursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(thursdayName);
            increaseCount();
        }
    }

    void selectUnselectFriday(CustomTextView tvFriday) {
        if (dayOfWeekList.contains(fridayName)) {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(fridayName);
            decreaseCount();
        } else {
            tvFriday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(fridayName);
            increaseCount();
        }
    }

    void selectUnselectSaturday(CustomTextView tvSaturday) {
        if (dayOfWeekList.contains(saturdayName)) {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            dayOfWeekList.remove(saturdayName);
            decreaseCount();
        } else {
            tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(saturdayName);
            increaseCount();
        }
    }

    /**
     * saveFilterData sends Sunday as day 0 and Monday to Saturday as 1 to 6.
     */
    void selectUnselectSunday(CustomTextView tvSunday) {
        if (dayOfWeekList.contains(sundayName)) {
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color2));
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_unselected);
            dayOfWeekList.remove(sundayName);
            decreaseCount();
        } else {
            tvSunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
            tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dayOfWeekList.add(sundayName);
            increaseCount();
        }
    }

    /**
     * Selecting AM clears the list first, so only one time slot is ever held; tapping AM again
     * empties it. Either way PM and All Day are painted unselected, since at most one slot chip
     * can look selected.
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

    /**
     * Same single-choice rule for PM, which saveFilterData sends as slot 2.
     */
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

    /**
     * The all-day key is allDayName; saveFilterData sends it as slot 3, and setSelectedFilterData
     * paints All Day for any saved slot other than am or pm.
     */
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

    /**
     * Keeps seasons worth one step of filterCount. When another season was held, the first
     * decrease cancels its step before the new one adds one; tapping the held season removes one;
     * picking from none adds one. Example: count 3 with winter held, tap spring: 2, then back to
     * 3.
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

    /**
     * Same counting as selectUnselectSpring, for summer.
     */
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

    /**
     * The fall key is a literal string, matched the same way by saveFilterData and
     * setSelectedFilterData.
     */
    void selectUnselectFall(CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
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

    /**
     * saveFilterData sends winter as season code 1.
     */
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
     * Paints the chips of the last applied filter from the saved model. Only colours change: the
     * selection lists keep what they already held, since clearAllData and resetALL are the only
     * code that empties them. Program types are read as codes, 1 for free and 2 for paid, while
     * slot, season and days are read as the lowercase keys the toggles use, compared ignoring
     * case.
     */
    private void setSelectedFilterData(SaveFilterModel model, CustomTextView tvFree, CustomTextView tvPaid,
                                       CustomTextView tvMonday, CustomTextView tvTuesday, CustomTextView tvWednesday,
                                       CustomTextView tvThursday, CustomTextView tvFriday, CustomTextView tvSaturday, CustomTextView tvSunday,
                                       CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay, CustomTextView tvSpring, CustomTextView tvSummer,
                                       CustomTextView tvFall, CustomTextView tvWinter) {

        // Any non-empty slot other than am or pm is shown as All Day.
        if (!TextUtils.isEmpty(model.getSlot())) {
            if (model.getSlot().equalsIgnoreCase("am")) {
                tvAm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (model.getSlot().equalsIgnoreCase("pm")) {
                tvPm.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPm.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                tvAllDay.setBackgroundResource(R.drawable.bg_categories_selected);
                tvAllDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        if (model.getFilterProgramType() != null && model.getFilterProgramType().size() > 0) {
            if (model.getFilterProgramType().contains(1)) {
                tvFree.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

            if (model.getFilterProgramType().contains(2)) {
                tvPaid.setBackgroundResource(R.drawable.bg_categories_selected);
                tvPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

        }

        if (!TextUtils.isEmpty(model.getSeason())) {
            if (model.getSeason().equalsIgnoreCase(summerName)) {
                tvSummer.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSummer.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (model.getSeason().equalsIgnoreCase(springName)) {
                tvSpring.setBackgroundResource(R.drawable.bg_categories_selected);
                tvSpring.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (model.getSeason().equalsIgnoreCase("fall")) {
                tvFall.setBackgroundResource(R.drawable.bg_categories_selected);
                tvFall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else if (model.getSeason().equalsIgnoreCase(winterName)) {
                tvWinter.setBackgroundResource(R.drawable.bg_categories_selected);
                tvWinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        // Each saved day lights its own chip; unknown names are skipped.
        if (model.getDays() != null && model.getDays().size() > 0) {
            for (int i = 0; i < model.getDays().size(); i++) {
                if (model.getDays().get(i).equalsIgnoreCase(mondayName)) {
                    tvMonday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvMonday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(tuesdayName)) {
                    tvTuesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvTuesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(wednesdayName)) {
                    tvWednesday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvWednesday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(thursdayName)) {
                    tvThursday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvThursday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(fridayName)) {
                    tvFriday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvFriday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(saturdayName)) {
                    tvSaturday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSaturday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else if (model.getDays().get(i).equalsIgnoreCase(sundayName)) {
                    tvSunday.setBackgroundResource(R.drawable.bg_day_circular_selected);
                    tvSunday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        }
    }


    //    Clear all filter data
    private void clearAllData(CustomTextView tvFree, CustomTextView tvPaid, CustomTextView tvMonday, CustomTextView tvTuesday,
                              CustomTextView tvWednesday, CustomTextView tvThursday, CustomTextView tvFriday, CustomTextView tvSaturday,
                              CustomTextView tvSunday, CustomTextView tvAm, CustomTextView tvPm, CustomTextView tvAllDay,
                              CustomTextView tvSpring, CustomTextView tvSummer, CustomTextView tvFall, CustomTextView tvWinter) {
        // Empties the four selection lists and paints every chip unselected, day chips with a
        // different grey text from the rest. filterCount, buckets, radius and keywords are left to
        // the caller.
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

    //        Save data after applying filter
    private void saveFilterData() {
        // Turns the sheet's selections into both stored filter models and sends page one.
        // SaveFilterModel keeps the UI keys for redrawing the sheet, SendFilterRequest gets
        // numeric codes, and filterList, the list AdapterFilters shows, gets the display labels.
        // Both models are saved on BrasatoApplication before setFilterNumber and mCallApi read
        // them.
        filterList.clear();
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        // Existing models are reused and updated, so any field not set below keeps its earlier
        // value.
        SaveFilterModel newFilterData = brasatoApplication.getFilterData();
        if (newFilterData == null) {
            newFilterData = new SaveFilterModel();
        }
        SendFilterRequest sendfilterModel = brasatoApplication.getSentFilterData();
        if (sendfilterModel == null) {
            sendfilterModel = new SendFilterRequest();
        }

        List<Integer> programTypeListSend = new ArrayList<>();
        ArrayList<Integer> daysTypeListSend = new ArrayList<>();

        // Buckets come only from an adapter built by a bucket reply; before one has loaded, the
        // bucket choice in the models is left unchanged.
        if (bucketListAdapter != null) {
            newFilterData.setBucket(bucketListAdapter.getSelectedBucketIds());
            sendfilterModel.setBucket(bucketListAdapter.getSelectedBucketIds());
            filterList.addAll(bucketListAdapter.getBucketName());
        }

        int timeOfDay = 0;
        // Slot codes: am 1, pm 2, any other key 3; with nothing selected the slot stays 0.
        if (timeOfDayList != null && timeOfDayList.size() > 0) {
            if (timeOfDayList.get(0).equalsIgnoreCase("am")) {
                timeOfDay = 1;
                filterList.add("AM");
            } else if (timeOfDayList.get(0).equalsIgnoreCase("pm")) {
                timeOfDay = 2;
                filterList.add("PM");
            } else {
                timeOfDay = 3;
                filterList.add("All Day");
            }
        }

        // Program type codes: free 1, paid 2. With neither selected, the saved model's premium
        // type is set to 2.
        if (programTypeList != null && programTypeList.size() > 0) {
            if (programTypeList.contains("free")) {
                programTypeListSend.add(1);
                filterList.add("Free");
            }
            if (programTypeList.contains("paid")) {
                programTypeListSend.add(2);
                filterList.add("Paid");
            }
        } else {
            newFilterData.setPremiumType(2);
        }

        int season = 0;
        // Season codes: winter 1, fall 2, summer 3, any other key 4 as spring; none selected sends
        // 0 and saves an empty season.
        if (seasonTypeList != null && seasonTypeList.size() > 0) {
            if (seasonTypeList.get(0).equalsIgnoreCase(winterName)) {
                newFilterData.setSeason(winterName);
                season = 1;
                filterList.add("Winter");
            } else if (seasonTypeList.get(0).equalsIgnoreCase("fall")) {
                newFilterData.setSeason("fall");
                season = 2;
                filterList.add("Fall");
            } else if (seasonTypeList.get(0).equalsIgnoreCase(summerName)) {
                newFilterData.setSeason(summerName);
                season = 3;
                filterList.add("Summer");
            } else {
                newFilterData.setSeason(springName);
                season = 4;
                filterList.add("Spring");
            }
        } else {
            newFilterData.setSeason("");
        }

        if (dayOfWeekList != null && dayOfWeekList.size() > 0) {
            daysTypeListSend.clear();
            // Days are coded Sunday 0 through Saturday 6 in the order they were tapped, so tapping
            // Friday then Monday sends [5, 1].
            for (int i = 0; i < dayOfWeekList.size(); i++) {
                if (dayOfWeekList.get(i).equalsIgnoreCase(sundayName)) {
                    daysTypeListSend.add(0);
                    filterList.add("Sunday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(mondayName)) {
                    daysTypeListSend.add(1);
                    filterList.add("Monday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(tuesdayName)) {
                    daysTypeListSend.add(2);
                    filterList.add("Tuesday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(wednesdayName)) {
                    daysTypeListSend.add(3);
                    filterList.add("Wednesday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(thursdayName)) {
                    daysTypeListSend.add(4);
                    filterList.add("Thursday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(fridayName)) {
                    daysTypeListSend.add(5);
                    filterList.add("Friday");
                } else if (dayOfWeekList.get(i).equalsIgnoreCase(saturdayName)) {
                    daysTypeListSend.add(6);
                    filterList.add("Saturday");
                }
            }

        } else {
            daysTypeListSend.clear();
        }
        if (timeOfDayList.size() > 0) {
            newFilterData.setSlot(timeOfDayList.get(0));
        } else {
            newFilterData.setSlot("");
        }
        // A copy is saved, so later toggles do not change the stored model.
        newFilterData.setDays(new ArrayList<>(dayOfWeekList));
        if (programTypeList.size() > 0) {
            // Only the first program type key is saved here; all selected ones are kept as codes
            // in filterProgramType.
            newFilterData.setProgramType(programTypeList.get(0));
        }

        newFilterData.setFilterProgramType(programTypeListSend);
        newFilterData.setTimestamp(System.currentTimeMillis());
        // Reset all can run when only the category dialog was ever opened.
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
        sendfilterModel.setDays(daysTypeListSend);
        sendfilterModel.setSlot(timeOfDay);
        sendfilterModel.setFilter_program_type(programTypeListSend);
        sendfilterModel.setSeason(season);
        if (daysTypeListSend.size() > 0) {
            sendfilterModel.setDays(daysTypeListSend);
        }
        // A new filter starts paging from the top with the initial cursor values.
        programType = 3;
        timestamp = 0;
        pageNo = 1;

        // Exactly one program type becomes the premium type, so only Free gives 1 and only Paid
        // gives 2; none or both give 2.
        if (sendfilterModel.getFilter_program_type().size() == 1) {
            premiumType = sendfilterModel.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }
        sendfilterModel.setPremium_type(premiumType);
        sendfilterModel.setProgramType(programType);
        sendfilterModel.setTimestamp(timestamp);
        newFilterData.setRadius(distaceProgress);
        sendfilterModel.setRadius(distaceProgress);
        // The radius label is always added, even at 0 miles, followed by one label per keyword.
        filterList.add(distaceProgress + " miles");
        // One copy of the keywords is shared by both models and is separate from
        // selectedKeyWordList.
        ArrayList<String> copyKeywordList = new ArrayList<>(selectedKeyWordList);
        newFilterData.setKeyword(copyKeywordList);
        sendfilterModel.setKeyword(copyKeywordList);

        for (int i = 0; i < copyKeywordList.size(); i++) {
            filterList.add(copyKeywordList.get(i));
        }

        newFilterData.setFilterCount(filterCount);
        brasatoApplication.setFilterData(newFilterData, sendfilterModel);
        // num is recomputed before the request goes out, so the reply handler sees the new value.
        setFilterNumber();
        mCallApi(true, sendfilterModel);
        adapterFilters.notifyDataSetChanged();
    }

    /**
     * Counts the filter groups present in the saved request into num, one each for buckets,
     * program type, days, slot, season, keywords and radius, giving 0 to 7, and adds the bucket
     * count to the categories label. Example: two buckets and a 5 mile radius give num 2 and a
     * label ending in (2). With no saved request num keeps its previous value.
     */
    private void setFilterNumber() {
        SendFilterRequest sendfilterModel = brasatoApplication.getSentFilterData();
        if (sendfilterModel != null) {
            num = 0;
            if (sendfilterModel.getBucket() != null && sendfilterModel.getBucket().size() > 0) {
                num++;
                tvCategories.setText(getString(R.string.categories) + " (" + sendfilterModel.getBucket().size() + ")");
            }
            else {
                tvCategories.setText(getString(R.string.categories));
            }

            if (sendfilterModel.getFilter_program_type() != null && sendfilterModel.getFilter_program_type().size() > 0) {
                num++;
            }
            if (sendfilterModel.getDays() != null && sendfilterModel.getDays().size() > 0) {
                num++;
            }
            if (sendfilterModel.getSlot() > 0) {
                num++;
            }
            if (sendfilterModel.getSeason() > 0) {
                num++;
            }
            if (sendfilterModel.getKeyword() != null && sendfilterModel.getKeyword().size() > 0) {
                num++;
            }
            if (sendfilterModel.getRadius() > 0) {
                num++;
            }

        }
        else {
            tvCategories.setText(getString(R.string.categories));
        }
    }


    /**
     * Adds location, page size and page to the request and sends it through apiManage2. A radius
     * of 0 sends zero coordinates and no radius; a non-zero radius uses the stored coordinates, or
     * the Chicago fallback when either stored value is exactly 0.0. scrolledDown true marks a new
     * search: reachedEnd is cleared and the reply replaces the grid, while false appends a page.
     */
    private void mCallApi(boolean scrolledDown, SendFilterRequest requestModel) {

        if (distaceProgress != 0) {
            requestModel.setRadius(distaceProgress);
            if (UserPreferences.getLatitude() != 0.0 && UserPreferences.getLongitude() != 0.0) {
                requestModel.setLatitude(UserPreferences.getLatitude());
                requestModel.setLongitude(UserPreferences.getLongitude());

            } else {
                requestModel.setLatitude(chicago_lat);
                requestModel.setLongitude(chicago_lng);

            }
        } else {
            requestModel.setLatitude(0.0);
            requestModel.setLongitude(0.0);
            requestModel.setRadius(0);

        }
        // Pages are always 10 programs long.
        requestModel.setPage_size(10);
        requestModel.setPage(pageNo);

        if (scrolledDown) {
            reachedEnd = false;
        }
        int API_CODE = scrolledDown ? INIT_API_CODE : REFRESH_API_CODE;

        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManage2.filterMapList(requestModel, API_CODE);
        } else {
            showToast(requireContext(), getString(R.string.internet_connection_error));
        }


    }

    /**
     * Prepares the filtered grid and starts each view with empty filters: fresh models are stored
     * on BrasatoApplication, num is recomputed from them, and the request gets the Chicago
     * coordinates and the initial cursor. No request is sent here.
     */
    public void initNew() {

        dialogPopup = new DialogPopup(requireContext());
        paginationScrollListner();
        brasatoApplication = (BrasatoApplication) activity.getApplication();
        brasatoApplication.setFilterData(new SaveFilterModel(), new SendFilterRequest());
        setFilterNumber();
        SendFilterRequest sendfilterModel = brasatoApplication.getSentFilterData();
        if (sendfilterModel == null) {
            sendfilterModel = new SendFilterRequest();
        }
        sendfilterModel.setLatitude(chicago_lat);
        sendfilterModel.setLongitude(chicago_lng);
        programType = 3;
        timestamp = 0;
        pageNo = 1;

        // A single program type in the request becomes the premium type; otherwise 2 is used.
        if (sendfilterModel.getFilter_program_type().size() == 1) {
            premiumType = sendfilterModel.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }

        sendfilterModel.setProgramType(programType);
        sendfilterModel.setPremium_type(premiumType);
        sendfilterModel.setTimestamp(timestamp);
        brasatoApplication.setSendFilterModel(sendfilterModel);
    }

    /**
     * Sets up the two-column grid over programList and loads more while scrolling down once the
     * end is within reach: first visible position + visible count + 2 ≥ item count. Example: first
     * visible 6, 4 visible, 12 items gives 12 ≥ 12 and loads. The loading flag stops repeats while
     * a page is in flight.
     */
    private void paginationScrollListner() {
        layoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapterProgramListFragment = new ProgramAdapterNew(requireContext(), programList);
        // Stable ids let RecyclerView match item views across notifyDataSetChanged calls.
        adapterProgramListFragment.setHasStableIds(true);
        recyclerView.setAdapter(adapterProgramListFragment);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        if ((pastVisibleItems + visibleItemCount + 2) >= totalItemCount) {
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Advances pageNo and sends the next page with a cursor from the last program in the grid: its
     * program type, its creation time as timestamp, and a premium type of 2 unless the program has
     * a non-zero free or paid value, with paid winning when both do. Offline, pageNo and loading
     * are rolled back so the same page can be asked for later.
     */
    private void loadMore() {
        if (!reachedEnd) {
            // loading stays true until a success for INIT_API_CODE or REFRESH_API_CODE clears it,
            // or until the connection check below fails.
            // Until then the scroll listener cannot ask for the same page twice.
            loading = true;
            pageNo += 1;
            if (NetworkConnection.getInstance(requireContext()).isConnected()) {
                // True only when pageNo is 1 after the increment; in that case the initial cursor
                // is used instead of the last program.
                if ((pageNo - 1) * 10 == 0) {
                    programType = 3;
                    timestamp = 0;
                  premiumType = 2;

                } else {
                    int i = programList.size() - 1;
                    programType = programList.get(i).getProgramType();
                    timestamp = programList.get(i).getCreatedAt();
                    premiumType = 2;

                    if (programList.get(i).getFree() != 0) {
                        premiumType = programList.get(i).getFree();
                    }
                    if (programList.get(i).getPaid() != 0) {
                        premiumType = programList.get(i).getPaid();
                    }
                }
                SendFilterRequest sendfilterModel = brasatoApplication.getSentFilterData();
                if (sendfilterModel == null) {
                    sendfilterModel = new SendFilterRequest();
                }
                sendfilterModel.setTimestamp(timestamp);
                sendfilterModel.setProgramType(programType);
                sendfilterModel.setPremium_type(premiumType);
                mCallApi(false, sendfilterModel);
            } else {
                loading = false;
                pageNo -= 1;
                showToast(requireContext(), getString(R.string.network_connection_failed));
            }
        }
    }

    /**
     * Redraws the whole grid after programList changes.
     */
    private void mUpdateAdapter() {
        if (adapterProgramListFragment != null) {
            adapterProgramListFragment.notifyDataSetChanged();
        }
    }

    /**
     * Applies only the category choice: the bucket ids go into both saved models, the cursor is
     * reset to page one, and page one is requested, while the other groups keep their saved
     * values. With no bucket adapter yet, the saved buckets stay as they were.
     */
    private void saveSendBucketFilter() {
        SaveFilterModel newFilterData = brasatoApplication.getFilterData();
        SendFilterRequest sendFilterRequest = brasatoApplication.getSentFilterData();
        if (sendFilterRequest == null) {
            sendFilterRequest = new SendFilterRequest();
        }

        if (newFilterData == null) {
            newFilterData = new SaveFilterModel();
        }

        if (bucketListAdapter != null) {
            newFilterData.setBucket(bucketListAdapter.getSelectedBucketIds());
            sendFilterRequest.setBucket(bucketListAdapter.getSelectedBucketIds());
        }

        programType = 3;
        timestamp = 0;
        pageNo = 1;

        if (sendFilterRequest.getFilter_program_type().size() == 1) {
            premiumType = sendFilterRequest.getFilter_program_type().get(0);
        } else {
            premiumType = 2;
        }

        sendFilterRequest.setPremium_type(premiumType);
        sendFilterRequest.setProgramType(programType);
        sendFilterRequest.setTimestamp(timestamp);

        brasatoApplication.setFilterData(newFilterData, sendFilterRequest);
        setFilterNumber();
        mCallApi(true, sendFilterRequest);
    }

    /**
     * Unselects every loaded bucket and redraws; nothing is saved until Apply.
     */
    private void clearAllCategories() {
        for (Bucket bucketItem : bucketList) {
            bucketItem.setIsBucketSelected(false);
        }

        if (bucketListAdapter != null) {
            bucketListAdapter.notifyDataSetChanged();
        }
    }

    //    Select categories those are selected from previous list.
    private void setSelectedBuckets(SaveFilterModel addEventRequest) {

        // Every bucket is cleared first, then each one whose id equals a saved id is marked, so
        // choices that were never applied are dropped each time the list reloads.
        for (Bucket bucketItem : bucketList) {
            bucketItem.setIsBucketSelected(false);
        }

        if (addEventRequest != null && addEventRequest.getBucket() != null && addEventRequest.getBucket().size() > 0) {
            for (int i = 0; i < bucketList.size(); i++) {
                for (int j = 0; j < addEventRequest.getBucket().size(); j++) {
                    if (bucketList.get(i).getId().equals(addEventRequest.getBucket().get(j))) {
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

    //     Get list of categories from server and display in dialog.
    private void getBucketList() {
        // The code 13 reply fills whichever bucket list rvBuckets points at when it arrives.
        if (AppUtils.isNetworkAvailable(getContext()))
            apiManage2.getUserBuckets(13);
        else
            showToast(requireContext(), getString(R.string.internet_connection_error));
    }

    //Clear all filters
    @OnClick(R.id.tvResetAll)
    void resetALL() {
        // Empties every selection held in the fragment, radius and keywords included, then saves
        // and sends the empty filter through saveFilterData, which also rebuilds the chip strip.
        // filterCount returns to 1; the sheet's chips do not need to exist for this.
        selectedKeyWordList.clear();
        distaceProgress = 0;
        filterCount = 1;
        filterList.clear();
        programTypeList.clear();
        dayOfWeekList.clear();
        seasonTypeList.clear();
        timeOfDayList.clear();
        clearAllCategories();
        saveFilterData();

    }

    /**
     * Offset for a 1-based page: (page − 1) × limit, so with the limit of 10 page 1 gives 0 and
     * page 4 gives 30.
     */
    public int getSkip(int page) {
        return ((page - 1) * limit);
    }

    /**
     * Handles taps from the keyword list and the category grid. model is an index into keywordList
     * and pos an action: 1 unselects that keyword, 2 selects it while fewer than five are held, 3
     * adds one to the count for a picked category, and any other value removes one.
     */
    @Override
    public void onItemClickListener(View v, int model, int pos) {
        if (pos == 1) {
            // removeAll with a singleton drops every copy of the keyword.
            selectedKeyWordList.removeAll(Collections.<String>singleton(keywordList.get(model).getKeyword()));
            keywordList.get(model).setChecked(false);
            decreaseCount();
            setTagAdapter();
        } else if (pos == 2) {
            // At five keywords the tap is refused and the adapter redrawn, so the row again shows
            // the unchanged checked flag.
            if (selectedKeyWordList.size() < 5) {
                selectedKeyWordList.add(keywordList.get(model).getKeyword());
                keywordList.get(model).setChecked(true);
                increaseCount();
            } else {
                showToast(getContext(), getResources().getString(R.string.only_5_keyword));
                keywordAdapter.notifyDataSetChanged();
            }
            setTagAdapter();
        } else if (tvApply == null) {
            // A category tap in the category dialog before any filter sheet was opened: there is
            // no Apply label to count on yet.
        } else if (pos == 3) {
            increaseCount();
        } else {
            decreaseCount();
        }
    }

    //    Set adapter for show selected keyword
    public void setTagAdapter() {
        // Rebuilds the tag row from selectedKeyWordList by setting a new adapter each time. A
        // tag's cross lowers the count, removes every copy of that keyword, unchecks it in
        // keywordList and rebuilds the row. It needs tagFlowLayout, which only showFilter sets.
        TagFlowLayout.Adapter tagAdapter = new TagFlowLayout.Adapter(getActivity()) {
            private View view;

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
            protected void onBindView(View view, final int position) {
                ImageView ivCross = view.findViewById(R.id.iv_cross);
                TextView tvKeyword = view.findViewById(R.id.tv_keyword);
                tvKeyword.setText(selectedKeyWordList.get(position));
                tvKeyword.setTag(position);
                ivCross.setOnClickListener(v -> {
                    decreaseCount();
                    selectedKeyWordList.removeAll(Collections.singleton(tvKeyword.getText()));
                    for (int i = 0; i < keywordList.size(); i++) {
                        if (keywordList.get(i).getKeyword().equals(tvKeyword.getText())) {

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

    /**
     * Asks the server with code 168 whether this user's home is marked null, using the stored
     * coordinates and fixed paging arguments; the reply chooses between runNullCase and
     * getHomeData.
     */
    private void checkNullHomeOrNot() {
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.checkNullHome(UserPreferences.getLatitude(),UserPreferences.getLongitude(),10,3,1,2,168);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }
    }

    /**
     * Opens a new dialog each time, titled with the tapped bucket's name and listing the shared
     * data list. Tapping an item unbookmarks it when its bookmark is 1 and bookmarks it otherwise;
     * the reply then closes this dialog and reloads. Scrolling brings in more items with code 172.
     */
    public void showActivityDialogueForNull(List<GetKeywordResponse.Datum> data) {
        dialogListIssue = new Dialog(requireContext(), R.style.ListingDilogue);
        View view = getLayoutInflater().inflate(R.layout.dilogue_null_home, null);
        dialogListIssue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogListIssue.setContentView(view);
        dialogListIssue.setCanceledOnTouchOutside(true);
        dialogListIssue.show();

        ImageView ivCross = view.findViewById(R.id.ivCross);
        rv = view.findViewById(R.id.rv);
        CustomTextView head = view.findViewById(R.id.head);

        head.setText(nullBucketName);

        // linearLayoutManager is reassigned to this dialog's list so that the paging listener
        // built next watches it.
        linearLayoutManager = new LinearLayoutManager(requireContext());
        rv.setLayoutManager(linearLayoutManager);
        adapterNullCase = new AdapterNullCase(data, requireContext(), true, pos -> {
            if (data.get(pos).bookmark == 1) {
                hitUnBookmarkApi(data.get(pos).id);
            } else {
                hitBookmarkApi(data.get(pos).id);
            }
        });
        rv.setAdapter(adapterNullCase);
        paginationScrollListenerNullKeywords();

        ivCross.setOnClickListener(v -> dialogListIssue.dismiss());
    }

    /**
     * Shows the null home's buckets in place of the program list. A bucket tap remembers its name
     * and type and asks for up to 100 of its items from offset 0 with code 169, using the reply's
     * pit value. Nothing changes when the reply has no home.
     */
    public void runNullCase(HomeNullResponse body) {
        if (body.home != null) {

            AdapterHomeNull adapterHomeNull = new AdapterHomeNull(requireContext(), body.home, (type, bucketName) -> {
                nullBucketName = bucketName;
                nullBucketType = type;
                apiManager.getKeywordsNull(100,0,body.pit,nullBucketType,
                        nullBucketName,169);
            });
            recycler_view_interest.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view_interest.setItemAnimator(new DefaultItemAnimator());
            recycler_view_interest.setAdapter(adapterHomeNull);
        }
    }

    //bookmark and unbookmark api
    public void hitUnBookmarkApi(String id) {
        // The code 170 reply shows the server message and reloads the list from the top.
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.deleteBookmark(id, 170);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }
    }

    public void hitBookmarkApi(String id) {
        // Code 171 goes to the same reload path; offline only a toast is shown and the dialog
        // stays open.
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.bookmark(id, 171);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }
    }

    /**
     * Pages after the first use code 172, so they are appended to the open dialog rather than
     * opening a new one. The offset is the number of items already loaded.
     */
    private void paginationScrollListenerNullKeywords() {
        rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
                    // The offset is the number of items already held, so after the first 100-item
                    // load the next request skips 100.
                    skip=totalItemsCount;
                    apiManager.getKeywordsNull(limit,skip, homeNullResponse.pit,nullBucketType,nullBucketName,172);
                } else {
                    showToast(FacebookSdk.getApplicationContext(), getString(R.string.network_connection_failed));
                }

            }
        });
    }

}
