/*
 * onCreate reads the mode and the slot from the intent extras, hides every search control and
 * shows only those of the mode. Taps and keystrokes then send ApiManager requests, and each
 * numbered reply comes back to isSuccess. Taps on any list arrive in onItemClickListener, which
 * records ids, names and coordinates in fields. saveBtn checks those fields before it sends the
 * add, edit or membership call.
 */
package com.brasato.activity.profilemodules;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.CityAdapter;
import com.brasato.activity.profilemodules.adapter.CityAdapterMembership;
import com.brasato.activity.profilemodules.adapter.StateAdapter;
import com.brasato.activity.profilemodules.adapter.StateAdapterMembership;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.activity.signupmodule.AdapterPlacesList;
import com.brasato.activity.signupmodule.MembershipListAdapter;
import com.brasato.activity.signupmodule.SchoolListAdapter;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.latlongmodel.Location;
import com.brasato.activity.signupmodule.model.AddPlacesObject;
import com.brasato.activity.signupmodule.model.Membership;
import com.brasato.activity.signupmodule.model.MembershipListResult;
import com.brasato.activity.signupmodule.model.PlacesResponse;
import com.brasato.activity.signupmodule.model.Prediction;
import com.brasato.activity.signupmodule.model.School;
import com.brasato.activity.signupmodule.model.SchoolListResult;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.GsonUtils;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adds or edits one saved place of the profile and stores it on the server: a Google place for
 * search_type "1", a school picked by state and city for "2", a membership provider for "3". A
 * non-empty location_id edits that location, an empty one adds a new location. REQUEST_CODE names
 * the slot (11 home, 22 school, 33/44/55 other places, 77 membership). The screen closes with
 * RESULT_OK once the server has accepted the change.
 */
