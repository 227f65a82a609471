/*
 * Shows the user's saved home and school places, up to three extra places in a list, and a
 * membership entry, and lets each be added, edited or deleted. onResume resets every slot to its
 * empty state, and init then sends a profile request (code 14) and a membership request (code
 * 181). Their results, and those of the delete requests, come back through isSuccess, which
 * branches on the integer code passed with each call. The ids that isSuccess stores in fields are
 * what the click handlers hand to the edit screen or to the delete requests, so they are only set
 * once the matching response has arrived. Every add and edit path goes through passBundleReqCode,
 * which opens EditLocationActivityNew.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.home.profile_fragment.bean.Locations;
import com.brasato.activity.profilemodules.adapter.SavedPlacesAdapter;
import com.brasato.activity.profilemodules.model.MembershipInfoResponse;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class SavedPlacesActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.add_home_tv)
    CustomTextView add_home_tv;
    @BindView(R.id.add_school_tv)
    CustomTextView add_school_tv;
    @BindView(R.id.home_ll)
    LinearLayout home_ll;
    @BindView(R.id.add_another_rl)
    RelativeLayout add_another_rl;
    @BindView(R.id.home_swipe)
    SwipeRevealLayout mslHome;
    @BindView(R.id.school_swipe)
    SwipeRevealLayout mslSchool;
    @BindView(R.id.recycler_view_places)
    RecyclerView rvPlaces;
    @BindView(R.id.membership_ll)
    RelativeLayout membership_ll;
    @BindView(R.id.add_membership_tv)
    CustomTextView add_membership_tv;
    @BindView(R.id.add_membership_bottom_tv)
    CustomTextView add_membership_bottom_tv;
    @BindView(R.id.membership_swipe)
    SwipeRevealLayout membership_swipe;
    @BindView(R.id.tv_pending_status)
    CustomTextView tv_pending_status;
    @BindView(R.id.school_ll)
    LinearLayout school_ll;
    @BindView(R.id.add_school_bottom_tv)
    CustomTextView tvAddSchool;
    @BindView(R.id.add_home_bottom_tv)
    CustomTextView tvAddHome;
    /**
     * Ids of the home, school and membership entries. They are null until the matching response
     * sets them, and they are reset to null on every resume and after a delete.
     */
    private String location_id1, location_id2, location_id3;
    private ApiManager apiManager;
    /**
     * Replaced, not merged, by each profile response.
     */
    List<Locations> locationArrayList = new ArrayList<>();
    Locations homeLocation = null, schoolLocation = null;
    /**
     * elapsedRealtime of the last accepted add-another tap, in milliseconds, used for a one-second
     * guard.
     */
    private long mLastClickTime = 0;
    /**
     * Picks the request code for the next add: 0 gives 33, 1 gives 44 and 2 gives 55. It is set
     * from the extra-place count in the profile response and lowered by removeLocation.
     */
    private int click_count = 0;
    /**
     * Extra places (address type 3). The same list object is handed to the adapter, so it is
     * changed in place and never reassigned.
     */
    private List<Locations> otherLocations = new ArrayList<>();
    SavedPlacesAdapter savedPlacesAdapter;
    /**
     * Null until request 181 succeeds; while it is null, membershipBtn and deleteMembership do
     * nothing.
     */
    MembershipInfoResponse membershipInfoResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_places);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);

    }

    /**
     * Runs again each time the screen comes back into view, for example when the edit screen
     * closes. Clearing otherLocations here matters because the profile response appends to it;
     * without the clear, extra places would appear twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        homeLocation = null;
        schoolLocation = null;
        location_id1 = null;
        location_id2 = null;
        location_id3 = null;
        add_home_tv.setVisibility(View.VISIBLE);
        home_ll.setVisibility(View.GONE);
        mslHome.setLockDrag(true);
        add_school_tv.setVisibility(View.VISIBLE);
        school_ll.setVisibility(View.GONE);
        mslSchool.setLockDrag(true);
        otherLocations.clear();
        init();
    }

    /**
     * The two requests are sent only when connected. The layout manager and a new adapter over the
     * same otherLocations list are set either way, so when offline the list shows empty.
     */
    private void init() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getProfileRequestio(14);
            apiManager.getMembershipInfo(181);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SavedPlacesActivity.this);
        rvPlaces.setLayoutManager(layoutManager);
        savedPlacesAdapter = new SavedPlacesAdapter(this, otherLocations);
        rvPlaces.setAdapter(savedPlacesAdapter);
    }

    @OnClick(R.id.home_rl)
    void homeBtn() {
        // location_id1 is null when no home is saved, so the same tap serves both adding and
        // editing.
        passBundleReqCode(location_id1, "1", 11);
    }

    @OnClick(R.id.school_rl)
    void schoolBtn() {
        passBundleReqCode(location_id2, "2", 22);
    }

    @OnClick(R.id.membership_rl)
    void membershipBtn() {
        // Opens the edit screen only after the membership response has arrived and reported no
        // membership; an existing membership cannot be edited from here.
        if (membershipInfoResponse != null && membershipInfoResponse.data == null) {
            passBundleReqCode(location_id3, "3", 77);
        }
    }

    @OnClick(R.id.back_view)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.btn_del_home)
    void deleteHome() {
        // Does nothing when no home is saved; a successful delete comes back under code 59.
        if (location_id1 != null) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.deleteLocation(location_id1, 59);
            } else {
                Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_del_school)
    void deleteSchool() {
        if (location_id2 != null) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.deleteLocation(location_id2, 60);
            } else {
                Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_del_membership)
    void deleteMembership() {
        // Status 0 is the case where isSuccess shows the pending label and locks the swipe; such a
        // membership is not deleted.
        if (membershipInfoResponse != null && membershipInfoResponse.data != null && membershipInfoResponse.data.status != 0) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.deleteMembership(182);
            } else {
                Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.add_another_rl)
    void setAdd_another_rl() {
        // Taps within 1000 ms of the last accepted one are dropped. When click_count is 3 or more,
        // no branch matches and nothing opens; updateOtherLocations hides the row at that count
        // anyway.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (click_count == 0) {
            passBundleReqCode("", "1", 33);
        } else if (click_count == 1) {
            passBundleReqCode("", "1", 44);
        } else if (click_count == 2) {
            passBundleReqCode("", "1", 55);
        }
    }

    public void removeLocation(String loc_id, int locationNumber) {
        // Lowers click_count only for list positions 0 to 2. The entry leaves otherLocations only
        // when the code-61 success arrives, not here.
        if (locationNumber == 0) {
            click_count--;
        } else if (locationNumber == 1) {
            click_count--;
        } else if (locationNumber == 2) {
            click_count--;
        }

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.deleteLocation(loc_id, 61);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    public void passBundleReqCode(String locationId, String search_type, int req_code) {
        // Every add and edit path builds its bundle here. The request code travels as a bundle
        // value, alongside the search type and the location id, which may be null or empty for a
        // new place.
        Bundle bundle = new Bundle();
        bundle.putString("search_type", search_type);
        bundle.putString("location_id", locationId);
        bundle.putInt("REQUEST_CODE", req_code);
        launchActivity(EditLocationActivityNew.class, bundle);
    }

    @Override
    public void isSuccess(Object response, int reqCode) {
        // Profile response. Type 1 fills the home slot, type 2 fills the school slot and type 3 is
        // appended to otherLocations. If two entries share type 1 or 2, the later one overwrites
        // the earlier.
        if (reqCode == 14) {
            ProfileResult results = (ProfileResult) response;
            if (results.getLocations() != null) {
                locationArrayList = results.getLocations();
                for (Locations locations : locationArrayList) {
                    if (locations.getAddressType() == 1) {
                        homeLocation = locations;
                        String address = locations.getAddress();
                        add_home_tv.setVisibility(View.GONE);
                        home_ll.setVisibility(View.VISIBLE);
                        tvAddHome.setText(address);
                        location_id1 = locations.getId();
                    } else if (locations.getAddressType() == 2) {
                        schoolLocation = locations;
                        String address = locations.getAddress();
                        add_school_tv.setVisibility(View.GONE);
                        school_ll.setVisibility(View.VISIBLE);
                        tvAddSchool.setText(address);
                        location_id2 = locations.getId();
                    } else if (locations.getAddressType() == 3) {
                        otherLocations.add(locations);
                        // click_count tracks the list size after each append; for example, two
                        // type-3 entries leave it at 2.
                        if (otherLocations.size() == 0) {
                            click_count = 0;
                        } else if (otherLocations.size() == 1) {
                            click_count = 1;
                        } else if (otherLocations.size() == 2) {
                            click_count = 2;
                        }
                    }
                }
            }
            // Runs even when the profile has no locations, so the add-another row and the swipe
            // locks are refreshed either way. A slot without an id cannot be swiped open.
            updateOtherLocations();
            mslHome.setLockDrag(TextUtils.isEmpty(location_id1));
            mslSchool.setLockDrag(TextUtils.isEmpty(location_id2));
        }
        if (reqCode == 59) {
            // Home delete succeeded. Because the id is cleared first, the lock call that follows
            // always locks the swipe.
            mslHome.close(true);
            homeLocation = null;
            add_home_tv.setVisibility(View.VISIBLE);
            home_ll.setVisibility(View.GONE);
            location_id1 = null;
            mslHome.setLockDrag(TextUtils.isEmpty(location_id1));
        }
        // School delete succeeded; same steps as for home.
        if (reqCode == 60) {
            mslSchool.close(true);
            schoolLocation = null;
            add_school_tv.setVisibility(View.VISIBLE);
            school_ll.setVisibility(View.GONE);
            location_id2 = null;
            mslSchool.setLockDrag(TextUtils.isEmpty(location_id2));
        }
        if (reqCode == 61) {
            // The response is taken as the id of the deleted place. pos starts at the list size as
            // a not-found marker; with two entries and no match, pos stays 2 and nothing is
            // removed.
            String locaid = (String) response;
            int pos = otherLocations.size();
            for (int k = 0; k < otherLocations.size(); k++) {
                if (otherLocations.get(k).getId().equals(locaid)) {
                    pos = k;
                    break;
                }
            }
            if (pos < otherLocations.size()) {
                otherLocations.remove(pos);
            }
            updateOtherLocations();
        }
        if (reqCode == 181) {
            // A present data object shows the membership name and locks the swipe while status is
            // 0, which also shows the pending label. Without data, the add prompt is shown and the
            // swipe stays locked.
            membershipInfoResponse = (MembershipInfoResponse) response;
            if (membershipInfoResponse.data != null) {
                location_id3 = membershipInfoResponse.data.id;
                String membershipName = membershipInfoResponse.data.membershipName;
                add_membership_tv.setVisibility(View.GONE);
                membership_ll.setVisibility(View.VISIBLE);
                add_membership_bottom_tv.setText(membershipName);
                membership_swipe.setLockDrag(membershipInfoResponse.data.status == 0);
                if (membershipInfoResponse.data.status == 0) {
                    tv_pending_status.setVisibility(View.VISIBLE);
                } else {
                    tv_pending_status.setVisibility(View.GONE);
                }
            } else {
                membership_ll.setVisibility(View.GONE);
                add_membership_tv.setVisibility(View.VISIBLE);
                membership_swipe.setLockDrag(true);
            }
        }

        if (reqCode == 182) {
            // After a membership delete, the whole screen is fetched again. otherLocations is
            // cleared first because the profile response in init appends to it.
            membership_swipe.close(true);
            add_membership_tv.setVisibility(View.VISIBLE);
            membership_ll.setVisibility(View.GONE);
            location_id3 = null;
            membership_swipe.setLockDrag(TextUtils.isEmpty(location_id3));
            otherLocations.clear();
            init();
        }
    }

    private void updateOtherLocations() {
        savedPlacesAdapter.notifyDataSetChanged();
        // Three or more extra places hide the add-another row.
        if (otherLocations.size() < 3) {
            add_another_rl.setVisibility(View.VISIBLE);
        } else {
            add_another_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int reqCode) {
        // Any failure only shows the message; the view state is left as it was.
        showMsgToast(error.getMsg());
    }

    public void editLocation(String locaId, int locationNumber) {
        // Uses the same request codes as setAdd_another_rl, chosen by list position 0 to 2 instead
        // of click_count, and passes the existing id. Any other position opens nothing.
        if (locationNumber == 0) {
            passBundleReqCode(locaId, "1", 33);
        } else if (locationNumber == 1) {
            passBundleReqCode(locaId, "1", 44);
        } else if (locationNumber == 2) {
            passBundleReqCode(locaId, "1", 55);
        }
    }
}
