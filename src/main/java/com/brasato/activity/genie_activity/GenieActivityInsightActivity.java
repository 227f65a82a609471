/*
 * Shows activities for a poll, loaded from the API under request code 184, with two toggles that
 * filter the list. The See Result button's text stands for the screen state: its click handler,
 * backIv and onBackPressed read it to decide whether to load, go back to the intro layout or
 * finish. The first successful 184 reply after See Result is stored as the baseline list. The
 * toggles send that baseline back with their flags, and every successful 184 reply replaces the
 * shown list. Item clicks add or remove bookmarks under codes 165 and 166, and the reply updates
 * the tapped row.
 */
package com.brasato.activity.genie_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brasato.R;
import com.brasato.activity.genie_activity.adapter.AdapterActivity;
import com.brasato.activity.genie_activity.model.ActivityModel;
import com.brasato.activity.genie_major.adapter.AdapterBusiness;
import com.brasato.databinding.ActivityGenieInsightBinding;
import com.brasato.model.RequestEqPq;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomGridLayoutManager;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Objects;

public class GenieActivityInsightActivity extends AppCompatActivity implements ResponseInterface, ItemClickListener {

    private ActivityGenieInsightBinding binding;
    /**
     * Set by onItemClickListener just before a bookmark call. The 165 or 166 reply reads it, so
     * only the latest tap's position is tracked.
     */
    private String bookmarkId;
    private int bookmarkPosition;
    private ApiManager apiManager;
    private final ArrayList<String> genieTocLisr = new ArrayList<>();

    /**
     * Created by callActivityList and attached to rvCategory on a 184 success. Its scrolling is
     * switched off when more than five items arrive and switched back on by llMore.
     */
    private CustomGridLayoutManager linearLayoutManager;

