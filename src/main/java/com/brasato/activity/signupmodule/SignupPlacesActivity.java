/*
 * Collects the places a new user wants to save during signup (home, school, a membership provider
 * and up to three extra locations) by opening AddLocationActivityNew for each slot and reading the
 * pick back in onActivityResult. Each result reveals its row, shows the chosen text and passes
 * through viewToModel, which fills the matching AddPlacesObject field or membershipId. Save posts
 * the membership first when one is set, and its success callback (code 180) then posts the
 * collected places as a JSON list (code 53). Success of that second call moves on to
 * AddSocialAccActivity. clickCount tracks how many extra location rows are in use, so the
 * add-another row opens the next free slot.
 */
package com.brasato.activity.signupmodule;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_acc.AddSocialAccActivity;
import com.brasato.activity.signupmodule.model.AddPlacesObject;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.GsonUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

/**
 * Implements ResponseInterface so API outcomes come back through isSuccess and isError, keyed by
 * the request code given to each ApiManager call.
 */
public class SignupPlacesActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.add_home_tv)
    CustomTextView add_home_tv;
    @BindView(R.id.add_school_tv)
    CustomTextView add_school_tv;
    @BindView(R.id.location_rl_1)
    RelativeLayout location_rl_1;
    @BindView(R.id.add_location1_tv)
    CustomTextView add_location1_tv;
    @BindView(R.id.location_rl_2)
    RelativeLayout location_rl_2;
    @BindView(R.id.add_location2_tv)
    CustomTextView add_location2_tv;
    @BindView(R.id.location_rl_3)
    RelativeLayout location_rl_3;
    @BindView(R.id.add_location3_tv)
    CustomTextView add_location3_tv;
    @BindView(R.id.add_another_rl)
    RelativeLayout add_another_rl;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.line4)
    ImageView line4;
    @BindView(R.id.line6)
    ImageView line6;
    @BindView(R.id.school_ll)
    LinearLayout school_ll;
    @BindView(R.id.home_ll)
    LinearLayout home_ll;
    @BindView(R.id.location1_ll)
    LinearLayout location1_ll;
    @BindView(R.id.location2_ll)
    LinearLayout location2_ll;
    @BindView(R.id.location3_ll)
    LinearLayout location3_ll;
    @BindView(R.id.add_school_bottom_tv)
    CustomTextView tvAddSchool;
    @BindView(R.id.add_home_bottom_tv)
    CustomTextView tvAddHome;
    @BindView(R.id.add_location1_bottom_tv)
    CustomTextView tvAddLocation1;
    @BindView(R.id.add_location2_bottom_tv)
    CustomTextView tvAddLocation2;
    @BindView(R.id.add_location3_bottom_tv)
    CustomTextView tvAddLocation3;
    @BindView(R.id.save_tv)
    CustomTextView save_btn;
    @BindView(R.id.membership_rl)
    RelativeLayout membershipRl;
    @BindView(R.id.membership_ll)
    LinearLayout membership_ll;
    @BindView(R.id.add_membership_tv)
    CustomTextView add_membership_tv;
    @BindView(R.id.add_membership_bottom_tv)
    CustomTextView add_membership_bottom_tv;
    /**
     * Each slot stays null until a pick for it returns; save sends only the non-null ones.
     */
    private AddPlacesObject addPlacesObjectHome, addPlacesSchool, addPlacesOther1, addPlacesOther2, addPlacesOther3;
    /**
     * Id returned by the membership picker; when set, save posts it before the places.
     */
    private String membershipId;
    /**
     * Number of extra location rows already in use (0 to 3); setAdd_another_rl uses it to pick
     * which slot to open next.
     */
    private int clickCount = 0;
    /**
     * Time of the last accepted add-another tap on the elapsedRealtime clock, used for the
     * one-second guard.
     */
    private long mLastClickTime = 0;
    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_places);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        // Derives clickCount from which location row the inflated layout already shows, before any
        // pick has happened.
        checkLocationButton();
    }

    /**
     * Checks rows in the order 1, 2, 3 and stops at the first visible one. If row 1 is visible the
     * count is 1 even when rows 2 and 3 are visible too; with none visible it is 0.
     */
    private void checkLocationButton() {
        if (location_rl_1.getVisibility() == View.VISIBLE) {
            clickCount = 1;
        } else if (location_rl_2.getVisibility() == View.VISIBLE) {
            clickCount = 2;
        } else if (location_rl_3.getVisibility() == View.VISIBLE) {
            clickCount = 3;
        } else {
            clickCount = 0;
        }
    }


    @OnClick(R.id.skip_iv)
    void gotoSocialAccount() {
        // Finishing removes this screen from the back stack, so going back from the
        // social-accounts screen does not return here.
        launchActivity(AddSocialAccActivity.class);
        finish();
    }

    @OnClick(R.id.home_rl)
    void homeBtn() {
        // Request code 11 pairs with the onActivityResult branch that fills the home row.
        passBundleReqCode("1", "Add Home", 11);
    }

    @OnClick(R.id.school_rl)
    void schoolBtn() {
        // Search type "2" with code 22 pairs with the school branch, which also reads a school_id
        // extra.
        passBundleReqCode("2", "Add School", 22);
    }

    @OnClick(R.id.membership_rl)
    void membershipBtn() {
        // Search type "3" with code 77; the school_id extra that comes back becomes membershipId.
        passBundleReqCode("3", "Add Membership Provider", 77);
    }

    @OnClick(R.id.location_rl_1)
    void location1Btn() {
        // Locations 1 to 3 share search type "1" and differ only by title and request code (33,
        // 44, 55).
        passBundleReqCode("1", "Add Location 1", 33);
    }

    @OnClick(R.id.location_rl_2)
    void location2Btn() {
        passBundleReqCode("1", "Add Location 2", 44);
    }

    @OnClick(R.id.location_rl_3)
    void location3Btn() {
        passBundleReqCode("1", "Add Location 3", 55);
    }

    @OnClick(R.id.add_another_rl)
    void setAdd_another_rl() {
        Log.e("Click---", String.valueOf(clickCount));
        // Ignores taps less than 1000 ms after the last accepted one, so a quick double tap cannot
        // open the picker twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Opens the slot after the last one filled: 0 opens location 1, 1 opens location 2, 2
        // opens location 3. At 3 nothing happens, and the row has been hidden by the 55 branch by
        // then.
        if (clickCount == 0) {
            passBundleReqCode("1", "Add Location 1", 33);
        } else if (clickCount == 1) {
            passBundleReqCode("1", "Add Location 2", 44);
        } else if (clickCount == 2) {
            passBundleReqCode("1", "Add Location 3", 55);
        }
    }

    private void checkRequiredFields() {
        // Enables save when membership, school, home or the first extra location is set, or when
        // the school row reads "Home school"; locations 2 and 3 alone do not enable it.
        if (membershipId != null || addPlacesSchool != null || addPlacesObjectHome != null || addPlacesOther1 != null || tvAddSchool.getText().toString().equals("Home school")) {
            save_btn.setEnabled(true);
            save_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            save_btn.setEnabled(false);
            save_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }


    @OnClick(R.id.save_tv)
    void savePlaces() {
        // With a membership, save takes two calls: addMembership (code 180) first, then isSuccess
        // for 180 posts the places.
        if (membershipId != null) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.addMembership(membershipId, 180);
            } else {
                showMsgToast(getString(R.string.network_connection_failed));
            }
        } else {
            // The list order is school, home, extra 1, 2, 3, and empty slots are skipped; with
            // nothing chosen an empty list goes to getJson.
            ArrayList<AddPlacesObject> listObj = new ArrayList<>();
            if (addPlacesSchool != null)
                listObj.add(addPlacesSchool);
            if (addPlacesObjectHome != null)
                listObj.add(addPlacesObjectHome);
            if (addPlacesOther1 != null)
                listObj.add(addPlacesOther1);
            if (addPlacesOther2 != null)
                listObj.add(addPlacesOther2);
            if (addPlacesOther3 != null)
                listObj.add(addPlacesOther3);
            String json = GsonUtils.getJson(listObj);
            // Code 53 routes success to gotoSocialAccount.
            apiManager.addLocation(json, 53);
            Log.e("SIZE---", json);

        }
    }


    /**
     * Maps a slot key to its model: "1" home, "2" school, "4" to "6" extra locations 1 to 3 (all
     * sent with address type "3"), and "7" the membership id. Each call replaces the earlier
     * object for that slot, so picking again overwrites rather than adds.
     */
    private void viewToModel(CustomTextView view, String addressType, String latitude,
                             String longitude, String id) {
        // School stores the id argument as its address, with the coordinates passed in (empty
        // strings from the school branch).
        if (addressType.equalsIgnoreCase("2")) {
            addPlacesSchool = new AddPlacesObject();
            addPlacesSchool.setAddress(id);
            addPlacesSchool.setAddressType("2");
            addPlacesSchool.setLatitude(latitude);
            addPlacesSchool.setLongitude(longitude);
        }
        if (addressType.equalsIgnoreCase("1")) {
            addPlacesObjectHome = new AddPlacesObject();
            // Home and the extra locations take their address from the text view, which
            // onActivityResult set just before the call.
            addPlacesObjectHome.setAddress(view.getText().toString());
            addPlacesObjectHome.setAddressType("1");
            addPlacesObjectHome.setLatitude(latitude);
            addPlacesObjectHome.setLongitude(longitude);
        }
        if (addressType.equalsIgnoreCase("4")) {
            addPlacesOther1 = new AddPlacesObject();
            addPlacesOther1.setAddress(view.getText().toString());
            addPlacesOther1.setAddressType("3");
            addPlacesOther1.setLatitude(latitude);
            addPlacesOther1.setLongitude(longitude);
        }
        if (addressType.equalsIgnoreCase("5")) {
            addPlacesOther2 = new AddPlacesObject();
            addPlacesOther2.setAddress(view.getText().toString());
            addPlacesOther2.setAddressType("3");
            addPlacesOther2.setLatitude(latitude);
            addPlacesOther2.setLongitude(longitude);
        }
        if (addressType.equalsIgnoreCase("6")) {
            addPlacesOther3 = new AddPlacesObject();
            addPlacesOther3.setAddress(view.getText().toString());
            addPlacesOther3.setAddressType("3");
            addPlacesOther3.setLatitude(latitude);
            addPlacesOther3.setLongitude(longitude);
        }
        if (addressType.equalsIgnoreCase("7")) {
            membershipId = id;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that closes without returning an Intent leaves every slot unchanged.
        if (data == null) {
            return;
        }
        // Branches on resultCode, not requestCode; the values 11 to 77 are the same numbers passed
        // as request codes in passBundleReqCode.
        if (resultCode == 11) {
            String location = data.getStringExtra("ADD_LOCATION");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            add_home_tv.setVisibility(View.GONE);
            home_ll.setVisibility(View.VISIBLE);
            tvAddHome.setText(location);
            // The empty id is unused for home, whose address comes from tvAddHome's text.
            viewToModel(tvAddHome, "1", latitude, longitude, "");
        } else if (resultCode == 22) {
            String location = data.getStringExtra("ADD_LOCATION");
            String schoolId = data.getStringExtra("school_id");
            add_school_tv.setVisibility(View.GONE);
            school_ll.setVisibility(View.VISIBLE);
            tvAddSchool.setText(location);
            // Without a school_id the row still shows the text, but addPlacesSchool keeps its
            // earlier value (null on a first pick).
            if (schoolId != null)
                viewToModel(tvAddSchool, "2", "", "", schoolId);
        } else if (resultCode == 33) {
            String location = data.getStringExtra("ADD_LOCATION");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            // Raised to at least the slot just filled, so the next "add another" tap targets the
            // first empty slot.
            clickCount = Math.max(clickCount, 1);
            location_rl_1.setVisibility(View.VISIBLE);
            line6.setVisibility(View.VISIBLE);
            add_location1_tv.setVisibility(View.GONE);
            location1_ll.setVisibility(View.VISIBLE);
            tvAddLocation1.setText(location);
            viewToModel(tvAddLocation1, "4", latitude, longitude, "");

        } else if (resultCode == 44) {
            String location = data.getStringExtra("ADD_LOCATION");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            // Set directly to 2, while the 33 branch only raises the count to 1, so a later
            // location-1 result cannot lower it below 2.
            clickCount = 2;
            location_rl_2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            add_location2_tv.setVisibility(View.GONE);
            location2_ll.setVisibility(View.VISIBLE);
            tvAddLocation2.setText(location);
            viewToModel(tvAddLocation2, "5", latitude, longitude, "");

        } else if (resultCode == 55) {
            String location = data.getStringExtra("ADD_LOCATION");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            clickCount = 3;
            location_rl_3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            // Third extra slot filled: the add-another row is hidden because setAdd_another_rl has
            // no slot past 3.
            add_another_rl.setVisibility(View.GONE);
            add_location3_tv.setVisibility(View.GONE);
            location3_ll.setVisibility(View.VISIBLE);
            tvAddLocation3.setText(location);
            viewToModel(tvAddLocation3, "6", latitude, longitude, "");
        } else if (resultCode == 77) {
            String location = data.getStringExtra("ADD_LOCATION");
            String schoolId = data.getStringExtra("school_id");
            add_membership_tv.setVisibility(View.GONE);
            membership_ll.setVisibility(View.VISIBLE);
            add_membership_bottom_tv.setText(location);
            // The school_id extra carries the membership id here. If it is absent, membershipId
            // becomes null and save skips the membership call.
            viewToModel(add_membership_bottom_tv, "7", "", "", schoolId);
        }
    }

    /**
     * Starts AddLocationActivityNew for a result. The bundle repeats the request code under
     * REQUEST_CODE and carries the title under location_title and the search type under
     * search_type.
     */
    public void passBundleReqCode(String value, String title, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("REQUEST_CODE", requestCode);
        bundle.putString("location_title", title);
        bundle.putString("search_type", value);
        launchActivityTForResult(AddLocationActivityNew.class, bundle, requestCode);
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // 53 is the place upload; its success ends this step and opens the social-accounts screen.
        if (requestCode == 53) {
            gotoSocialAccount();
        }
        // 180 is the membership post; the places are sent only after it succeeds, built the same
        // way as in savePlaces.
        if (requestCode == 180) {

            ArrayList<AddPlacesObject> listObj = new ArrayList<>();
            if (addPlacesSchool != null)
                listObj.add(addPlacesSchool);
            if (addPlacesObjectHome != null)
                listObj.add(addPlacesObjectHome);
            if (addPlacesOther1 != null)
                listObj.add(addPlacesOther1);
            if (addPlacesOther2 != null)
                listObj.add(addPlacesOther2);
            if (addPlacesOther3 != null)
                listObj.add(addPlacesOther3);
            String json = GsonUtils.getJson(listObj);
            apiManager.addLocation(json, 53);
            Log.e("SIZE---", json);
        }
    }

    @Override
    public void isError(Error btMessage, int requestCode) {
        // Any failing call, 53 or 180, only shows the error's message; the screen stays open and
        // the user can save again.
        showMsgToast(btMessage.getMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, including the return from the picker after onActivityResult,
        // so the save button reflects the slots just filled.
        checkRequiredFields();
    }
}
