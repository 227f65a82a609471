/*
 * Lets the user pick a home, school or extra location and save it as a new or edited entry. In
 * places mode the address comes from the place autocomplete service; in school mode it comes from
 * a school list loaded from the server and filtered locally. onCreate reads the intent extras,
 * picks the mode and whether this is an add or an edit, and wires the active search field through
 * doSearch. Taps on results reach onItemClickListener, which stores the chosen id and name and,
 * for places, requests coordinates. saveBtn then sends an add or edit request through apiManager.
 * Every server reply comes back to isSuccess keyed by request code (8, 51, 53, 54, 56, 58), which
 * fills lists or coordinates, or returns a result and closes the screen.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.signupmodule.AdapterPlacesList;
import com.brasato.activity.signupmodule.SchoolListAdapter;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.latlongmodel.Location;
import com.brasato.activity.signupmodule.model.AddPlacesObject;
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

public class EditLocationActivity extends BaseActivity implements ResponseInterface, ItemClickListener {


    @BindView(R.id.school_text)
    CustomTextView heading_title_2;
    @BindView(R.id.back_iv)
    RelativeLayout back_iv;

    @BindView(R.id.parent_layout)
    LinearLayout parent_layout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchSchooledt)
    CustomEditText searchSchooledt;
    @BindView(R.id.heading_tv)
    CustomTextView heading_tv;

    @BindView(R.id.searcPlacesEdt)
    CustomEditText searcPlacesEdt;
    @BindView(R.id.searchSchoolState)
    CustomEditText searchSchoolState;
    @BindView(R.id.searchSchoolCity)
    CustomEditText searchSchoolCity;
    /**
     * Copy of the REQUEST_CODE extra: 11 home, 22 school, 33, 44 and 55 the three extra locations.
     * It picks the labels, the address type sent on add, and which edit branch saveBtn runs.
     */
    int placesRequestCode;
    /**
     * Built with this activity as both context and ResponseInterface, so every reply lands in
     * isSuccess or isError of this class.
     */
    private ApiManager apiManager;

    /**
     * Index in schoolList of the school last tapped.
     */
    int aposition = -1;
    /**
     * "1" selects the places search and "2" the school list. It is read without a null check, so
     * the extra must be present.
     */
    String search_type;
    String location_id;
    /**
     * 1 means add and 2 means edit, set in onCreate; saveBtn does nothing for any other value.
     */
    int checkEditAdd = 0;
    private SchoolListAdapter adapterSchoolList;
    private AdapterPlacesList adapterPlacesList;
    /**
     * schoolList is what the school adapter shows and is rewritten by filterSchool;
     * schoolFilterList keeps the full list loaded by request 8 as the source for filtering.
     */
    private ArrayList<School> schoolList = new ArrayList<>();
    private ArrayList<School> schoolFilterList = new ArrayList<>();
    /**
     * Predictions from the latest autocomplete reply; the places adapter shows this same list
     * object.
     */
    private List<Prediction> predictionList = new ArrayList<>();
    private List<Prediction> predictionFilterList = new ArrayList<>();

    //google place
    private static final String QUESTION_MARK = "?";
    /**
     * Separators joined by getPlacesUrl and getLatLongUrl.
     */
    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";
    /**
     * placeId and placeName are set when a prediction is tapped. latitude and longitude are
     * cleared at that tap and filled when reply 54 arrives, so null means not yet resolved.
     * schoolid is set when a school is tapped.
     */
    String placeId;
    String placeName;
    String latitude;
    String longitude;
    String schoolid;
    private AddPlacesObject addLocationObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        ButterKnife.bind(this);
        KeyBoardUtils.hideKeyboardOutsideTouch(EditLocationActivity.this, parent_layout);
        // The extras are read without null checks, so the activity must be started with both
        // search_type and REQUEST_CODE.
        Bundle extras = getIntent().getExtras();
        search_type = extras.getString("search_type");
        placesRequestCode = extras.getInt("REQUEST_CODE");
        // Example: REQUEST_CODE 44 gives "location 2", which is formatted into the
        // enter_and_search_home_address text; a code not listed keeps "location".
        String locTerm = "location";
        switch (extras.getInt("REQUEST_CODE")) {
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
        }
        heading_title_2.setText(getString(R.string.enter_and_search_home_address, locTerm));

        // A present, non-empty location_id means edit mode. extras.get tests presence for any
        // value type before getString is trusted.
        if (extras.get("location_id") != null && !extras.getString("location_id").equalsIgnoreCase("")) {
            location_id = extras.getString("location_id");
            checkEditAdd = 2;
            if (placesRequestCode == 11) {
                heading_tv.setText(getString(R.string.edit_home));
            } else if (placesRequestCode == 22) {
                heading_tv.setText(getString(R.string.edit_school));
            } else if (placesRequestCode == 33 || placesRequestCode == 44 || placesRequestCode == 55) {
                heading_tv.setText(getString(R.string.edit_loc) + " " + locTerm);
            }
        } else {
            location_id = "";
            checkEditAdd = 1;
            if (placesRequestCode == 11) {
                heading_tv.setText(getString(R.string.add_home));
            } else if (placesRequestCode == 22) {
                heading_tv.setText(getString(R.string.add_school));
            } else if (placesRequestCode == 33 || placesRequestCode == 44 || placesRequestCode == 55) {
                heading_tv.setText(getString(R.string.add_loc) + " " + locTerm);
            }
        }


        // apiManager is created only here, whether or not the device is online at start. Saving
        // and selecting items later rely on it.
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            try {
                // Only school mode loads data up front, with request code 8. Places mode waits for
                // typed input.
                if (search_type.equalsIgnoreCase("2")) {
                    apiManager.schoolListRequestDesignated(8);
                }
            } catch (Exception e) {
                Log.e("TAG", getString(R.string.exception), e);
            }
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }


        //initialise the recycler view
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each mode shows only its own search field, attaches an adapter over the list that
        // isSuccess later fills, then attaches the text watcher. Those adapters exist only in
        // their own mode.
        if (search_type.equalsIgnoreCase("1")) {
            searcPlacesEdt.setVisibility(View.VISIBLE);
            searchSchooledt.setVisibility(View.GONE);
            searchSchoolCity.setVisibility(View.GONE);
            searchSchoolState.setVisibility(View.GONE);
            adapterPlacesList = new AdapterPlacesList(EditLocationActivity.this, predictionList, this);
            recyclerView.setAdapter(adapterPlacesList);
            doSearch(searcPlacesEdt, search_type);
        } else if (search_type.equalsIgnoreCase("2")) {
            searchSchooledt.setVisibility(View.VISIBLE);
            searcPlacesEdt.setVisibility(View.GONE);
            searchSchoolCity.setVisibility(View.GONE);
            searchSchoolState.setVisibility(View.GONE);
            adapterSchoolList = new SchoolListAdapter(EditLocationActivity.this, schoolList, this);
            recyclerView.setAdapter(adapterSchoolList);
            doSearch(searchSchooledt, search_type);
        }

    }

    @OnClick(R.id.back_iv)
    void backBtn() {
        finish();
    }

    @OnClick(R.id.save_tv)
    void saveBtn() {
        // Add mode wraps a single AddPlacesObject in a one-element list and sends its JSON with
        // request code 53.
        if (checkEditAdd == 1) {
            if (search_type.equalsIgnoreCase("1")) {
                addLocationObject = new AddPlacesObject();
                addLocationObject.setAddress(placeName);
                // Address type is "1" for home (11) and "3" for any other code in places mode.
                // School mode uses "2", and its address field carries schoolid rather than text.
                if (placesRequestCode == 11) {
                    addLocationObject.setAddressType("1");
                } else {
                    addLocationObject.setAddressType("3");
                }
                addLocationObject.setLatitude(latitude);
                addLocationObject.setLongitude(longitude);

            } else if (search_type.equalsIgnoreCase("2")) {
                addLocationObject = new AddPlacesObject();
                addLocationObject.setAddress(schoolid);
                addLocationObject.setAddressType("2");
                addLocationObject.setLatitude(latitude);
                addLocationObject.setLongitude(longitude);
            }
            ArrayList<AddPlacesObject> list = new ArrayList<>();
            list.add(addLocationObject);
            String gsonAddPlacesList = GsonUtils.getJson(list);
            // A null address means nothing was picked yet (placeName or schoolid never set), so
            // nothing is sent.
            if (addLocationObject.getAddress() != null) {
                if (NetworkConnection.getInstance(this).isConnected()) {
                    apiManager.addLocation(gsonAddPlacesList, 53);
                } else {
                    showMsgToast(getString(R.string.network_connection_failed));
                }
            } else {
                showMsgToast(getString(R.string.please_select_any_location));
            }

        } else if (checkEditAdd == 2) {
            //edit location
            if (placesRequestCode == 11) {
                // Home edit needs a non-blank field whose trimmed text equals the last tapped
                // prediction, ignoring case, plus resolved coordinates. Example: tap "Main St,
                // Springfield", then delete ", Springfield"; the text no longer matches placeName
                // and the select-a-location toast shows.
                if (!searcPlacesEdt.getText().toString().trim().equalsIgnoreCase("") && searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName) && latitude != null && longitude != null) {
                    if (NetworkConnection.getInstance(this).isConnected()) {
                        apiManager.editLocation(location_id, latitude, longitude, searcPlacesEdt.getText().toString().trim(), 58);
                    } else {
                        showMsgToast(getString(R.string.network_connection_failed));
                    }
                } else {
                    showMsgToast(getString(R.string.please_select_any_location));
                }
            } else if (placesRequestCode == 33 || placesRequestCode == 44 || placesRequestCode == 55) {
                // Same match and coordinate checks as the home branch, without the separate blank
                // test.
                if (searcPlacesEdt.getText().toString().trim().equalsIgnoreCase(placeName) && latitude != null && longitude != null) {
                    if (NetworkConnection.getInstance(this).isConnected()) {
                        apiManager.editLocation(location_id, latitude, longitude, searcPlacesEdt.getText().toString().trim(), 58);
                    } else {
                        showMsgToast(getString(R.string.network_connection_failed));
                    }
                } else {
                    showMsgToast(getString(R.string.please_select_any_location));
                }
            } else if (placesRequestCode == 22) {
                // School edit needs a non-empty field and a tapped school. It passes the literal
                // "2" where the other branches pass location_id, with empty coordinates, and uses
                // request code 56.
                if (!searchSchooledt.getText().toString().equalsIgnoreCase("") && schoolid != null) {
                    if (NetworkConnection.getInstance(this).isConnected()) {
                        apiManager.editLocation("2", "", "", schoolid, 56);
                    } else {
                        showMsgToast(getString(R.string.network_connection_failed));
                    }
                } else {
                    showMsgToast(getString(R.string.please_select_any_location));
                }
            }
        }

    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        // Request 8 replaces schoolList and appends the same schools to schoolFilterList. A null
        // or empty reply leaves both lists as they were.
        if (requestCode == 8) {
            ArrayList<School> responseData = (ArrayList<School>) ((SchoolListResult) response).getSchools();
            if (responseData != null) {
                if (responseData.size() > 0) {
                    schoolList.clear();
                    schoolList.addAll(responseData);
                    schoolFilterList.addAll(schoolList);
                    if (adapterSchoolList != null) {
                        adapterSchoolList.notifyDataSetChanged();
                    }

                }
            }
        }
        // Request 51 replaces the shown predictions. A null or empty reply keeps the previous
        // predictions on screen.
        if (requestCode == 51) {
            List<Prediction> responseData = (List<Prediction>) ((PlacesResponse) response).getPredictions();
            if (responseData != null) {
                if (responseData.size() > 0) {
                    predictionList.clear();
                    predictionList.addAll(responseData);

                    if (adapterPlacesList != null) {
                        adapterPlacesList.notifyDataSetChanged();
                    }

                }
            }
        }
        // Request 54 is the place details reply; its coordinates are kept as strings for saveBtn's
        // non-null checks.
        if (requestCode == 54) {
            LatLongBase latLongBase = (LatLongBase) response;
            Location location = latLongBase.getResult().getGeometry().getLocation();
            latitude = String.valueOf(location.getLat());
            longitude = String.valueOf(location.getLng());
        }
        // Edit success for a home or extra location returns result code 11 even for 33, 44 and 55.
        // pass_back_signupscreen returns nothing when the field is empty, but the later 58 check
        // still closes the screen.
        if (requestCode == 58) {
            pass_back_signupscreen(11, searcPlacesEdt, latitude, longitude, "");
        }
        // A school edit returns result code 22 with the school id and empty coordinates. If the
        // field is empty, nothing is returned and the screen stays open.
        if (requestCode == 56) {
            pass_back_signupscreen(22, searchSchooledt, "", "", schoolid);
        }
        if (requestCode == 58) {
            finish();
        }
        // Add success closes the screen without calling setResult.
        if (requestCode == 53) {
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {

    }


    /**
     * Only rows with id tv_spinner_item are handled. actionCode 8 is treated as a school row and
     * 51 as a prediction, and pos indexes the list as currently shown.
     */
    @Override
    public void onItemClickListener(View view, int pos, int actionCode) {
        hideKeyboard(view);
        if (view.getId() == R.id.tv_spinner_item) {
            if (8 == actionCode) {
                // schoolid is read before setText because setText fires the text watcher, which
                // runs filterSchool and rewrites schoolList, so pos would then point at a
                // different entry.
                schoolid = schoolList.get(pos).getId();
                aposition = pos;
                searchSchooledt.setText(schoolList.get(pos).getSchoolName());

            } else if (51 == actionCode) {
                placeId = predictionList.get(pos).getPlaceId();
                placeName = predictionList.get(pos).getDescription();
                // Coordinates are cleared before the details request so saveBtn refuses until
                // reply 54 arrives. setText also fires the watcher, which sends a fresh
                // autocomplete request for the description when it has at least 3 characters.
                latitude = null;
                longitude = null;
                searcPlacesEdt.setText(predictionList.get(pos).getDescription());
                apiManager.getGooglePlaceLatLong(54, getLatLongUrl(placeId, "YOUR_GOOGLE_PLACES_API_KEY"));
            }
        }
    }

    /**
     * Builds the autocomplete request URL, percent-encoding the input with Uri.encode (for example
     * "main st" becomes input=main%20st). The key is masked as *** in the log.
     */
    private static String getPlacesUrl(String searchString, String key) {
        String url = "https://maps.googleapis.com/maps/api/place/autocomplete/json" + QUESTION_MARK + "input" + EQUALS + Uri.encode(searchString) + AMPERSAND + "key" + EQUALS + key;
        Log.i("URL", "" + url.replace(key, "***"));
        return url;
    }

    /**
     * Builds the place details URL from a place id. Unlike the search text, the id is inserted
     * without encoding.
     */
    private static String getLatLongUrl(String searchString, String key) {
        String url = "https://maps.googleapis.com/maps/api/place/details/json" + QUESTION_MARK + "placeid" + EQUALS + searchString + AMPERSAND + "key" + EQUALS + key;
        Log.i("URL", "" + url.replace(key, "***"));
        return url;
    }


    /**
     * Returns the field text, coordinates and school id to the caller under the given result code
     * and closes the screen, but only when the field is non-empty.
     */
    private void pass_back_signupscreen(int resultcode, EditText edt_txt, String latitude, String longitude, String schoolId) {
        if (!edt_txt.getText().toString().equalsIgnoreCase("")) {
            Intent intent = new Intent();
            intent.putExtra("ADD_LOCATION", edt_txt.getText().toString());
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("school_id", schoolId);
            setResult(resultcode, intent);
            finish();
        }

    }

    /**
     * The watcher reads the field itself rather than s. Blank text does nothing, so the lists keep
     * their last state. In places mode, lowercased text of 3 or more characters shows the list and
     * sends request 51: "ab" hides the list, "abc" sends a request. School mode filters locally
     * instead.
     */
    private void doSearch(EditText edt_txt, String search_type) {
        try {
            edt_txt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    if (edt_txt.getText().toString().trim().length() > 0) {
                        String strSearch = edt_txt.getText().toString();
                        strSearch = strSearch.toLowerCase(Locale.getDefault());
                        if (search_type.equalsIgnoreCase("1")) {
                            if (strSearch.length() >= 3) {
                                recyclerView.setVisibility(View.VISIBLE);
                                apiManager.getGooglePlaces(51, getPlacesUrl(strSearch, "YOUR_GOOGLE_PLACES_API_KEY"));
                            } else {
                                recyclerView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            filterSchool(strSearch, search_type);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (NullPointerException e) {
            Log.e("TAG", getString(R.string.exception), e);
        }
    }

    /**
     * Rebuilds the shown list from the full copy, keeping entries whose lowercased name contains
     * the lowercased search. For example, "high" keeps "Lincoln High School". Any exception is
     * logged and the shown list stays as far as it got.
     */
    public void filterSchool(String strSearch, String search_type) {
        try {
            String strSearchName = strSearch.toLowerCase(Locale.getDefault());

            if (search_type.equalsIgnoreCase("1")) {
                predictionList.clear();
                if (strSearchName.length() == 0) {
                    // if edit box is empty add all the data in arraylist
                    predictionList.addAll(predictionFilterList);
                } else {
                    for (Prediction data : predictionFilterList) {
                        if (data.getDescription().toLowerCase(Locale.getDefault()).contains(strSearchName)) {
                            predictionList.add(data);
                        }
                    }
                }
            } else if (search_type.equalsIgnoreCase("2")) {
                schoolList.clear();
                if (strSearchName.length() == 0) {
                    // if edit box is empty add all the data in arraylist
                    schoolList.addAll(schoolFilterList);
                } else {
                    for (School data : schoolFilterList) {
                        if (data.getSchoolName().toLowerCase(Locale.getDefault()).contains(strSearchName)) {
                            schoolList.add(data);
                        }
                    }
                }
            }
            adapterSchoolList.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("TAG", getString(R.string.exception), e);
        }
    }
}
