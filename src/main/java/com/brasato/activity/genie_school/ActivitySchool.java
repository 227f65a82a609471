/*
 * Lists schools that match the user's university preferences and lets the user bookmark them, edit
 * the preferences in a bottom sheet, or open a school's details. Saved preferences are fetched
 * first with request 189 and turned into selection flags on six option lists. The same list
 * objects are handed to every PreferencesBottomSheet. When a query is built, setFilterData reads
 * their flags back into numeric or text codes for the school request 184, and after a filter
 * callProfileEdit also saves them with request 188. All replies arrive in isSuccess or isError and
 * are told apart by request code.
 */
package com.brasato.activity.genie_school;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.genie_school.adapter.AdapterSchoolList;
import com.brasato.activity.genie_school.interfaces.FilterInterface;
import com.brasato.activity.genie_school.interfaces.SchoolListItemClickListener;
import com.brasato.activity.genie_school.model.SchoolPreferencesModel;
import com.brasato.activity.home.profile_fragment.bean.Result;
import com.brasato.activity.profilemodules.SavedPlacesActivity;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.databinding.ActivitySchoolPreferencesBinding;
import com.brasato.model.SchoolData;
import com.brasato.model.SchoolResponse;
import com.brasato.model.UniversityPreferences;
import com.brasato.model.UniversityRequest;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomGridLayoutManager;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class ActivitySchool extends BaseActivity implements SchoolListItemClickListener, ResponseInterface, FilterInterface {

    //region Declaration Part
    AdapterSchoolList adapterSchoolPreferences;
    /**
     * Replaced by a new ApiManager before every request, with this activity as the callback for
     * both success and error.
     */
    private ApiManager apiManager;
    private final ArrayList<SchoolData> dataList = new ArrayList<>();
    private ActivitySchoolPreferencesBinding binding;
    private CustomGridLayoutManager linearLayoutManager;
    /**
     * Code lists sent to the server; setFilterData rebuilds them from the option flags before each
     * school query, and callProfileEdit reuses them.
     */
    private ArrayList<Integer> school_size = new ArrayList<>();
    private ArrayList<Integer> distanceData = new ArrayList<>();
    private ArrayList<Integer> costData = new ArrayList<>();
    private ArrayList<Integer> university_prestige = new ArrayList<>();
    private ArrayList<String> regionData = new ArrayList<>();
    private ArrayList<String> public_private = new ArrayList<>();
    /**
     * FIFO queues of school ids awaiting a bookmark or unbookmark reply. The oldest id is taken on
     * each reply or error for that request code, so ids pair correctly only if replies arrive in
     * request order.
     */
    private final ArrayList<String> pendingBookmarkIds = new ArrayList<>();
    private final ArrayList<String> pendingUnBookmarkIds = new ArrayList<>();
    /**
     * True while the next empty school reply belongs to the first page after a filter, so that
     * reply shows the no-result view. The More button sets it false, so an empty follow-up page
     * leaves the current list on screen.
     */
    private Boolean llNoResult = false;
    /**
     * Paging window for the school query: the first page asks for 4 rows from offset 0, and More
     * asks for up to 1000 from offset 4.
     */
    int skip = 0;
    int limit = 4;
    /**
     * Option lists for the bottom sheet; their isSelected flags are what setFilterData turns into
     * query codes.
     */
    private ArrayList<SchoolPreferencesModel> distance;
    private ArrayList<SchoolPreferencesModel> size;
    private ArrayList<SchoolPreferencesModel> region;
    private ArrayList<SchoolPreferencesModel> university;
    private ArrayList<SchoolPreferencesModel> publicPrivate;
    private ArrayList<SchoolPreferencesModel> cost;
    //endregion

    //region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_preferences);
        // The lists must be loaded before setInit, since both the sheet and the saved-preference
        // mapping index into them.
        distance = ItemsValues.getItemList("DISTANCE");
        size = ItemsValues.getItemList("SIZE");
        region = ItemsValues.getItemList("REGION");
        university = ItemsValues.getItemList("UNIVERSITY");
        publicPrivate = ItemsValues.getItemList("PUBLIC_PRIVATE");
        cost = ItemsValues.getItemList("COST");
        setInit();
        setOnClickListeners();
    }

    //endregion
    //region InitComponent

    private void setInit() {
        // Inter-word justification exists only from API level O; older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // When launched with isPrefrenceOpen, the sheet appears at once and no saved preferences
        // are fetched. Otherwise the list waits for the 189 reply.
        if (getIntent().hasExtra("isPrefrenceOpen")) {
            openBottomSheet();
        } else {
            getPrefrence();
        }
    }

    private void openBottomSheet() {
        // Preselects the first prestige option every time the sheet opens this way; setFilterData
        // sends that option as prestige code 2.
        university.get(0).isSelected = true;
        PreferencesBottomSheet rd = new PreferencesBottomSheet(distance, size, region, university, publicPrivate, cost, this);
        rd.show(getSupportFragmentManager(), rd.getTag());
    }

    private void getPrefrence() {
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getPrefrence(189);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Appends a page to dataList, then rebuilds the layout manager and adapter from scratch, which
     * also scrolls back to the top. The isSelected reset covers every row, including rows from
     * earlier pages. Only above four rows does this enable scrolling and hide More, so after a
     * first page of four or fewer, More stays visible.
     */
    private void addDataToList(List<SchoolData> dataList1) {

        dataList.addAll(dataList1);
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).isSelected = false;
        }
        linearLayoutManager = new CustomGridLayoutManager(this);
        adapterSchoolPreferences = new AdapterSchoolList("DISTANCE", this, dataList, this);
        binding.rvSchoolList.setLayoutManager(linearLayoutManager);
        binding.rvSchoolList.setItemAnimator(new DefaultItemAnimator());
        binding.rvSchoolList.setAdapter(adapterSchoolPreferences);
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        if (dataList.size() > 4) {
            linearLayoutManager.setScrollEnabled(true);
            binding.llMore.setVisibility(View.GONE);
        }
    }

    //endregion
    //region Click Events Listeners

    private void setOnClickListeners() {
        // ivReviewPreferences, btnGotIt and tvBack each open a fresh sheet built on the same
        // shared option lists.
        binding.ivReviewPreferences.setOnClickListener(view -> {
            PreferencesBottomSheet rd = new PreferencesBottomSheet(distance, size, region, university, publicPrivate, cost, ActivitySchool.this);
            rd.show(getSupportFragmentManager(), rd.getTag());
        });

        // Loads the remaining schools after the first page of four
        binding.llMore.setOnClickListener(view -> {
            // The layout manager exists only after a non-empty page has arrived, hence the null
            // check.
            if (linearLayoutManager != null) {
                linearLayoutManager.setScrollEnabled(true);
            }
            binding.llMore.setVisibility(View.GONE);
            // The first page is still on screen, so an empty reply to this request must not show
            // the no-result view.
            llNoResult = false;
            skip = 4;
            limit = 1000;
            callSchoolApi(false);
        });

        binding.btnGotIt.setOnClickListener(view -> {
            PreferencesBottomSheet rd = new PreferencesBottomSheet(distance, size, region, university, publicPrivate, cost, ActivitySchool.this);
            rd.show(getSupportFragmentManager(), rd.getTag());
        });

        binding.ivBack.setOnClickListener(view -> finish());
        // Like the two handlers above, this opens the preference sheet; only ivBack closes the
        // activity.
        binding.tvBack.setOnClickListener(view -> {
            PreferencesBottomSheet rd = new PreferencesBottomSheet(distance, size, region, university, publicPrivate, cost, ActivitySchool.this);
            rd.show(getSupportFragmentManager(), rd.getTag());
        });
    }

    /**
     * pos indexes dataList directly, so it must match the adapter's row order. "header" opens
     * details, "bookmark" and "unbookmark" send the matching request, and any other status is
     * ignored.
     */
    @Override
    public void onSchoolItemClickListener(int pos, String status) {
        if (status.equalsIgnoreCase("header")) {
            Intent intent = new Intent(ActivitySchool.this, ActivitySchoolDetails.class);
            intent.putExtra("navigation_from", "SchoolDetails");
            intent.putExtra("schoolID", dataList.get(pos).getId());
            // The details screen gets the first prestige option's name if that option is selected,
            // and otherwise the second option's name, even when neither is selected.
            if (university.get(0).isSelected) {
                intent.putExtra("universityPrestige", university.get(0).itemName);
            } else {
                intent.putExtra("universityPrestige", university.get(1).itemName);
            }
            startActivity(intent);
        } else if (status.equalsIgnoreCase("bookmark")) {
            callBookMarkApi(pos);
        } else if (status.equalsIgnoreCase("unbookmark")) {
            callUnBookMarkApi(pos);
        }
    }


    //endregion

    //region CallAPi

    private void callBookMarkApi(int pos) {
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Each pending school id is queued, and the response updates the row with that id.
            pendingBookmarkIds.add(dataList.get(pos).getId());
            apiManager.bookmarkApi(185, dataList.get(pos).getId());
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors callBookMarkApi with request 186; its reply clears the row's bookmark flag instead
     * of setting it.
     */
    private void callUnBookMarkApi(int pos) {
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            pendingUnBookmarkIds.add(dataList.get(pos).getId());
            apiManager.unBookmarkApi(186, dataList.get(pos).getId());
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setFilterData runs first so the code lists match the current flags. For example, with the
     * first and third distance options selected and nothing else, a first page sends skip 0, limit
     * 4, distance "[1, 3]" and "[]" for every other filter.
     */
    public void callSchoolApi(Boolean isUpdateProfile) {
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            setFilterData();
            apiManager.schoolApi(184, skip, limit, intToString(distanceData), stringToString(regionData), intToString(costData), stringToString(public_private), intToString(university_prestige), intToString(school_size));
            // The save request goes out right after the query, without waiting for the query's
            // reply.
            if (isUpdateProfile) {
                callProfileEdit();
            }
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves whatever code lists the last setFilterData built, so it reflects current selections
     * only when it follows that call, as it does inside callSchoolApi.
     */
    public void callProfileEdit() {
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            UniversityRequest universityRequest = new UniversityRequest();
            UniversityPreferences universityPreferences = new UniversityPreferences();
            universityPreferences.setCost(costData);
            universityPreferences.setDistanceFromHome(distanceData);
            universityPreferences.setSchoolSize(school_size);
            universityPreferences.setRegion(regionData);
            universityPreferences.setPublicPrivate(public_private);
            universityPreferences.setUniversityPrestige(university_prestige);
            universityRequest.setUniversityPreferences(universityPreferences);
            apiManager.setPrefrence(188, universityRequest);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears each code list and rebuilds it in option order. Distance and size map indexes 0, 1, 2
     * to codes 1, 2, 3, prestige maps index 0 to 2 and index 1 to 1, and region and school type
     * send option names as text. A non-empty option list must hold at least as many entries as are
     * indexed here.
     */
    private void setFilterData() {
        distanceData.clear();
        school_size.clear();
        regionData.clear();
        public_private.clear();
        university_prestige.clear();
        costData.clear();
        if (distance != null && distance.size() > 0) {
            if (distance.get(0).isSelected)
                distanceData.add(1);
            if (distance.get(1).isSelected)
                distanceData.add(2);
            if (distance.get(2).isSelected)
                distanceData.add(3);
        }

        if (size != null && size.size() > 0) {
            if (size.get(0).isSelected)
                school_size.add(1);
            if (size.get(1).isSelected)
                school_size.add(2);
            if (size.get(2).isSelected)
                school_size.add(3);
        }
        if (region != null && region.size() > 0) {
            if (region.get(0).isSelected)
                regionData.add("Northeast");
            if (region.get(1).isSelected)
                regionData.add("South");
            if (region.get(2).isSelected)
                regionData.add("Midwest");
            if (region.get(3).isSelected)
                regionData.add("West");
        }
        // Cost codes run in reverse: selecting only the first cost option sends [3], only the
        // third sends [1].
        if (cost != null && cost.size() > 0) {
            if (cost.get(0).isSelected)
                costData.add(3);
            if (cost.get(1).isSelected)
                costData.add(2);
            if (cost.get(2).isSelected)
                costData.add(1);
        }
        if (publicPrivate != null && publicPrivate.size() > 0) {
            if (publicPrivate.get(0).isSelected) {
                public_private.add("Public");
            }
            if (publicPrivate.get(1).isSelected) {
                public_private.add("Private");
            }
            if (publicPrivate.get(2).isSelected) {
                public_private.add("Federal Academy");
            }
        }
        if (university != null && university.size() > 0) {
            if (university.get(0).isSelected) {
                university_prestige.add(2);
            }
            if (university.get(1).isSelected) {
                university_prestige.add(1);
            }
        }
    }

    /**
     * Builds a bracketed list separated by a comma and a space: 1 and 3 give "[1, 3]", and an
     * empty list gives "[]".
     */
    private String intToString(ArrayList<Integer> cost) {
        String hobbiesString = "[";
        for (int i = 0; i < cost.size(); i++) {
            if (i == 0) {
                hobbiesString = hobbiesString + String.valueOf(cost.get(i));
            } else {
                hobbiesString = hobbiesString + ", " + String.valueOf(cost.get(i));
            }
        }
        hobbiesString = hobbiesString + "]";
        return hobbiesString;
    }

    /**
     * Same format with each value wrapped in double quotes; Northeast and West give ["Northeast",
     * "West"], and an empty list gives [].
     */
    private String stringToString(ArrayList<String> interest) {
        String hobbiesString = "[";
        for (int i = 0; i < interest.size(); i++) {
            if (i == 0) {
                hobbiesString = hobbiesString + "\"" + interest.get(i) + "\"";
            } else {
                hobbiesString = hobbiesString + ", " + "\"" + interest.get(i) + "\"";
            }
        }
        hobbiesString = hobbiesString + "]";
        return hobbiesString;
    }

    /**
     * Turns a one-based page number into an offset using the current limit: page 3 with limit 4
     * gives 8, and page 1 gives 0. The parameter shadows the skip field, which stays unchanged.
     */
    public int getSkip(int skip) {
        return (skip - 1) * limit;
    }

    //endregion
    //region SuccessFailure

    @Override
    public void isSuccess(Object response, int requestCode) {
        // School page reply: a non-empty page is appended. An empty page shows the no-result view
        // when it is the first page after a filter, and otherwise only hides More.
        if (requestCode == 184) {
            SchoolResponse schoolData = (SchoolResponse) response;
            // A null response goes to the empty branch; a non-null response must have a non-null
            // data list for the size check.
            if (schoolData != null && schoolData.getData().size() > 0) {
                binding.llNoResult.setVisibility(View.GONE);
                binding.rvSchoolList.setVisibility(View.VISIBLE);
                addDataToList(schoolData.getData());
            } else {
                if (llNoResult) {
                    binding.llNoResult.setVisibility(View.VISIBLE);
                    binding.llMore.setVisibility(View.GONE);
                    binding.rvSchoolList.setVisibility(View.GONE);
                } else {
                    binding.llNoResult.setVisibility(View.GONE);
                    binding.llMore.setVisibility(View.GONE);
                    binding.rvSchoolList.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 185) {
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(this, addSchoolResponse.message);
            // The bookmark flag is set locally on the row with the queued id rather than refetched.
            setBookmarkById(pendingBookmarkIds.isEmpty() ? null : pendingBookmarkIds.remove(0), 1);
            adapterSchoolPreferences.notifyDataSetChanged();
        } else if (requestCode == 186) {
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(this, addSchoolResponse.message);
            setBookmarkById(pendingUnBookmarkIds.isEmpty() ? null : pendingUnBookmarkIds.remove(0), 0);
            adapterSchoolPreferences.notifyDataSetChanged();
        } else if (requestCode == 189) {
            // The cast requires the 189 reply to be a Result.
            setBomSheetPrefrenceData((Result) response);
        }
    }

    /**
     * Every row carrying that id is updated, so duplicate rows of one school all change. A null
     * id, from an empty queue, changes nothing.
     */
    private void setBookmarkById(String id, int value) {
        for (SchoolData item : dataList) {
            if (id != null && id.equals(item.getId())) {
                item.setBookmark(value);
            }
        }
    }

    /**
     * Turns saved preference codes back into option flags, the inverse of setFilterData. Flags are
     * only set to true here, so selections already on the lists stay. With preferences present,
     * the first page is queried without saving. With none, a first-poll launch opens the sheet and
     * a normal launch shows the add-polls dialog. When getUser() is null, nothing happens.
     */
    private void setBomSheetPrefrenceData(Result response) {
        ArrayList<Integer> new_distanceData = new ArrayList<>();
        ArrayList<Integer> new_school_size = new ArrayList<>();
        ArrayList<Integer> new_costData = new ArrayList<>();
        ArrayList<Integer> new_university_prestige = new ArrayList<>();
        ArrayList<String> new_regionData = new ArrayList<>();
        ArrayList<String> new_public_private = new ArrayList<>();

        if (response.getUser() != null) {

            if (response.getUser().getUniversityPreferences() != null) {
                // Each cast needs the returned list to be an ArrayList at runtime; a null list
                // passes the cast and is skipped below.
                new_distanceData = (ArrayList<Integer>) response.getUser().getUniversityPreferences().getDistanceFromHome();
                new_school_size = (ArrayList<Integer>) response.getUser().getUniversityPreferences().getSchoolSize();
                new_costData = (ArrayList<Integer>) response.getUser().getUniversityPreferences().getCost();
                new_university_prestige = (ArrayList<Integer>) response.getUser().getUniversityPreferences().getUniversityPrestige();
                new_regionData = (ArrayList<String>) response.getUser().getUniversityPreferences().getRegion();
                new_public_private = (ArrayList<String>) response.getUser().getUniversityPreferences().getPublicPrivate();
                if (new_distanceData != null && new_distanceData.size() > 0) {
                    for (int j = 0; j < new_distanceData.size(); j++) {
                        // Elements are unboxed for the comparison, so they must be non-null;
                        // unknown codes select nothing.
                        if (new_distanceData.get(j) == 1) {
                            distance.get(0).isSelected = true;
                        }
                        if (new_distanceData.get(j) == 2) {
                            distance.get(1).isSelected = true;
                        }
                        if (new_distanceData.get(j) == 3) {
                            distance.get(2).isSelected = true;
                        }
                    }
                }
                /////..school..////
                if (new_school_size != null && new_school_size.size() > 0) {
                    for (int j = 0; j < new_school_size.size(); j++) {
                        if (new_school_size.get(j) == 1) {
                            size.get(0).isSelected = true;
                        }
                        if (new_school_size.get(j) == 2) {
                            size.get(1).isSelected = true;
                        }
                        if (new_school_size.get(j) == 3) {
                            size.get(2).isSelected = true;
                        }
                    }
                }

                /////..cost..////
                if (new_costData != null && new_costData.size() > 0) {
                    for (int j = 0; j < new_costData.size(); j++) {
                        // Reverse of the cost encoding: code 3 selects the first option and code 1
                        // the third.
                        if (new_costData.get(j) == 3) {
                            cost.get(0).isSelected = true;
                        }
                        if (new_costData.get(j) == 2) {
                            cost.get(1).isSelected = true;
                        }
                        if (new_costData.get(j) == 1) {
                            cost.get(2).isSelected = true;
                        }

                    }
                }
                /////..uni..////
                if (new_university_prestige != null && new_university_prestige.size() > 0) {
                    for (int j = 0; j < new_university_prestige.size(); j++) {
                        // Prestige code 2 selects the first option and code 1 the second, matching
                        // setFilterData.
                        if (new_university_prestige.get(j) == 2) {
                            university.get(0).isSelected = true;
                        }
                        if (new_university_prestige.get(j) == 1) {
                            university.get(1).isSelected = true;
                        }

                    }
                }

                /////..region..////
                if (new_regionData != null && new_regionData.size() > 0) {
                    for (int j = 0; j < new_regionData.size(); j++) {
                        if (new_regionData.get(j).equals("Northeast")) {
                            region.get(0).isSelected = true;
                        }
                        if (new_regionData.get(j).equals("South")) {
                            region.get(1).isSelected = true;
                        }
                        if (new_regionData.get(j).equals("Midwest")) {
                            region.get(2).isSelected = true;
                        }
                        if (new_regionData.get(j).equals("West")) {
                            region.get(3).isSelected = true;
                        }
                    }
                }

                /////..public..////
                if (new_public_private != null && new_public_private.size() > 0) {
                    for (int j = 0; j < new_public_private.size(); j++) {
                        if (new_public_private.get(j).equals("Public")) {
                            publicPrivate.get(0).isSelected = true;
                        }
                        if (new_public_private.get(j).equals("Private")) {
                            publicPrivate.get(1).isSelected = true;
                        }
                        if (new_public_private.get(j).equals("Federal Academy")) {
                            publicPrivate.get(2).isSelected = true;
                        }
                    }
                }
                // false runs the query without sending the just-loaded preferences back to the
                // server.
                callFilterData(false);
            } else {
                if (getIntent().hasExtra("isFirstPoll")) {
                    openBottomSheet();
                } else {
                    if (!getIntent().hasExtra("isPrefrenceOpen")) {
                        openaddPollDialog();
                    }
                }
            }
        }
    }

    /**
     * Its single button opens the preference sheet, which also preselects the first prestige
     * option.
     */
    private void openaddPollDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(getString(R.string.please_add_to_the_polls));
        builder.setPositiveButton(
                "Add Polls",
                (dialog, id) -> {
                    openBottomSheet();
                    dialog.dismiss();
                });
        AlertDialog alert11 = builder.create();
        alert11.show();

    }

    /**
     * Drops the oldest queued id for a failed bookmark or unbookmark, so later replies still pair
     * with their own requests. Only an error carrying a message hides More and shows a dialog.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (requestCode == 185 && !pendingBookmarkIds.isEmpty()) {
            pendingBookmarkIds.remove(0);
        } else if (requestCode == 186 && !pendingUnBookmarkIds.isEmpty()) {
            pendingUnBookmarkIds.remove(0);
        }
        if (error != null && error.getMsg() != null) {
            binding.llMore.setVisibility(View.GONE);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setMessage(error.getMsg())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Only this exact message text makes OK open SavedPlacesActivity; any
                        // other message just closes the dialog.
                        if (error.getMsg().equals("Please add home address")) {
                            launchActivity(SavedPlacesActivity.class);
                        }
                    })
                    .show();
        }
    }

    //endregion

    @Override
    public void onFilterClickListener() {
        // true makes the query also save the current selections through callProfileEdit.
        callFilterData(true);
    }

    /**
     * Starts over at the first page of four. The list is cleared and the adapter notified before
     * the request goes out, More is shown again, and an empty reply will show the no-result view.
     */
    void callFilterData(Boolean flag) {
        skip = 0;
        limit = 4;
        llNoResult = true;
        dataList.clear();
        if (adapterSchoolPreferences != null) {
            adapterSchoolPreferences.notifyDataSetChanged();
        }
        binding.llMore.setVisibility(View.VISIBLE);
        if (flag) {
            callSchoolApi(true);
        } else {
            callSchoolApi(false);
        }
    }
}