public class EditLocationActivityNew extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.back_iv)
    RelativeLayout back_iv;
    @BindView(R.id.heading_tv)
    CustomTextView heading_tv;
    @BindView(R.id.searchSchooledt)
    CustomEditText searchSchooledt;
    @BindView(R.id.searchMembershipedt)
    CustomEditText searchMembershipedt;
    @BindView(R.id.searcPlacesEdt)
    CustomEditText searcPlacesEdt;
    @BindView(R.id.school_text)
    CustomTextView heading_title_2;
    @BindView(R.id.parent_layout)
    LinearLayout parent_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchSchoolState)
    CustomTextView searchSchoolState;
    @BindView(R.id.searchSchoolCity)
    CustomTextView searchSchoolCity;
    @BindView(R.id.searchMembershipState)
    CustomTextView searchMembershipState;
    @BindView(R.id.searchMembershipCity)
    CustomTextView searchMembershipCity;
    @BindView(R.id.add_School_mannual)
    CustomTextView add_School_mannual;
    @BindView(R.id.add_Membership_mannual)
    CustomTextView add_Membership_mannual;
    @BindView(R.id.save_tv)
    CustomTextView save_tv;
    @BindView(R.id.recyclerViewState)
    RecyclerView recyclerViewState;
    @BindView(R.id.recyclerViewCity)
    RecyclerView recyclerViewCity;
    @BindView(R.id.recyclerViewStateMembership)
    RecyclerView recyclerViewStateMembership;
    @BindView(R.id.recyclerViewCityMembership)
    RecyclerView recyclerViewCityMembership;

    /**
     * Pieces that getPlacesUrl and getLatLongUrl join into the Places query strings.
     */
    private static final String QUESTION_MARK = "?";
    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";

    private ApiManager apiManager;
    /**
     * "1", "2" or "3", compared ignoring case. Any other value shows no search control, and save
     * does nothing.
     */
    private String search_type;
    /**
     * Never null after onCreate: a missing extra becomes "". setHeadings and saveBtn read "" as
     * add and any other value as edit.
     */
    private String location_id;
    /**
     * The slot code. Besides choosing the heading, it sets the address type of a new place: "1"
     * for home (11), "3" for every other slot.
     */
    private int placesRequestCode;

    private StateAdapter stateAdapter;
    private CityAdapter cityAdapter;
    private StateAdapterMembership stateAdapterMembership;
    private CityAdapterMembership cityAdapterMembership;
    /**
     * Shared by the school and membership state/city adapters; only one of the two is shown in a
     * given mode.
     */
    private ArrayList<String> stateList = new ArrayList<>();
    private ArrayList<String> cityList = new ArrayList<>();

    private SchoolListAdapter adapterSchoolList;
    private AdapterPlacesList adapterPlacesList;
    private MembershipListAdapter membershipListAdapter;
    private ArrayList<School> schoolList = new ArrayList<>();
    /**
     * Full copy of the last school reply; schoolList is the filtered view the adapter shows.
     */
    private ArrayList<School> schoolFilterList = new ArrayList<>();
    private List<Prediction> predictionList = new ArrayList<>();
    private ArrayList<Membership> memberships = new ArrayList<>();

    /**
     * The last state and city tapped, shared by the school and membership modes and sent with the
     * city and list requests.
     */
    private String stateName, cityName;
    /**
     * placeId and placeName come from a tapped suggestion. latitude and longitude stay null until
     * the details reply (54) sets them.
     */
    private String placeId, placeName, latitude, longitude;
    /**
     * Set only by tapping a school row, and cleared again when a new city is picked.
     */
    private String schoolid, schoolName;
    /**
     * Set by tapping a membership row, and cleared when a new membership city is picked.
     */
    private String membershipId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_location_new);
        ButterKnife.bind(this);
        KeyBoardUtils.hideKeyboardOutsideTouch(this, parent_layout);

        // Both launchers always send search_type, location_id and REQUEST_CODE.
        Bundle extras = getIntent().getExtras();
        search_type = extras.getString("search_type");
        // Turns a missing id into "", so later isEmpty checks need no null check.
        location_id = extras.getString("location_id") != null ? extras.getString("location_id") : "";
        placesRequestCode = extras.getInt("REQUEST_CODE");
        // Runs before the mode branches. In modes 2 and 3 those branches replace the prompt with
        // the state and city prompt.
        setHeadings();

        apiManager = new ApiManager(this, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // All four state and city lists get adapters in every mode, but only the two of the
        // current mode are ever shown.
        initAdapters();

        // Everything starts hidden. The branch below shows only the current mode's controls.
        searcPlacesEdt.setVisibility(View.GONE);
        searchSchooledt.setVisibility(View.GONE);
        searchMembershipedt.setVisibility(View.GONE);
        searchSchoolState.setVisibility(View.GONE);
        searchSchoolCity.setVisibility(View.GONE);
        searchMembershipState.setVisibility(View.GONE);
        searchMembershipCity.setVisibility(View.GONE);
        add_School_mannual.setVisibility(View.GONE);
        add_Membership_mannual.setVisibility(View.GONE);

        if (search_type.equalsIgnoreCase("1")) {
            searcPlacesEdt.setVisibility(View.VISIBLE);
            adapterPlacesList = new AdapterPlacesList(this, predictionList, this);
            recyclerView.setAdapter(adapterPlacesList);
            // Only modes 1 and 2 get a text watcher. In mode 3, tapping the membership field only
            // reveals the list, and typing filters nothing.
            doSearch(searcPlacesEdt);
        } else if (search_type.equalsIgnoreCase("2")) {
            searchSchooledt.setVisibility(View.VISIBLE);
            searchSchoolState.setVisibility(View.VISIBLE);
            searchSchoolCity.setVisibility(View.VISIBLE);
            add_School_mannual.setVisibility(View.VISIBLE);
            heading_title_2.setText(getString(R.string.please_select_state_city));
            adapterSchoolList = new SchoolListAdapter(this, schoolList, this);
            recyclerView.setAdapter(adapterSchoolList);
            doSearch(searchSchooledt);
        } else if (search_type.equalsIgnoreCase("3")) {
            searchMembershipedt.setVisibility(View.VISIBLE);
            searchMembershipState.setVisibility(View.VISIBLE);
            searchMembershipCity.setVisibility(View.VISIBLE);
            add_Membership_mannual.setVisibility(View.VISIBLE);
            heading_title_2.setText(getString(R.string.please_select_state_city_membership));
            membershipListAdapter = new MembershipListAdapter(this, memberships, this);
            recyclerView.setAdapter(membershipListAdapter);
        }
    }

    /**
     * Heading says add or edit for the slot named by REQUEST_CODE; the prompt names the slot.
     */
    private void setHeadings() {
        // A code without a case keeps the word "location".
        String locTerm = "location";
        switch (placesRequestCode) {
            case 11:
                locTerm = "home";
                break;
            case 22:
                locTerm = "school";
                break;
            case 33:
                locTerm = "location 1";
                break;
            case 44:
                locTerm = "location 2";
                break;
            case 55:
                locTerm = "location 3";
                break;
            case 77:
                locTerm = "membership provider";
                break;
        }
        // Example: code 44 with an empty location_id gives the prompt formatted with "location 2"
        // and a heading of the add_loc text followed by " location 2".
        heading_title_2.setText(getString(R.string.enter_and_search_home_address, locTerm));
        boolean edit = !location_id.isEmpty();
        if (placesRequestCode == 11) {
            // Home and school have their own heading strings. Every other slot appends locTerm to
            // a generic add or edit text.
            heading_tv.setText(edit ? R.string.edit_home : R.string.add_home);
        } else if (placesRequestCode == 22) {
            heading_tv.setText(edit ? R.string.edit_school : R.string.add_school);
        } else {
            heading_tv.setText(getString(edit ? R.string.edit_loc : R.string.add_loc) + " " + locTerm);
        }
    }

    /**
     * Each adapter gets this activity as its click listener, so row taps from all four lists reach
     * onItemClickListener.
     */
    private void initAdapters() {
        recyclerViewState.setLayoutManager(new LinearLayoutManager(this));
        stateAdapter = new StateAdapter(this, stateList, this);
        recyclerViewState.setAdapter(stateAdapter);

        recyclerViewCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter(this, cityList, this);
        recyclerViewCity.setAdapter(cityAdapter);

        recyclerViewStateMembership.setLayoutManager(new LinearLayoutManager(this));
        stateAdapterMembership = new StateAdapterMembership(this, stateList, this);
        recyclerViewStateMembership.setAdapter(stateAdapterMembership);

        recyclerViewCityMembership.setLayoutManager(new LinearLayoutManager(this));
        cityAdapterMembership = new CityAdapterMembership(this, cityList, this);
        recyclerViewCityMembership.setAdapter(cityAdapterMembership);
    }

    /**
     * Places ask Google for suggestions once the text has three or more characters; schools are
     * filtered locally in the list loaded for the chosen state and city.
     */
    private void doSearch(CustomEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowered with the device locale, so filterSchool can compare it with school names
                // lowered the same way.
                String text = s.toString().toLowerCase(Locale.getDefault());
                if (search_type.equalsIgnoreCase("1")) {
                    // Example: "ab" hides the suggestions and sends nothing, while "abc" shows the
                    // list and requests suggestions with code 51. Spaces alone don't count toward
                    // the three characters, but the untrimmed text is what gets sent.
                    if (text.trim().length() >= 3) {
                        recyclerView.setVisibility(View.VISIBLE);
                        apiManager.getGooglePlaces(51, getPlacesUrl(text, "YOUR_GOOGLE_PLACES_API_KEY"));
                    } else {
                        recyclerView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Any mode other than places that reaches here is the school mode, because
                    // only modes 1 and 2 install this watcher.
                    filterSchool(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Rebuilds schoolList from the full copy. An empty text keeps every school; otherwise only
     * schools whose lowered name contains the text stay, and schools with no name drop out.
     * Example: "oak" keeps "Oakwood High" and drops "Pine Elementary".
     */
    private void filterSchool(String text) {
        schoolList.clear();
        for (School school : schoolFilterList) {
            if (text.isEmpty() || (school.getSchoolName() != null
                    && school.getSchoolName().toLowerCase(Locale.getDefault()).contains(text))) {
                schoolList.add(school);
            }
        }
        // Needs adapterSchoolList, which only the mode 2 branch of onCreate creates.
        adapterSchoolList.notifyDataSetChanged();
    }

    private String getPlacesUrl(String query, String key) {
        // Uri.encode keeps spaces and symbols intact in the query. Example: "12 main" is sent as
        // "12%20main".
        return getString(R.string.places_base_url) + "maps/api/place/autocomplete/json" + QUESTION_MARK + "input" + EQUALS
                + Uri.encode(query) + AMPERSAND + "key" + EQUALS + key;
    }

    private String getLatLongUrl(String placeId, String key) {
        // The place id goes in without encoding, exactly as the suggestion reply gave it.
        return getString(R.string.places_base_url) + "maps/api/place/details/json" + QUESTION_MARK + "placeid" + EQUALS
                + placeId + AMPERSAND + "key" + EQUALS + key;
    }

    /**
     * Shows the offline toast itself, so callers just skip their request when this returns false.
     */
    private boolean isConnected() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            return true;
        }
        showToast(this, getString(R.string.network_connection_failed));
        return false;
    }

    @OnClick(R.id.back_iv)
    void backBtn() {
        finish();
    }

    @OnClick(R.id.searchMembershipedt)
    void membershipSearch() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.searchSchoolState)
    void stateList() {
        // Hides any open city list before new states arrive, so the old city list doesn't stay
        // open next to the state list.
        recyclerViewCity.setVisibility(View.GONE);
        if (isConnected()) {
            apiManager.getSchoolState();
        }
    }

    @OnClick(R.id.searchSchoolCity)
    void cityList() {
        // Checked through the text shown, because tapping a state fills that text and already
        // requests its cities. This tap only reveals the city list.
        if (searchSchoolState.getText().toString().isEmpty()) {
            showMsgToast(R.string.select_state_first);
        } else {
            // The main list is hidden so the city list can take its place.
            recyclerView.setVisibility(View.INVISIBLE);
            recyclerViewCity.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.searchMembershipState)
    void stateListMembership() {
        // Same steps as the school state list, for the membership lists.
        recyclerViewCityMembership.setVisibility(View.GONE);
        if (isConnected()) {
            apiManager.getMembershipState();
        }
    }

    @OnClick(R.id.searchMembershipCity)
    void cityListMembership() {
        if (searchMembershipState.getText().toString().isEmpty()) {
            showMsgToast(R.string.select_state_first);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            recyclerViewCityMembership.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A school missing from the list is entered by hand on its own screen.
     */
    @OnClick(R.id.add_School_mannual)
    void addSchool() {
        launchActivity(AddMannualSchoolActivity.class);
    }

    @OnClick(R.id.add_Membership_mannual)
    void addMembership() {
        launchActivity(AddManualMembershipActivity.class);
    }

    /**
     * Only a picked row can be saved: the text must still equal the picked place or school. New
     * places and schools go through user/add_location, edits through user/edit_location, and
     * memberships through user/membership.
     */
    @OnClick(R.id.save_tv)
    void saveBtn() {
        if (search_type.equalsIgnoreCase("1")) {
            // Example: if the text is changed after tapping a suggestion, or save is pressed
            // before the details reply has set latitude, the select-location toast appears instead
            // of a save.
            if (placeId == null || latitude == null
                    || !searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName)) {
                showMsgToast(R.string.please_select_any_location);
            } else if (isConnected()) {
                if (location_id.isEmpty()) {
                    // A new place is sent as a one-item JSON array with the place text, the slot's
                    // address type and the coordinates.
                    apiManager.addLocation(getPlacesJson(placeName, placesRequestCode == 11 ? "1" : "3"), 53);
                } else {
                    // An edit sends the coordinates and the name directly. Its reply code 58
                    // differs from the school edit's 56, but isSuccess closes the screen for both.
                    apiManager.editLocation(location_id, latitude, longitude, placeName, 58);
                }
            }
        } else if (search_type.equalsIgnoreCase("2")) {
            // Compared after trimming and ignoring case, so typing after a pick blocks the save
            // until a row is tapped again.
            if (schoolid == null || !searchSchooledt.getText().toString().trim().equalsIgnoreCase(schoolName)) {
                showMsgToast(R.string.please_select_any_location);
            } else if (isConnected()) {
                if (location_id.isEmpty()) {
                    // For schools the school id travels in the address slot.
                    apiManager.addLocation(getPlacesJson(schoolid, "2"), 53);
                } else {
                    // A school edit sends empty coordinates and puts the school id where a place
                    // name would go.
                    apiManager.editLocation(location_id, "", "", schoolid, 56);
                }
            }
        } else if (search_type.equalsIgnoreCase("3")) {
            // There is no text check here: the last membership row tapped is saved, and
            // location_id is not used.
            if (membershipId == null) {
                showMsgToast(R.string.please_select_any_membership);
            } else if (isConnected()) {
                apiManager.addMembership(membershipId, 180);
            }
        }
    }

    private String getPlacesJson(String address, String addressType) {
        AddPlacesObject addPlacesObject = new AddPlacesObject();
        addPlacesObject.setAddress(address);
        addPlacesObject.setAddressType(addressType);
        addPlacesObject.setLatitude(latitude);
        addPlacesObject.setLongitude(longitude);
        ArrayList<AddPlacesObject> list = new ArrayList<>();
        list.add(addPlacesObject);
        // Sent as a JSON list even though it holds a single place.
        return GsonUtils.getJson(list);
    }

    /**
     * 131/177 states, 132/178 cities, 136 schools, 179 memberships, 51 place suggestions, 54
     * place details; 53, 56, 58 and 180 are the saves.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 131 || requestCode == 177) {
            SchoolStateResponse schoolStateResponse = (SchoolStateResponse) response;
            // One branch serves both state lists. The code only picks which list view to show,
            // while the shared data refreshes both adapters.
            RecyclerView list = requestCode == 131 ? recyclerViewState : recyclerViewStateMembership;
            if (schoolStateResponse.state != null && schoolStateResponse.state.size() > 0) {
                stateList.clear();
                stateList.addAll(schoolStateResponse.state);
                stateAdapter.notifyDataSetChanged();
                stateAdapterMembership.notifyDataSetChanged();
                recyclerView.setVisibility(View.INVISIBLE);
                list.setVisibility(View.VISIBLE);
            } else {
                // An empty or missing state list hides the list view and leaves the earlier states
                // in stateList.
                list.setVisibility(View.GONE);
            }
        } else if (requestCode == 132 || requestCode == 178) {
            SchoolCityResponse schoolCityResponse = (SchoolCityResponse) response;
            // Cities are not shown here; the city list appears only when the user taps the city
            // field.
            if (schoolCityResponse.city != null && schoolCityResponse.city.size() > 0) {
                cityList.clear();
                cityList.addAll(schoolCityResponse.city);
                cityAdapter.notifyDataSetChanged();
                cityAdapterMembership.notifyDataSetChanged();
            }
        } else if (requestCode == 136) {
            SchoolListResult schoolListResult = (SchoolListResult) response;
            // The home school, when present, goes first, followed by the other schools.
            schoolFilterList.clear();
            if (schoolListResult.getHomeSchool() != null) {
                schoolFilterList.add(schoolListResult.getHomeSchool());
            }
            if (schoolListResult.getSchools() != null) {
                schoolFilterList.addAll(schoolListResult.getSchools());
            }
            // An empty filter copies the whole reply into schoolList and refreshes the adapter.
            // The city tap that requested this list had already cleared the search text.
            filterSchool("");
        } else if (requestCode == 179) {
            MembershipListResult membershipListResult = (MembershipListResult) response;
            memberships.clear();
            if (membershipListResult.data != null) {
                memberships.addAll(membershipListResult.data);
            }
            // membershipListAdapter exists only in mode 3, the only mode whose city taps request
            // this list.
            membershipListAdapter.notifyDataSetChanged();
        } else if (requestCode == 51) {
            List<Prediction> predictions = ((PlacesResponse) response).getPredictions();
            if (predictions != null && predictions.size() > 0) {
                predictionList.clear();
                predictionList.addAll(predictions);
                adapterPlacesList.notifyDataSetChanged();
            }
        } else if (requestCode == 54) {
            // The coordinates are stored as text. Until this reply arrives, saveBtn refuses to
            // save the place.
            Location location = ((LatLongBase) response).getResult().getGeometry().getLocation();
            latitude = String.valueOf(location.getLat());
            longitude = String.valueOf(location.getLng());
        } else if (requestCode == 53 || requestCode == 56 || requestCode == 58 || requestCode == 180) {
            // Every save code closes the screen with RESULT_OK. A failed save goes to isError
            // instead, and the screen stays open.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Shows the server's message when one is present. Otherwise nothing is shown, and the
        // screen keeps its state.
        if (error != null && error.getMsg() != null) {
            showMsgToast(error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View v, int position, int clickFlag) {
        hideKeyboard(v);
        // Rows are told apart by view id. The shared tv_spinner_item id is further split by
        // clickFlag: 8 for schools, 51 for place suggestions.
        if (v.getId() == R.id.tv_spinner_item) {
            if (clickFlag == 8) {
                // Id and name are read before setText, whose watcher re-filters schoolList.
                schoolid = schoolList.get(position).getId();
                schoolName = schoolList.get(position).getSchoolName();
                // setText fires the watcher, which filters the list to schools matching the picked
                // name. The text then equals schoolName, so save passes its check.
                searchSchooledt.setText(schoolName);
                recyclerView.setVisibility(View.INVISIBLE);
            } else if (clickFlag == 51) {
                placeId = predictionList.get(position).getPlaceId();
                placeName = predictionList.get(position).getDescription();
                // Coordinates of an earlier pick must not be saved with this one.
                latitude = null;
                longitude = null;
                // The details reply (54) fills latitude and longitude; a save before it arrives is
                // refused.
                apiManager.getGooglePlaceLatLong(54, getLatLongUrl(placeId, "YOUR_GOOGLE_PLACES_API_KEY"));
                // setText reruns the watcher, which shows the list and requests suggestions for
                // the description. That is why the list is hidden right after.
                searcPlacesEdt.setText(placeName);
                recyclerView.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.tv_state) {
            stateName = stateList.get(position);
            searchSchoolState.setText(stateName);
            // A new state clears the shown city. Its cities are requested at once and shown when
            // the city field is tapped.
            searchSchoolCity.setText("");
            recyclerViewState.setVisibility(View.GONE);
            if (isConnected()) {
                apiManager.getSchoolCity(stateName);
            }
        } else if (v.getId() == R.id.tv_city) {
            cityName = cityList.get(position);
            searchSchoolCity.setText(cityName);
            recyclerViewCity.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new city drops the earlier school pick. Clearing the text refilters the old list
            // to all its entries until the 136 reply replaces it.
            schoolid = null;
            searchSchooledt.setText("");
            if (isConnected()) {
                apiManager.schoolListRequestDesignatedWithStateCity(136, stateName, cityName);
            }
        } else if (v.getId() == R.id.tv_state_membership) {
            stateName = stateList.get(position);
            searchMembershipState.setText(stateName);
            searchMembershipCity.setText("");
            recyclerViewStateMembership.setVisibility(View.GONE);
            if (isConnected()) {
                apiManager.getMembershipCity(stateName);
            }
        } else if (v.getId() == R.id.tv_city_membership) {
            cityName = cityList.get(position);
            searchMembershipCity.setText(cityName);
            recyclerViewCityMembership.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The same reset for memberships. This field has no watcher, so only the 179 reply
            // refreshes the list.
            membershipId = null;
            searchMembershipedt.setText("");
            if (isConnected()) {
                apiManager.membershipListRequestDesignatedWithStateCity(179, stateName, cityName);
            }
        } else if (v.getId() == R.id.tv_spinner_item_membership) {
            // The row's id is what gets saved; its name is only shown in the field.
            membershipId = memberships.get(position).id;
            searchMembershipedt.setText(memberships.get(position).membership_name);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }
}