    /**
     * Holds the list currently shown; bookmark replies update it in place by position.
     */
    private ArrayList<ActivityModel> activityArrayList = new ArrayList<>();
    /**
     * Holds the unfiltered baseline, which callFilterApi always sends with the toggle flags.
     */
    private ArrayList<ActivityModel> defaultActivityList = new ArrayList<>();
    int limit = 5;
    boolean EQ_PQ = false;
    boolean physicalCharacteristics = false;
    /**
     * "YES" makes the next successful 184 reply the new baseline. See Result sets it; storing a
     * baseline or tapping a toggle sets "NO".
     */
    private String activityDefault = "YES";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_genie_insight);
        setInIt();
        setOnClickListeners();
    }

    private void setInIt() {
        // The poll_status extra must be present. "ACTIVE", in any case, enables both toggles at
        // near-full opacity; any other value dims and disables them.
        if (getIntent().getSerializableExtra("poll_status").toString().equalsIgnoreCase("ACTIVE")) {
            binding.tbPhysicalCharacter.setEnabled(true);
            binding.tbPQEQ.setEnabled(true);
            binding.tbPhysicalCharacter.setAlpha(0.99f);
            binding.tbPQEQ.setAlpha(0.99f);
        } else {
            binding.tbPhysicalCharacter.setEnabled(false);
            binding.tbPQEQ.setEnabled(false);
            binding.tbPhysicalCharacter.setAlpha(0.5f);
            binding.tbPQEQ.setAlpha(0.5f);

        }
        AdapterBusiness adapterBusiness = new AdapterBusiness(this, genieTocLisr);
        genieTocLisr.add("Personal Insight");
        genieTocLisr.add("Emotional Insight");
        genieTocLisr.add("Positivity Insight");
        genieTocLisr.add("Academic Information");
        genieTocLisr.add("Personal Information");

        binding.rvBusinessType.setAdapter(adapterBusiness);
        adapterBusiness.notifyDataSetChanged();
        // Inter-word justification exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seeDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seeDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

    }

    private void setOnClickListeners() {
        // A tap with the see-result label starts loading, a tap with got_it_ finishes, and any
        // other text switches to the no-result layout.
        binding.btnSeeResult.setOnClickListener(v -> {

            if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.txt_see_result))) {
                // The label changes even though the button is then hidden; backIv and
                // onBackPressed later test for it to know the results view is open.
                binding.btnSeeResult.setText(getResources().getString(R.string.txt_got_it));
                binding.btnSeeResult.setVisibility(View.GONE);
                binding.llToggle.setVisibility(View.VISIBLE);
                binding.tbPhysicalCharacter.setChecked(false);
                binding.tbPQEQ.setChecked(false);
                EQ_PQ = false;
                physicalCharacteristics = false;
                // Resetting to "YES" makes the coming reply the fresh baseline for the toggles.
                activityDefault = "YES";
                callActivityList();
            } else if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.got_it_))) {
                activityArrayList.clear();
                finish();
            } else {
                binding.seeDescription.setVisibility(View.GONE);
                binding.rvBusinessType.setVisibility(View.GONE);
                binding.llNoResult.setVisibility(View.VISIBLE);
                binding.btnSeeResult.setVisibility(View.GONE);
                binding.rvBusinessType.setVisibility(View.GONE);
                binding.tvGotIt.setVisibility(View.GONE);
                binding.llToggle.setVisibility(View.GONE);
            }
        });
        binding.backIv.setOnClickListener(v -> {
            // While results are open, back returns to the intro box and sets the see_results label
            // instead of leaving.
            if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.txt_got_it))) {
                binding.rlBoxLayout.setVisibility(View.VISIBLE);
                binding.rlFirst.setVisibility(View.VISIBLE);
                binding.llNoResult.setVisibility(View.GONE);
                binding.rvCategory.setVisibility(View.GONE);
                binding.llRecyclerView.setVisibility(View.GONE);
                binding.llMore.setVisibility(View.GONE);
                binding.btnSeeResult.setVisibility(View.VISIBLE);
                binding.llToggle.setVisibility(View.GONE);
                binding.tvGotIt.setVisibility(View.GONE);
                binding.btnSeeResult.setText(getResources().getString(R.string.see_results));
                activityArrayList.clear();
            } else {
                activityArrayList.clear();
                finish();
            }
        });

        binding.tvGotIt.setOnClickListener(v -> {
            finish();

        });
        binding.tbPhysicalCharacter.setOnClickListener(v -> {
            // Both toggles are read on either click, so the request reflects the pair. With both
            // off, the unfiltered list is fetched again.
            physicalCharacteristics = binding.tbPhysicalCharacter.isChecked();
            EQ_PQ = binding.tbPQEQ.isChecked();
            // "NO" keeps the baseline from being overwritten by this filtered or refetched reply.
            activityDefault = "NO";
            if (physicalCharacteristics == false && EQ_PQ == false) {
                callActivityList();
            } else {
                callFilterApi();
            }
        });
        binding.tbPQEQ.setOnClickListener(v -> {
            physicalCharacteristics = binding.tbPhysicalCharacter.isChecked();
            EQ_PQ = binding.tbPQEQ.isChecked();
            activityDefault = "NO";
            if (physicalCharacteristics == false && EQ_PQ == false) {
                callActivityList();
            } else {
                callFilterApi();
            }
        });

        binding.txtAddPoll.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            // Hands showDifferent = 1 back to the activity that started this one for a result.
            returnIntent.putExtra("showDifferent", 1);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        binding.llMore.setOnClickListener(view -> {
            // Unlocks scrolling so the items past the first five can be reached.
            linearLayoutManager.setScrollEnabled(true);
            binding.llMore.setVisibility(View.GONE);
        });
        binding.ivInfo.setOnClickListener(view -> {
            DialogManager.showSchoolPreference(this, getString(R.string.apply_filter_about),
                    getString(R.string.activity_info));
        });
    }

    @Override
    public void onBackPressed() {
        // Same state test and layout reset as the backIv handler.
        if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.txt_got_it))) {
            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.rlFirst.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.GONE);
            binding.rvCategory.setVisibility(View.GONE);
            binding.llRecyclerView.setVisibility(View.GONE);
            binding.btnSeeResult.setVisibility(View.VISIBLE);
            binding.llToggle.setVisibility(View.GONE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.btnSeeResult.setText(getResources().getString(R.string.see_results));
            activityArrayList.clear();

        } else {
            activityArrayList.clear();
            finish();
        }
    }

    void callActivityList() {
        // A fresh ApiManager is built on each load. Later bookmark calls reuse whichever instance
        // was built last.
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            // isSuccess and isError both branch on this code; filter requests reuse it.
            apiManager.getActivityList(184);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        // Built after the request is sent and attached to rvCategory in isSuccess.
        linearLayoutManager = new CustomGridLayoutManager(this);

    }


    /**
     * Gives the offset of the first item on a 1-based page: page 3 with limit 5 gives (3 - 1) * 5
     * = 10.
     */
    public int getSkip(int page) {
        return (page - 1) * limit;

    }


    @Override
    public void isSuccess(Object response, int requestCode) {

        if (requestCode == 184) {
            // Only a load started by See Result reaches here with "YES"; the reply becomes the
            // baseline that filters are applied to.
            if (activityDefault.equalsIgnoreCase("YES")) {
                defaultActivityList = new ArrayList<>();
                defaultActivityList = (ArrayList<ActivityModel>) response;
                activityDefault = "NO";
                // An empty baseline leaves nothing to filter, so both toggles are disabled;
                // otherwise both are enabled.
                if (defaultActivityList != null && defaultActivityList.size() == 0) {

                    binding.tbPhysicalCharacter.setEnabled(false);
                    binding.tbPQEQ.setEnabled(false);
                    binding.tbPQEQ.setAlpha(0.5f);
                    binding.tbPhysicalCharacter.setAlpha(0.5f);
                } else {
                    binding.tbPhysicalCharacter.setEnabled(true);
                    binding.tbPQEQ.setEnabled(true);
                    binding.tbPQEQ.setAlpha(0.99f);
                    binding.tbPhysicalCharacter.setAlpha(0.99f);
                }
            }

            activityArrayList = new ArrayList<>();
            // The reply is cast unchecked to a list of ActivityModel; null and empty both lead to
            // the no-result layout.
            activityArrayList = (ArrayList<ActivityModel>) response;
            if (activityArrayList != null) {
                if (!activityArrayList.isEmpty()) {
                    AdapterActivity activity = new AdapterActivity(this, activityArrayList, this);


                    binding.rvCategory.setLayoutManager(linearLayoutManager);
                    binding.rvCategory.setItemAnimator(new DefaultItemAnimator());
                    binding.rvCategory.setAdapter(activity);

                    binding.rvCategory.setVisibility(View.VISIBLE);
                    binding.llRecyclerView.setVisibility(View.VISIBLE);
                    binding.rlBoxLayout.setVisibility(View.GONE);
                    binding.tvGotIt.setVisibility(View.VISIBLE);

                    // More than five items locks scrolling and offers llMore. Seven items lock the
                    // list; exactly five do not.
                    if (activityArrayList.size() > 5) {
                        linearLayoutManager.setScrollEnabled(false);
                        binding.llMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMore.setVisibility(View.GONE);
                    }
                } else {
                    binding.rvCategory.setVisibility(View.GONE);
                    binding.llRecyclerView.setVisibility(View.GONE);
                    binding.rlBoxLayout.setVisibility(View.VISIBLE);
                    binding.llNoResult.setVisibility(View.VISIBLE);

                    binding.tvGotIt.setVisibility(View.GONE);
                    binding.rlFirst.setVisibility(View.GONE);

                }
            } else {
                binding.rvCategory.setVisibility(View.GONE);
                binding.llRecyclerView.setVisibility(View.GONE);
                binding.rlBoxLayout.setVisibility(View.VISIBLE);
                binding.llNoResult.setVisibility(View.VISIBLE);

                binding.tvGotIt.setVisibility(View.GONE);
                binding.rlFirst.setVisibility(View.GONE);
            }

        } else if (requestCode == 165) {

            // An add-bookmark reply marks the stored position as bookmarked (1) and redraws only
            // that row.
            SubcategoryBookMarkResponse response1 = (SubcategoryBookMarkResponse) response;
            if (response1 != null) {
                CustomSnackbar.showToast(binding.rlMain, response1.getMessage());
                ActivityModel updatedVenues = activityArrayList.get(bookmarkPosition);
                updatedVenues.setBookmark(1);
                activityArrayList.set(bookmarkPosition, updatedVenues);
                Objects.requireNonNull(binding.rvCategory.getAdapter()).notifyItemChanged(bookmarkPosition);
            }
        } else if (requestCode == 166) {

            // A remove-bookmark reply sets the stored position's flag back to 0.
            SubcategoryBookMarkResponse response1 = (SubcategoryBookMarkResponse) response;
            if (response1 != null) {
                CustomSnackbar.showToast(binding.rlMain, response1.getMessage());

                ActivityModel updatedVenues = activityArrayList.get(bookmarkPosition);
                updatedVenues.setBookmark(0);
                activityArrayList.set(bookmarkPosition, updatedVenues);
                Objects.requireNonNull(binding.rvCategory.getAdapter()).notifyItemChanged(bookmarkPosition);

            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Only a failed list load switches to the no-result layout. Bookmark failures just show
        // the server message, when there is one.
        if (requestCode == 184) {
            binding.rvCategory.setVisibility(View.GONE);
            binding.llRecyclerView.setVisibility(View.GONE);
            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.VISIBLE);

            binding.tvGotIt.setVisibility(View.GONE);
            binding.rlFirst.setVisibility(View.GONE);
        }
        if (error != null && error.getMsg() != null)
            CustomSnackbar.showToast(binding.rlMain, error.getMsg());

    }

    private void callRemoveBookmarkApi() {
        if (NetworkConnection.getInstance(GenieActivityInsightActivity.this).isConnected()) {
            // Uses the apiManager built by the latest list or filter call.
            apiManager.removeBookMarkActivity(166, bookmarkId);
        } else {
            Toast.makeText(GenieActivityInsightActivity.this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callBookmarkApi() {
        if (NetworkConnection.getInstance(GenieActivityInsightActivity.this).isConnected()) {
            apiManager.addBookMarkActivity(165, bookmarkId);
        } else {
            Toast.makeText(GenieActivityInsightActivity.this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callFilterApi() {
        apiManager = new ApiManager(this, this);

        if (NetworkConnection.getInstance(GenieActivityInsightActivity.this).isConnected()) {
            RequestEqPq model = new RequestEqPq();
            // The baseline is sent rather than the shown list, so each toggle change filters from
            // the full set.
            model.setListItem(defaultActivityList);
            model.setEQ_PQ(EQ_PQ);
            model.setPhysicalCharacteristics(physicalCharacteristics);

            // Sent under 184 so the filtered reply goes through the normal list branch.
            // activityDefault is already "NO" here, so the baseline is kept.
            apiManager.callActivityFilter(184, model);
        } else {
            Toast.makeText(GenieActivityInsightActivity.this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(View view, int pos, int actionNum) {
        // Action 101 adds a bookmark and 102 removes one. Both save the position and the activity
        // id for the reply handler.
        if (actionNum == 101) {
            bookmarkPosition = pos;
            bookmarkId = activityArrayList.get(pos).getActivity();
            callBookmarkApi();
        } else if (actionNum == 102) {
            bookmarkPosition = pos;
            bookmarkId = activityArrayList.get(pos).getActivity();
            callRemoveBookmarkApi();
        }
    }
}
