/*
 * Lets the user pick either a place through Google Places autocomplete or a school from a server
 * list, then returns the pick to the calling activity as its result. The search_type extra picks
 * the mode: "1" shows the place field with the places adapter, "2" shows the school field, fetches
 * schools and uses the school adapter. Typing requests predictions or filters schools; tapping a
 * row records its id and name. Saving checks that the field still shows that name, then either
 * fetches the place's coordinates or returns the school id at once, both ending in
 * pass_back_signupscreen.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.latlongmodel.Location;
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

public class AddLocationActivity extends BaseActivity implements ResponseInterface, ItemClickListener {
    @BindView(R.id.searcPlacesEdt) CustomEditText searcPlacesEdt;
    @BindView(R.id.searchSchooledt) CustomEditText searchSchooledt;
    @BindView(R.id.back_iv) RelativeLayout back_iv;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.heading_tv) CustomTextView heading_tv;
    /**
     * Bound from school_text but used as the second heading in both modes.
     */
    @BindView(R.id.school_text) CustomTextView heading_title_2;
    /**
     * Code from the caller, 11, 22, 33, 44 or 55, which picks the location label shown in the
     * second heading.
     */
    private int reques_code;
    /**
     * schoolList is what the school adapter displays; schoolFilterList keeps the fetched schools
     * so filtering can rebuild schoolList from it.
     */
    private ArrayList<School> schoolList = new ArrayList<>();
    private ArrayList<School> schoolFilterList = new ArrayList<>();
    /**
     * predictionList is the same list object the places adapter displays, so refilling it in place
     * and notifying updates the rows.
     */
    private List<Prediction> predictionList = new ArrayList<>();
    private List<Prediction> predictionFilterList = new ArrayList<>();
    String heading_title;
    String search_type;

    private SchoolListAdapter adapterSchoolList;
    private AdapterPlacesList adapterPlacesList;
    /**
     * Id and name of the last tapped row; saveBtn accepts the field only while its text still
     * equals that name, so editing after a pick forces a new pick.
     */
    String schoolName;
    String schoolid;
    String placeName;
    String placeId;
    private ApiManager apiManager;
    /**
     * Coordinates from the place-details response, kept as strings for the result intent.
     */
    String latitude;
    String longitude;

    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";
    private static final String QUESTION_MARK = "?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // The caller must put REQUEST_CODE, location_title and search_type in the extras; getInt
        // gives 0 when REQUEST_CODE is absent, which falls to the default case below.
        reques_code = bundle.getInt("REQUEST_CODE");
        heading_title = bundle.getString("location_title");
        search_type = bundle.getString("search_type");
        heading_tv.setText(heading_title);

        String location_type;

        // Example: code 33 gives "location 1", which is formatted into
        // enter_and_search_home_address; any unlisted code leaves the label empty.
        switch (reques_code) {
            case 11:
                location_type = "home";
                break;

            case 22:
                location_type = "school";
                break;

            case 33:
                location_type = "location 1";
                break;

            case 44:
                location_type = "location 2";
                break;

            case 55:
                location_type = "location 3";
                break;

            default:
                location_type = "";
        }

        heading_title_2.setText(getString(R.string.enter_and_search_home_address, location_type));

        this.apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            try {
                // Only school mode fetches data up front; the list arrives in isSuccess under
                // request code 8.
                if (search_type.equalsIgnoreCase("2")) {
                    apiManager.schoolListRequestDesignated(8);
                }
            } catch (Exception e) {
                Log.e("TAG", "" + getString(R.string.exception), e);
            }
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }

        // Looks the list up again as a local; it is the same view as the bound recyclerView field.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A search_type other than "1" or "2" sets no adapter and attaches no text watcher.
        if (search_type.equalsIgnoreCase("1")) {
            searcPlacesEdt.setVisibility(View.VISIBLE);
            searchSchooledt.setVisibility(View.GONE);
            adapterPlacesList = new AdapterPlacesList(getApplicationContext(), predictionList, this);
            recyclerView.setAdapter(adapterPlacesList);
            doSearch(searcPlacesEdt, search_type);
        }

        else if (search_type.equalsIgnoreCase("2")) {
            searchSchooledt.setVisibility(View.VISIBLE);
            searcPlacesEdt.setVisibility(View.GONE);

            adapterSchoolList = new SchoolListAdapter(getApplicationContext(), schoolList, this);
            recyclerView.setAdapter(adapterSchoolList);

            doSearch(searchSchooledt, search_type);
        }
    }

    @OnClick(R.id.back_iv) void backBtn() {
        finish();
    }

    @OnClick(R.id.save_btn) void saveBtn() {
        // Place mode needs coordinates before returning, so save starts a details request and the
        // result is sent later from isSuccess.
        if (search_type.equalsIgnoreCase("1")) {
            // Example: after tapping a prediction, placeName equals the trimmed field text
            // ignoring case; if the user then edits the text, the match fails and a toast asks for
            // a new pick.
            if (placeId != null && searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName)) {
                apiManager.getGooglePlaceLatLong(54,
                        getLatLongUrl(placeId, "YOUR_GOOGLE_MAPS_API_KEY"));
            } else {
                showMsgToast(R.string.please_select_any_location);
            }
        }

        else {
            if (schoolid != null && searchSchooledt.getText().toString().trim().equalsIgnoreCase(schoolName)) {
                // Returns result code 22 with the school id and empty coordinates.
                if (search_type.equalsIgnoreCase("2")) {
                    pass_back_signupscreen(22, searchSchooledt, "", "", schoolid);
                }
            } else {
                showMsgToast(R.string.please_select_any_location);
            }
        }
    }

    /**
     * Builds an autocomplete request for the typed text; Uri.encode escapes spaces and symbols so
     * the input stays one query value.
     */
    private static String getPlacesUrl(String str, String googleApiKey) {
        String url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?" +
                "input" + EQUALS + Uri.encode(str) +
                AMPERSAND + "key" + EQUALS + googleApiKey;

        // Only the logged copy has the key masked; the returned URL keeps it.
        Log.i("URL", "" + url.replace(googleApiKey, "***"));
        return url;
    }

    /**
     * Builds a place-details request whose response carries the place's geometry, read in
     * isSuccess under request code 54.
     */
    private static String getLatLongUrl(String placesId, String googleApiKey) {
        String url = "https://maps.googleapis.com/maps/api/place/details/json?" +
                "placeid" + EQUALS + placesId +
                AMPERSAND + "key" + EQUALS + googleApiKey;

        Log.i("URL", "" + url.replace(googleApiKey, "***"));
        return url;
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 8) {
            ArrayList<School> schoolList1 = (ArrayList<School>) ((SchoolListResult) response).getSchools();

            if (schoolList1 != null && schoolList1.size() > 0) {
                schoolList.clear();
                schoolList.addAll(schoolList1);
                schoolFilterList.addAll(schoolList);

                if (adapterSchoolList != null) {
                    adapterSchoolList.notifyDataSetChanged();
                }
            }
        }

        if (requestCode == 51) {
            List<Prediction> predictionsList = ((PlacesResponse) response).getPredictions();

            if (predictionsList != null && predictionsList.size() > 0) {
                predictionList.clear();
                predictionList.addAll(predictionsList);

                if (adapterPlacesList != null) {
                    adapterPlacesList.notifyDataSetChanged();
                }
            }
        }

        if (requestCode == 54) {
            LatLongBase latLongBase = (LatLongBase) response;
            // Coordinates are read from result.geometry.location of the details response.
            Location location = latLongBase.getResult().getGeometry().getLocation();
            latitude = String.valueOf(location.getLat());
            longitude = String.valueOf(location.getLng());

            // The result code comes from the heading text, not from reques_code: for example a
            // heading "Add Location 2" in any case returns code 44, and a heading matching none of
            // the four returns nothing and leaves the screen open.
            if (heading_title.equalsIgnoreCase("Add Home")) {
                pass_back_signupscreen(11, searcPlacesEdt, latitude, longitude, "");
            }

            else if (heading_title.equalsIgnoreCase("Add Location 1")) {
                pass_back_signupscreen(33, searcPlacesEdt, latitude,longitude, "");
            }

            else if (heading_title.equalsIgnoreCase("Add Location 2")) {
                pass_back_signupscreen(44, searcPlacesEdt, latitude, longitude, "");
            }

            else if (heading_title.equalsIgnoreCase("Add Location 3")) {
                pass_back_signupscreen(55, searcPlacesEdt, latitude, longitude, "");
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int i) {
    }

    @Override
    public void onItemClickListener(View view, int position, int list_type_code) {
        hideKeyboard(view);

        if (view.getId() == R.id.tv_spinner_item) {
            if (8 == list_type_code) {
                // Id and name are read before setText because setText fires the watcher, which
                // refilters schoolList and can shift positions.
                schoolid = schoolList.get(position).getId();
                schoolName = schoolList.get(position).getSchoolName();
                // In school mode the watcher then narrows the list to names containing the chosen
                // one.
                searchSchooledt.setText("" + schoolList.get(position).getSchoolName());
            }

            else if (51 == list_type_code) {
                placeId = predictionList.get(position).getPlaceId();
                placeName = predictionList.get(position).getDescription();
                // In place mode this also fires the watcher, which sends a new autocomplete
                // request when the description has 3 or more characters.
                searcPlacesEdt.setText("" + predictionList.get(position).getDescription());
            }
        }
    }

    /**
     * Returns the field text as ADD_LOCATION plus coordinates and school id under pass_code as the
     * result code; an empty field returns nothing and keeps the screen open.
     */
    private void pass_back_signupscreen(int pass_code, EditText et, String latitude, String longitude,
                                        String schoolId) {
        if (!et.getText().toString().equalsIgnoreCase("")) {
            Intent intent = new Intent();
            intent.putExtra("ADD_LOCATION", et.getText().toString());
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("school_id", schoolId);
            setResult(pass_code, intent);
            finish();
        }
    }

    private void doSearch(EditText edt_txt, String search_type) {
        try {
            edt_txt.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field rather than s; inside onTextChanged both hold the same text,
                    // lowercased here with the default locale.
                    String text = edt_txt.getText().toString().toLowerCase(Locale.getDefault());

                    if (search_type.equalsIgnoreCase("1")) {
                        // Predictions are requested only from 3 characters on; shorter text hides
                        // the list but keeps its old rows.
                        if (text.length() >= 3) {
                            recyclerView.setVisibility(View.VISIBLE);

                            apiManager.getGooglePlaces(51, getPlacesUrl(text,
                                    "YOUR_GOOGLE_MAPS_API_KEY"));
                        }

                        else {
                            recyclerView.setVisibility(View.INVISIBLE);
                        }
                    }

                    else {
                        // School mode filters locally and sends no request.
                        filterSchool(text, search_type);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable s) {}
            });
        } catch (NullPointerException e) {
            Log.e("TAG", "" + getString(R.string.exception), e);
        }
    }

    public void filterSchool(String str, String search_type) {
        try {
            // Matching is a case-insensitive substring test: "high" matches "Oak High School" once
            // both sides are lowercased.
            str = str.toLowerCase(Locale.getDefault());

            if (search_type.equalsIgnoreCase("1")) {
                predictionList.clear();

                // Empty text restores the full list.
                if (str.length() == 0) {
                    predictionList.addAll(predictionFilterList);
                }

                else {
                    for (Prediction place_name : predictionFilterList) {
                        if (place_name.getDescription().toLowerCase(Locale.getDefault()).contains(str)) {
                            predictionList.add(place_name);
                        }
                    }
                }
            }

            else if (search_type.equalsIgnoreCase("2")) {
                schoolList.clear();

                // Example: clearing the school field puts every fetched school back into
                // schoolList.
                if (str.length() == 0) {
                    schoolList.addAll(schoolFilterList);
                }

                else {
                    for (School listSchool : schoolFilterList) {
                        if (listSchool.getSchoolName().toLowerCase(Locale.getDefault()).contains(str)) {
                            schoolList.add(listSchool);
                        }
                    }
                }
            }

            adapterSchoolList.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
    }
}
