/*
 * Lets the user pick one of three things, chosen by the "search_type" extra: a place from
 * autocomplete suggestions ("1"), a school narrowed by state and city ("2"), or a membership
 * narrowed by state and city ("3"). Text watchers and list-row clicks fill the fields and send
 * requests through ApiManager. Every reply arrives in isSuccess tagged with a request code, which
 * refills the lists the adapters hold. checkRequiredFields re-evaluates the save button after each
 * text change. saveBtn either fetches coordinates first (places) or hands the chosen text and id
 * straight back to the caller through setResult and finish.
 */
package com.brasato.activity.signupmodule;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.latlongmodel.Location;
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
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddLocationActivityNew extends BaseActivity implements ResponseInterface, ItemClickListener {
    @BindView(R.id.heading_tv)
    CustomTextView heading_tv;

    /**
     * Read from the "location_title" extra. Besides being shown, it decides the result code once
     * coordinates arrive in isSuccess, so it must equal one of the headings tested there.
     */
    String heading_title;

    @BindView(R.id.searcPlacesEdt)
    CustomEditText searcPlacesEdt;

    @BindView(R.id.searchSchooledt)
    CustomEditText searchSchooledt;

    @BindView(R.id.searchSchoolCity)
    CustomTextView searchSchoolCity;

    @BindView(R.id.searchSchoolState)
    CustomTextView searchSchoolState;

    @BindView(R.id.tvAddCustomSchool)
    CustomTextView tvAddCustomSchool;

    @BindView(R.id.searchMembershipedt)
    CustomEditText searchMembershipedt;

    @BindView(R.id.searchMembershipCity)
    CustomTextView searchMembershipCity;

    @BindView(R.id.searchMembershipState)
    CustomTextView searchMembershipState;

    @BindView(R.id.back_iv)
    RelativeLayout back_iv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewCity)
    RecyclerView recyclerViewCity;

    @BindView(R.id.recyclerViewState)
    RecyclerView recyclerViewState;

    @BindView(R.id.recyclerViewMembershipCity)
    RecyclerView recyclerViewCityMembership;

    @BindView(R.id.recyclerViewMembershipState)
    RecyclerView recyclerViewStateMembership;

    /**
     * Only one of the three main-list adapters (places, school, membership) is created, depending
     * on search_type; the other two stay null.
     */
    private SchoolListAdapter adapterSchoolList;
    private AdapterPlacesList adapterPlacesList;
    @BindView(R.id.save_tv)
    CustomTextView save_tv;

    @BindView(R.id.school_text)
    CustomTextView heading_title_2;
    private ApiManager apiManager;

    /**
     * Separators used by the two URL builders below to assemble query strings.
     */
    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";


    /**
     * The school and membership state/city adapters are built in initAdapters, which runs only for
     * search types "2" and "3".
     */
    private StateAdapter stateAdapter;
    private CityAdapter cityAdapter;
    private CityAdapterMembership cityAdapterMembership;
    private StateAdapterMembership stateAdapterMembership;

    /**
     * The same two list objects are handed to both the school and the membership state/city
     * adapters. Whichever state or city reply arrives overwrites the contents seen by both.
     */
    private ArrayList<String> stateList = new ArrayList<>();
    private ArrayList<String> cityList = new ArrayList<>();

    /**
     * Last state and city the user picked; they are reused as filters when schools or memberships
     * are requested.
     */
    private String stateName;
    private String cityName;
    /**
     * Set only when a membership row is tapped and null until then. It gates the save button in
     * mode "3".
     */
    String membershipId;

    /**
     * schoolList is what the adapter shows. schoolFilterList keeps the full set from the last 136
     * reply, so filtering can narrow the list and later restore it.
     */
    private ArrayList<School> schoolList = new ArrayList<>();
    private ArrayList<School> schoolFilterList = new ArrayList<>();

    private MembershipListAdapter membershipListAdapter;
    // Places

    private List<Prediction> predictionList=new ArrayList<>();
    private List<Prediction> predictionFilterList=new ArrayList<>();

    /**
     * Filled from the 179 reply and shown by the membership adapter on the main recyclerView.
     */
    private ArrayList<Membership> memberships = new ArrayList<>();

    /**
     * placeId/placeName are set by tapping a prediction, schoolid/schoolName by tapping a school,
     * and latitude/longitude by the 54 reply.
     */
    String latitude, longitude, placeName, placeId, search_type, schoolid, schoolName;
    private static final String QUESTION_MARK = "?";
    /**
     * Taken from the "REQUEST_CODE" extra; it only chooses the wording of the second heading.
     */
    private int reques_code;
    /**
     * Builds base + "maps/api/place/autocomplete/json?input=<query>&key=<key>". The query is
     * passed through Uri.encode, so "new york" becomes "input=new%20york".
     */
    private String getPlacesUrl(String query, String key) {
        String PLACES_URL = getString(R.string.places_base_url) + "maps/api/place/autocomplete/json";
        StringBuilder urlString = new StringBuilder(PLACES_URL);
        urlString.append(QUESTION_MARK)
                .append("input")
                .append(EQUALS)
                .append(Uri.encode(query))
                .append(AMPERSAND)
                .append("key")
                .append(EQUALS)
                .append(key);
        // Only the base URL is logged here, not the full query string.
        Log.i("URL",""+PLACES_URL);
        return urlString.toString();
    }

    /**
     * Builds base + "maps/api/place/details/json?placeid=<id>&key=<key>". The place id is appended
     * exactly as received from a prediction.
     */
    private String getLatLongUrl(String PlaceId, String key) {
        String PLACES_URL = getString(R.string.places_base_url) + "maps/api/place/details/json";
        StringBuilder urlString = new StringBuilder(PLACES_URL);
        urlString.append(QUESTION_MARK)
                .append("placeid")
                .append(EQUALS)
                .append(PlaceId)
                .append(AMPERSAND)
                .append("key")
                .append(EQUALS)
                .append(key);
        Log.i("URL",""+PLACES_URL);
        return urlString.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location_signup_new);
        ButterKnife.bind(this);
        // The caller must supply extras: reading REQUEST_CODE from a null bundle throws before the
        // screen is set up.
        Bundle bundle = getIntent().getExtras();
        reques_code = bundle.getInt("REQUEST_CODE");
        heading_title = bundle.getString("location_title");
        // search_type is compared with equalsIgnoreCase throughout, so a missing extra makes it
        // null and those calls throw.
        search_type=bundle.getString("search_type");

        heading_tv.setText(heading_title);


        // Fills the second heading with the target's name. For example, 22 gives the "school"
        // wording. Modes "2" and "3" overwrite this text further down.
        switch (reques_code) {
            case 77:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "membership provider"));
                break;
            case 11:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "home"));
                break;
            case 22:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "school"));
                break;
            case 33:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "location 1"));
                break;
            case 44:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "location 2"));
                break;
            case 55:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, "location 3"));
                break;
            default:
                heading_title_2.setText(getString(R.string.enter_and_search_home_address, ""));
                break;
        }

        // apiManager is created whatever the connection state at this point; every later request
        // goes through it.
        apiManager = new ApiManager(this, this);
        // The connectivity result only decides whether a failure toast is shown; setup continues
        // either way.
        if (NetworkConnection.getInstance(this).isConnected()) {
            try {
                if (search_type.equalsIgnoreCase("2"))
                {

                }
            } catch (Exception e) {
                Log.e("TAG", getString(R.string.exception), e);
            }
        } else {
            showToast(this, getString(R.string.network_connection_failed));

        }
        // Re-fetches the same view ButterKnife already bound, then gives it a vertical linear
        // layout shared by all three modes.
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Place mode: only the place field and its suggestion list are shown, and typing drives
        // autocomplete requests through doSearch.
        if (search_type.equalsIgnoreCase("1"))
        {
            searcPlacesEdt.setVisibility(View.VISIBLE);
            searchSchooledt.setVisibility(View.GONE);
            adapterPlacesList=new AdapterPlacesList(getApplicationContext(),predictionList,this);
            recyclerView.setAdapter(adapterPlacesList);
            searchSchoolCity.setVisibility(View.GONE);
            searchSchoolState.setVisibility(View.GONE);
            tvAddCustomSchool.setVisibility(View.GONE);
            // doSearch adds a second watcher to the same field, so each keystroke runs both the
            // query watcher and the checkRequiredFields watcher registered below.
            doSearch(searcPlacesEdt,search_type);
        }
        else if (search_type.equalsIgnoreCase("2"))
        {
            searchSchooledt.setVisibility(View.VISIBLE);
            searcPlacesEdt.setVisibility(View.GONE);
            adapterSchoolList =new SchoolListAdapter(getApplicationContext(),schoolList,this);
            recyclerView.setAdapter(adapterSchoolList);
            searchSchoolCity.setVisibility(View.VISIBLE);
            searchSchoolState.setVisibility(View.VISIBLE);
            tvAddCustomSchool.setVisibility(View.VISIBLE);
            heading_title_2.setText(getString(R.string.please_select_state_city));
            initAdapters();
            doSearch(searchSchooledt,search_type);
        }
        else if (search_type.equalsIgnoreCase("3"))
        {
            searchMembershipedt.setVisibility(View.VISIBLE);
            searcPlacesEdt.setVisibility(View.GONE);
            membershipListAdapter =new MembershipListAdapter(AddLocationActivityNew.this, memberships, this);
            recyclerView.setAdapter(membershipListAdapter);
            searchMembershipCity.setVisibility(View.VISIBLE);
            searchMembershipState.setVisibility(View.VISIBLE);
            tvAddCustomSchool.setVisibility(View.INVISIBLE);
            heading_title_2.setText(getString(R.string.please_select_state_city_membership));
            initAdapters();
        }

        // These watchers are registered in every mode. checkRequiredFields itself branches on
        // search_type, so edits to fields of another mode just re-check the current mode.
        searchSchooledt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchSchoolCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchSchoolState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searcPlacesEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchMembershipCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchMembershipState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchMembershipedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * Enables save and switches to the active background only when the current mode has a complete
     * choice; otherwise it disables save and uses the faded background.
     */
    private void checkRequiredFields() {
        if (search_type.equalsIgnoreCase("2"))
        {
            // A listed school counts only while the field text, trimmed and ignoring case, still
            // equals the tapped name. For example, tapping "Lincoln High" enables save, but
            // deleting one letter disables it again.
            if (!searchSchoolCity.getText().toString().isEmpty() && !searchSchoolState.getText().toString().isEmpty() && schoolid != null && searchSchooledt.getText().toString().trim().equalsIgnoreCase(schoolName)) {
                save_tv.setEnabled(true);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else if (!searchSchoolCity.getText().toString().isEmpty()
                    && !searchSchoolState.getText().toString().isEmpty()
                    && searchSchooledt.getText().toString().equals("Home school")) {
                save_tv.setEnabled(true);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else {
                save_tv.setEnabled(false);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
            }
        }
        else if (search_type.equalsIgnoreCase("1"))
        {
            // A place counts only while a prediction was tapped and the text still matches its
            // description.
            if (placeId != null && searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName)) {
                save_tv.setEnabled(true);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else {
                save_tv.setEnabled(false);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
            }
        }
        else if (search_type.equalsIgnoreCase("3"))
        {
            // Membership mode checks only that an id was tapped; the field text is not compared
            // with the membership name.
            if (!searchMembershipCity.getText().toString().isEmpty() && !searchMembershipState.getText().toString().isEmpty() && membershipId != null ) {
                save_tv.setEnabled(true);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else {
                save_tv.setEnabled(false);
                save_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
            }
        }

       
    }

    /**
     * Brings the main list back, since picking a membership hides it.
     */
    @OnClick(R.id.searchMembershipedt)
    void membershipSearch() {
        recyclerView.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.back_iv)
    void backBtn() {
        finish();
    }

    /**
     * Hides the city list and empties the shown schools before asking for states, so stale schools
     * from another state are not left on screen.
     */
    @OnClick(R.id.searchSchoolState)
    void stateList() {
        recyclerViewCity.setVisibility(View.GONE);
        schoolList.clear();
        adapterSchoolList.notifyDataSetChanged();
        hitStateApi();
    }

    /**
     * Also clears the membership text, which re-runs checkRequiredFields through the watcher.
     */
    @OnClick(R.id.searchMembershipState)
    void stateListMembership() {
        recyclerViewCityMembership.setVisibility(View.GONE);
        memberships.clear();
        membershipListAdapter.notifyDataSetChanged();
        searchMembershipedt.setText("");
        hitStateMembershipApi();
    }

    /**
     * Cities come from the request sent when a state was picked, so this only reveals the list.
     * Without a state it shows a toast instead.
     */
    @OnClick(R.id.searchSchoolCity)
    public void cityList() {
        if (searchSchoolState.getText().toString().isEmpty()) {
            showMsgToast(R.string.select_state_first);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            recyclerViewCity.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.searchMembershipCity)
    public void cityListMembership() {
        if (searchMembershipState.getText().toString().isEmpty()) {
            showMsgToast(R.string.select_state_first);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            recyclerViewCityMembership.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode "1" does not return yet: it requests the place details, and the result is sent from
     * isSuccess when the 54 reply arrives.
     */
    @OnClick(R.id.save_tv)
    void saveBtn() {
        if (search_type.equalsIgnoreCase("1"))
        {
            if (placeId != null && searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName))
            {
                apiManager.getGooglePlaceLatLong(54, getLatLongUrl(placeId,"YOUR_GOOGLE_PLACES_API_KEY"));
            }
            else
            {
                showMsgToast(R.string.please_select_any_location);
            }
        }
        else  if (search_type.equalsIgnoreCase("3"))
        {
            // Any non-empty text is returned with code 77 and the current membershipId.
            if (!searchMembershipedt.getText().toString().equalsIgnoreCase(""))
            {
                pass_back_signupscreen(77, searchMembershipedt, "","",membershipId);
            }
            else
            {
                showMsgToast(R.string.please_select_any_membership);
            }
        }
        else
        {
            // A tapped school whose name still matches the text is returned with code 22 and its
            // id.
            if (schoolid != null && searchSchooledt.getText().toString().trim().equalsIgnoreCase(schoolName)) {
                if (search_type.equalsIgnoreCase("2"))
                {
                    pass_back_signupscreen(22, searchSchooledt, "","",schoolid);

                }
            } else if (schoolid == null) { //If the School does not exists in the list
                boolean networkConnection = NetworkConnection.getInstance(this).isConnected();
                if (networkConnection) {
                    apiManager.addHomeSchool(searchSchoolCity.getText().toString(), searchSchoolState.getText().toString(),
                            searchSchooledt.getText().toString(), 0);
                    // schoolName is set only together with schoolid when a row is tapped, so the
                    // comparison here follows whatever name was stored last.
                    if (searchSchooledt.getText().toString().trim().equalsIgnoreCase(schoolName)) {
                        if (search_type.equalsIgnoreCase("2"))
                        {
                            pass_back_signupscreen(22, searchSchooledt, "","",schoolid);
                        }
                    } else {
                        showMsgToast(R.string.please_select_any_location);
                    }
                } else {
                    showMsgToast(getString(R.string.network_connection_failed));
                }
            } else {
                showMsgToast(R.string.please_select_any_location);
            }
        }
    }
    /**
     * Dispatches each reply by request code, and each block casts to the type it expects. The
     * blocks are independent ifs, but at most one code matches a call.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 131) {
            SchoolStateResponse schoolStateResponse = (SchoolStateResponse) response;
            // A null or empty state list hides the picker instead of showing the previous entries.
            if (schoolStateResponse.state != null && schoolStateResponse.state.size() > 0) {
                recyclerViewState.setVisibility(View.VISIBLE);
                stateList.clear();
                stateList.addAll(schoolStateResponse.state);
                stateAdapter.notifyDataSetChanged();
            } else {
                recyclerViewState.setVisibility(View.GONE);
            }
        }
        if (requestCode==132)
        {
            SchoolCityResponse schoolCityResponse=(SchoolCityResponse)response;
            // An empty city reply leaves the previous cityList contents in place.
            if (schoolCityResponse.city != null && schoolCityResponse.city.size() > 0)
            {
                cityList.clear();
                cityList.addAll(schoolCityResponse.city);
                cityAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode==136)
        {

            SchoolListResult schoolListResult = (SchoolListResult) response;
            // The home-school entry is inserted at index 0, so it is always the first row. The
            // full set is copied into schoolFilterList to serve later filtering.
            ArrayList<School> tempSchool = (ArrayList<School>) schoolListResult.getSchools();
            tempSchool.add(0, schoolListResult.getHomeSchool());
            schoolList.clear();
            schoolFilterList.clear();
            schoolList.addAll(tempSchool);
            schoolFilterList.addAll(schoolList);
            if (adapterSchoolList != null) {
                adapterSchoolList.notifyDataSetChanged();
            }
        }
        // Shows the server's message and closes without calling setResult, so the caller receives
        // no result data.
        if (requestCode==133)
        {
            AddSchoolResponse addSchoolResponse=(AddSchoolResponse)response;
            showMsgToast(addSchoolResponse.message);
            finish();
        }
        if (requestCode==51)
        {
            PlacesResponse placesResponse=(PlacesResponse)response;
            List<Prediction> tempList = placesResponse.getPredictions();
            // An empty prediction reply keeps the suggestions already on screen.
            if (tempList != null && tempList.size()>0) {
                predictionList.clear();
                predictionList.addAll(tempList);
                if (adapterPlacesList != null) {
                    adapterPlacesList.notifyDataSetChanged();
                }
            }
        }
        if (requestCode==54)
        {
            LatLongBase latLongBase=(LatLongBase)response;
            // Reads result → geometry → location, assuming each part is present in the reply.
            Location location=latLongBase.getResult().getGeometry().getLocation();
            latitude=String.valueOf(location.getLat());
            longitude=String.valueOf(location.getLng());

            // The result code is chosen by the heading text, not by reques_code. A heading
            // matching none of these four returns nothing and leaves the screen open.
            if (heading_title.equalsIgnoreCase("Add Home")) {
                pass_back_signupscreen(11, searcPlacesEdt, latitude, longitude,"");
            } else if (heading_title.equalsIgnoreCase("Add Location 1")) {
                pass_back_signupscreen(33, searcPlacesEdt, latitude, longitude,"");
            } else if (heading_title.equalsIgnoreCase("Add Location 2")) {
                pass_back_signupscreen(44, searcPlacesEdt, latitude, longitude,"");
            } else if (heading_title.equalsIgnoreCase("Add Location 3")) {
                pass_back_signupscreen(55, searcPlacesEdt, latitude, longitude,"");
            }
        }
        // Membership counterpart of 131, writing into the same stateList that the school adapter
        // also reads.
        if (requestCode==177)
        {
            SchoolStateResponse schoolStateResponse = (SchoolStateResponse) response;
            if (schoolStateResponse.state != null && schoolStateResponse.state.size() > 0) {
                recyclerViewStateMembership.setVisibility(View.VISIBLE);
                stateList.clear();
                stateList.addAll(schoolStateResponse.state);
                stateAdapterMembership.notifyDataSetChanged();
            } else {
                recyclerViewStateMembership.setVisibility(View.GONE);
            }
        }
        // Membership counterpart of 132; again an empty reply keeps the old cities.
        if (requestCode==178)
        {
            SchoolCityResponse schoolCityResponse=(SchoolCityResponse)response;
            if (schoolCityResponse.city != null && schoolCityResponse.city.size() > 0)
            {
                cityList.clear();
                cityList.addAll(schoolCityResponse.city);
                cityAdapterMembership.notifyDataSetChanged();
            }
        }
        if (requestCode==179)
        {
            MembershipListResult membershipListResult=(MembershipListResult) response;
            // The local list shadows the field; this.memberships is the list the adapter displays.
            ArrayList<Membership> memberships= (ArrayList<Membership>) membershipListResult.data;
            this.memberships.clear();
            this.memberships.addAll(memberships);
            if (membershipListAdapter != null) {
                membershipListAdapter.notifyDataSetChanged();
            }
        }


    }



    /**
     * Errors reported back through ResponseInterface get no handling here.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int request_code) {

    }

    /**
     * Index of the last tapped membership row; it starts at -1 before any pick.
     */
    int apositionMembership=-1;
    /**
     * Single click handler for every adapter on this screen. It branches first on the clicked
     * view's id, then on clickFlag for the shared row id.
     */
    @Override
    public void onItemClickListener(View v, int position, int clickFlag) {
        hideKeyboard(v);
        if (v.getId() == R.id.tv_spinner_item) {
            if (8 == clickFlag) {

                // Id and name are stored before setText, because setText fires the watchers.
                // checkRequiredFields then sees the match and enables save, and filterSchool
                // narrows the list to that name.
                schoolid = schoolList.get(position).getId();
                schoolName = schoolList.get(position).getSchoolName();
                searchSchooledt.setText(""+schoolList.get(position).getSchoolName());

            }
            else if (51==clickFlag)
            {

                // placeId and placeName are set before setText for the same reason. The new text,
                // being 3 or more characters, also triggers a fresh autocomplete request.
                placeId=predictionList.get(position).getPlaceId();
                placeName=predictionList.get(position).getDescription();

                searcPlacesEdt.setText(""+predictionList.get(position).getDescription());

            }
        } else if (v.getId() == R.id.tv_state) {
            // Clearing the city fires checkRequiredFields, which disables save until a city is
            // picked again. The cities for the chosen state are then requested.
            stateName = stateList.get(position);
            searchSchoolState.setText(stateName);
            searchSchoolCity.setText("");
            recyclerViewState.setVisibility(View.GONE);

            hitCityApi(searchSchoolState.getText().toString());

        } else if (v.getId() == R.id.tv_city) {
            // Clearing the school text runs filterSchool with "", which briefly restores the old
            // full list until the 136 reply replaces it.
            cityName = cityList.get(position);
            searchSchoolCity.setText(cityName);
            recyclerViewCity.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            searchSchooledt.setText("");

            hitGetSchoolOnFilterCityState(stateName, cityName);

        }
        else if (v.getId() == R.id.tv_state_membership) {
            // Same flow as the school state pick, but aimed at the membership controls and
            // requests.
            stateName = stateList.get(position);
            searchMembershipState.setText(stateName);
            searchMembershipCity.setText("");
            recyclerViewStateMembership.setVisibility(View.GONE);

            hitCityMembershipApi(searchMembershipState.getText().toString());

        }
        else if (v.getId() == R.id.tv_city_membership) {
            cityName = cityList.get(position);
            searchMembershipCity.setText(cityName);
            recyclerViewCityMembership.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            searchMembershipedt.setText("");

            hitGetMembershipOnFilterCityState(stateName, cityName);

        }
        else if (v.getId() == R.id.tv_spinner_item_membership) {
            // The id is stored before setText, so the watcher's checkRequiredFields sees it and
            // enables save.
            membershipId=memberships.get(position).id;
            apositionMembership=position;
            searchMembershipedt.setText(memberships.get( position).membership_name);
            recyclerView.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Returns the field text, the coordinates and the id as extras, using the given code as the
     * result code. Nothing is returned if the field is empty. For example, a home pick returns 11
     * with the coordinates and an empty id.
     */
    private void pass_back_signupscreen(int REQUEST_CODE, EditText editText, String latitude, String longitude, String schoolid) {
        if (!editText.getText().toString().equalsIgnoreCase("")) {
            Intent intent = new Intent();
            intent.putExtra("ADD_LOCATION", editText.getText().toString());
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("school_id", schoolid);
            setResult(REQUEST_CODE, intent);
            finish();
        }
    }

    /**
     * Mode "1" sends an autocomplete request on every keystroke once the lowercased text has 3 or
     * more characters; shorter text hides the list. Example: typing "Par" sends "par". Other modes
     * filter locally instead.
     */
    private void doSearch(EditText edt_txt, String search_type) {
        try {
            edt_txt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = edt_txt.getText().toString().toLowerCase(Locale.getDefault());
                    if (search_type.equalsIgnoreCase("1"))
                    {
                        if (text.length() >= 3) {
                            recyclerView.setVisibility(View.VISIBLE);
                            apiManager.getGooglePlaces(51,getPlacesUrl(text,"YOUR_GOOGLE_PLACES_API_KEY"));
                        } else {
                            recyclerView.setVisibility(View.INVISIBLE);
                        }
                    }
                    else
                    {
                        filterSchool(text,search_type);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (NullPointerException e) {
            Log.e("TAG",getString(R.string.exception),e);
        }
    }

    /**
     * Case-insensitive substring match using the default locale. In mode "2", text "high" keeps
     * "Lincoln High" and drops others, and empty text restores the full schoolFilterList.
     */
    public void filterSchool(String text,String search_type) {
        try {
            text = text.toLowerCase(Locale.getDefault());
            if (search_type.equalsIgnoreCase("1"))
            {
                predictionList.clear();
                if (text.length() == 0) {
                    predictionList.addAll(predictionFilterList);
                } else {

                    for (Prediction s : predictionFilterList) {

                        if (s.getDescription().toLowerCase(Locale.getDefault()).contains(text)) {
                            predictionList.add(s);
                        }
                    }
                }
            }
            else if (search_type.equalsIgnoreCase("2"))
            {
                // Without both state and city, a toast appears on every keystroke and the shown
                // list is left unchanged.
                if (searchSchoolState.getText().toString().isEmpty()) {
                    showMsgToast("Please select State");
                }
                else if (searchSchoolCity.getText().toString().isEmpty()) {
                    showMsgToast("Please select City");
                } else {

                    schoolList.clear();
                    if (text.length() == 0) {
                        schoolList.addAll(schoolFilterList);
                    } else {

                        for (School s : schoolFilterList) {

                            if (s.getSchoolName().toLowerCase(Locale.getDefault()).contains(text)) {
                                schoolList.add(s);
                            }
                        }
                    }
                }
            }

            // Runs in every mode. Any exception on the way, including from a missing adapter, is
            // caught and logged below.
            adapterSchoolList.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
    }

    /**
     * Builds four adapters over the two shared lists: school and membership pickers read the same
     * stateList and cityList.
     */
    public void initAdapters() {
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
     * Requests schools for the chosen state and city tagged 136. Offline it only shows a toast and
     * the list stays as it was.
     */
    public void hitGetSchoolOnFilterCityState(String state, String city) {
        boolean networkConnection = NetworkConnection.getInstance(this).isConnected();
        if (networkConnection) {
            apiManager.schoolListRequestDesignatedWithStateCity(136, state, city);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    /**
     * The request code for these state and city calls is set inside ApiManager, not passed from
     * here.
     */
    public void hitStateApi() {

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getSchoolState();
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    public void hitCityApi(String state) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getSchoolCity(state);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    public void hitStateMembershipApi() {

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getMembershipState();
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    public void hitCityMembershipApi(String state) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getMembershipCity(state);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    /**
     * Requests memberships for the chosen state and city tagged 179, which isSuccess loads into
     * the membership list.
     */
    public void hitGetMembershipOnFilterCityState(String state, String city) {
        boolean networkConnection=NetworkConnection.getInstance(this).isConnected();
        if (networkConnection) {
            apiManager.membershipListRequestDesignatedWithStateCity(179, state, city);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

}
