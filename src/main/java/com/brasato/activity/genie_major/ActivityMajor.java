/*
 * Runs a results screen that starts on an intro panel listing five insight topics and, after the
 * see-result button is pressed, loads poll categories page by page, filtered by two toggles. The
 * button's label doubles as the screen's state: the click, back-arrow and system back handlers
 * compare it with string resources to decide whether to show results, return to the intro or
 * close. Server replies arrive in isSuccess and isError, routed by request code: 163 for
 * categories, 164 for subcategories, 165 and 166 for adding and removing bookmarks. Category taps
 * expand one category at a time, and the field pos ties each reply to the tapped category.
 */
package com.brasato.activity.genie_major;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.genie_major.adapter.AdapterBusiness;
import com.brasato.activity.genie_major.adapter.AdapterCategory;
import com.brasato.databinding.ActivityMajorBinding;
import com.brasato.model.PollCategory;
import com.brasato.model.PollCategoryResult;
import com.brasato.model.SubCategory;
import com.brasato.model.SubCategoryResult;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

/**
 * Acts as its own network callback and as the item click listener for the category adapter, so
 * every reply and every list tap comes back through this one instance.
 */
public class ActivityMajor extends BaseActivity implements ResponseInterface, ItemClickListener {
    private ActivityMajorBinding binding;

    /**
     * Fixed topic titles for the intro list, filled in setInit.
     */
    private final ArrayList<String> genieTocLisr = new ArrayList<>();

    /**
     * Categories gathered across pages; replies for code 163 append here, so each new filter or
     * first load must clear it first or old rows would stay.
     */
    private final ArrayList<PollCategory> categoryList = new ArrayList<>();
    private AdapterCategory adapterCategory;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;

    private ApiManager apiManager;
    /**
     * Offset sent with each category request, worked out by getSkip from a page number and limit.
     */
    int skip;
    int limit = 5;
    /**
     * Filter flags sent with each category request: 1 when the matching toggle is checked, else 0.
     */
    int personality = 0;
    int grade = 0;
    private PollCategory pollCategory;

    /**
     * One shared list holding the subcategories of the single expanded category; bookmark clicks
     * index into it by position.
     */
    private final ArrayList<SubCategory> subCategoryArrayList = new ArrayList<>();
    /**
     * Index of the last tapped category; the replies for codes 164, 165 and 166 all act on the
     * category at this index.
     */
    private int pos;
    /**
     * Page size for subcategory requests: 4 for a normal tap, 1000 after the more view is tapped.
     */
    int subcategoryLimit = 4;
    private String bookmarkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_major);
        ButterKnife.bind(this);
        setInit();
    }

    private void setInit() {
        // Toggles work and are fully opaque only when the poll_status extra reads ACTIVE in any
        // letter case; otherwise they are disabled and drawn at half alpha.
        if (getIntent().getSerializableExtra("poll_status").toString().equalsIgnoreCase("ACTIVE")) {
            binding.tbPersonality.setEnabled(true);
            binding.tbClassGrade.setEnabled(true);
            binding.tbPersonality.setAlpha(0.99f);
            binding.tbClassGrade.setAlpha(0.99f);
        } else {
            binding.tbPersonality.setEnabled(false);
            binding.tbClassGrade.setEnabled(false);
            binding.tbPersonality.setAlpha(0.5f);
            binding.tbClassGrade.setAlpha(0.5f);
        }
        // The adapter holds the same list instance that is filled just below, so the notify call
        // that follows makes all five titles appear.
        AdapterBusiness business = new AdapterBusiness(this, genieTocLisr);
        genieTocLisr.add("Personal Insight");
        genieTocLisr.add("Emotional Insight");
        genieTocLisr.add("Positivity Insight");
        genieTocLisr.add("Academic Information");
        genieTocLisr.add("Personal Information");
        binding.rvBusinessType.setAdapter(business);
        business.notifyDataSetChanged();
        // Justified text needs API 26, so older devices keep the default alignment.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seeDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);        //For justify alignment
        }
        binding.btnSeeResult.setOnClickListener((v) -> setBtnSeeResult());
        binding.backIv.setOnClickListener((v) -> setBackIv());
        binding.tvGotIt.setOnClickListener((v) -> goGotIt());
        binding.tbPersonality.setOnClickListener((v) -> callPersonalityToggle());
        binding.tbClassGrade.setOnClickListener((v) -> callClassGradeToggle());
        binding.txtAddPoll.setOnClickListener((v) -> {
            txtAddPoll();
        });
        binding.ivInfo.setOnClickListener((v) ->
                DialogManager.showSchoolPreference(this, getString(R.string.apply_filter_about), getString(R.string.major_info))
        );


    }

    /**
     * Givin results
     **/
    void setBtnSeeResult() {
        // First state: the label matches txt_see_result, so it moves to results mode by setting
        // the txt_got_it label, hiding the button, resetting both filters and fetching page one.
        if (
                binding.btnSeeResult.getText().toString().
                        equals(getResources().getString(R.string.txt_see_result))) {
            binding.btnSeeResult.setText(getResources().getString(R.string.txt_got_it));
            binding.btnSeeResult.setVisibility(View.GONE);
            binding.llToggle.setVisibility(View.VISIBLE);
            personality = 0;
            grade = 0;
            binding.tbPersonality.setChecked(false);
            binding.tbClassGrade.setChecked(false);
            callPollCategory();
        } else if(binding.btnSeeResult.getText().toString().
                equals(getResources().getString(R.string.got_it_))){
            categoryList.clear();
            subCategoryArrayList.clear();
            finish();
        }else {
            // Any other label falls through to the empty-result view.
            binding.seeDescription.setVisibility(View.GONE);
            binding.rvBusinessType.setVisibility(View.GONE);
            binding.llNoResult.setVisibility(View.VISIBLE);
            binding.btnSeeResult.setVisibility(View.GONE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.llToggle.setVisibility(View.GONE);
        }
    }


    /**
     * back
     **/
    void setBackIv() {
        // In results mode, identified by the txt_got_it label, going back returns to the intro
        // panel and relabels the button instead of closing.
        if (binding.btnSeeResult.getText().toString().
                equals(getResources().getString(R.string.txt_got_it))) {

            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.rlFirst.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.GONE);
            binding.rvCategory.setVisibility(View.GONE);
            binding.btnSeeResult.setVisibility(View.VISIBLE);
            binding.llToggle.setVisibility(View.GONE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.btnSeeResult.setText(getResources().getString(R.string.see_results));

            categoryList.clear();
            subCategoryArrayList.clear();

        } else {
            categoryList.clear();
            subCategoryArrayList.clear();
            finish();
        }
    }

    void goGotIt() {
        finish();
    }

    void callPersonalityToggle() {
        // A change of filter throws away loaded pages and expanded subcategories, then reloads
        // from offset 0 with the new flag.
        if (binding.tbPersonality.isChecked()) {
            personality = 1;
        } else {
            personality = 0;
        }
        categoryList.clear();
        subCategoryArrayList.clear();
        callPollCategory();
    }

    void callClassGradeToggle() {
        if (binding.tbClassGrade.isChecked()) {
            grade = 1;
        } else {
            grade = 0;
        }
        categoryList.clear();
        subCategoryArrayList.clear();
        callPollCategory();
    }

    /* onback */
    @Override
    public void onBackPressed() {
        if (binding.btnSeeResult.getText().toString().
                equals(getResources().getString(R.string.txt_got_it))) {
            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.rlFirst.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.GONE);
            binding.rvCategory.setVisibility(View.GONE);
            binding.btnSeeResult.setVisibility(View.VISIBLE);
            binding.llToggle.setVisibility(View.GONE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.btnSeeResult.setText(getResources().getString(R.string.see_results));
            categoryList.clear();
            subCategoryArrayList.clear();
        } else {
            categoryList.clear();
            subCategoryArrayList.clear();
            finish();
        }
    }

    void callPollCategory() {
        // Page 1 gives skip 0.
        skip = getSkip(1);
        // A fresh manager is made each time; the bookmark calls reuse this field, so they rely on
        // a category load having run first.
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.pollCategory(163, skip, limit, personality, grade);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvCategory.setLayoutManager(linearLayoutManager);
        binding.rvCategory.setItemAnimator(new DefaultItemAnimator());
        // On the first call adapterCategory is still null; mUpdateAlertAdapter creates and
        // attaches it once results arrive.
        binding.rvCategory.setAdapter(adapterCategory);
        // Rebuilt each time because a new layout manager was just installed and the listener
        // tracks pages per manager.
        paginationScrollListner();
    }

    /**
     * Turns a 1-based page into an offset, for example page 3 with limit 5 gives (3 - 1) * 5 = 10.
     */
    public int getSkip(int page) {
        return (page - 1) * limit;
    }

    private void paginationScrollListner() {
        // Removing the old listener keeps one listener per list, so a single scroll does not fire
        // duplicate page requests.
        if (scrollListener != null) {
            binding.rvCategory.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    apiManager.pollCategory(163, skip, limit, personality, grade);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        };
        binding.rvCategory.addOnScrollListener(scrollListener);
    }

    @Override
    public void isSuccess(Object result, int requestCode) {

        if (requestCode == 163) {
            PollCategoryResult res = (PollCategoryResult) result;

            if (res.getCategory() != null) {
                // Pages are appended, so once any page has rows the list stays visible even when a
                // later page returns nothing.
                categoryList.addAll(res.getCategory());
                if (categoryList != null && categoryList.size() > 0) {
                    binding.rvCategory.setVisibility(View.VISIBLE);
                    binding.rlBoxLayout.setVisibility(View.GONE);
                    binding.tvGotIt.setVisibility(View.VISIBLE);
                    mUpdateAlertAdapter();
                } else {
                    binding.rvCategory.setVisibility(View.GONE);
                    binding.rlBoxLayout.setVisibility(View.VISIBLE);
                    binding.llNoResult.setVisibility(View.VISIBLE);
                    binding.tvGotIt.setVisibility(View.GONE);
                    binding.rlFirst.setVisibility(View.GONE);
                }
            } else {
                binding.rvCategory.setVisibility(View.GONE);
                binding.rlBoxLayout.setVisibility(View.VISIBLE);
                binding.llNoResult.setVisibility(View.VISIBLE);
                binding.tvGotIt.setVisibility(View.GONE);
                binding.rlFirst.setVisibility(View.GONE);
            }
        } else if (requestCode == 164) {

            SubCategoryResult result1 = (SubCategoryResult) result;
            // Every category is collapsed and unlinked first, so only the tapped one can show the
            // shared list.
            subCategoryArrayList.clear();
            for (int i = 0; i < categoryList.size(); i++) {
                categoryList.get(i).setSubCategories(null);
                categoryList.get(i).setShowRecycler(false);
            }
            if (result1.getData() != null) {
                subCategoryArrayList.addAll(result1.getData());
                if (subCategoryArrayList != null && subCategoryArrayList.size() > 0) {
                    // The shared list is attached by reference, so the next 164 reply replaces
                    // what this category shows.
                    PollCategory pollCategory = categoryList.get(pos);
                    pollCategory.setSubCategories(subCategoryArrayList);
                    pollCategory.setShowRecycler(true);
                    categoryList.set(pos, pollCategory);
                    adapterCategory.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 165) {
            SubcategoryBookMarkResponse response = (SubcategoryBookMarkResponse) result;
            if (response != null) {
                // After adding a bookmark the tapped category's subcategories are fetched again,
                // with the last limit used, so the shown bookmark state matches the server.
                CustomSnackbar.showToast(binding.rlMain, response.getMessage());
                callSubCategoryApi(categoryList.get(pos).getId());

            }
        } else if (requestCode == 166) {
            SubcategoryBookMarkResponse response = (SubcategoryBookMarkResponse) result;
            if (response != null) {
                // Same reload after removing a bookmark.
                CustomSnackbar.showToast(binding.rlMain, response.getMessage());
                callSubCategoryApi(categoryList.get(pos).getId());
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error serverError, int requestCode) {
        // A failed category load shows the no-result view; for every request code a server message
        // is shown whenever one is present.
        if (requestCode == 163) {
            binding.rvCategory.setVisibility(View.GONE);
            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.VISIBLE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.rlFirst.setVisibility(View.GONE);
        }
        if (serverError != null && serverError.getMsg() != null) {
            CustomSnackbar.showToast(binding.rlMain, serverError.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int action) {
        // Action 100 is a tap on a category; 101 and 102 are bookmark add and remove on a
        // subcategory row, whose position indexes subCategoryArrayList.
        if (action == 100) {
            pos = position;
            if (view.getId() == R.id.llMore) {
                // The more view asks for up to 1000 subcategories and hides itself; any other tap
                // sets the limit back to 4.
                subcategoryLimit = 1000;
                view.setVisibility(View.GONE);

            }
            else {
                subcategoryLimit = 4;
            }
            pollCategory = categoryList.get(pos);
            // Tapping the title of an expanded category collapses it locally without a request.
            // showRecycler is null until the category is first expanded.
            if (view.getId() == R.id.cv_text && Boolean.TRUE.equals(categoryList.get(position).getShowRecycler())) {
                pollCategory.setShowRecycler(false);
                categoryList.set(pos, pollCategory);
                adapterCategory.notifyDataSetChanged();
            } else {
                // Any other tap, or a title tap on a collapsed category, loads its subcategories,
                // and the 164 reply expands it.
                callSubCategoryApi(categoryList.get(position).getId());
            }
        } else if (action == 101) {
            // The id is stored in a field because callBookmarkApi and callRemoveBookmarkApi read
            // it instead of taking an argument.
            bookmarkId = subCategoryArrayList.get(position).getSubCategoryId();
            callBookmarkApi();
        } else if (action == 102) {
            bookmarkId = subCategoryArrayList.get(position).getSubCategoryId();
            callRemoveBookmarkApi();
        }
    }

    private void callRemoveBookmarkApi() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.removeBookMark(166, bookmarkId);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callBookmarkApi() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.addBookMark(165, bookmarkId);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callSubCategoryApi(String id) {
        skip = getSkip(1);
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
                // Subcategory requests always start at offset 0; only the limit varies.
                apiManager.pollSubCategory(164, 0, subcategoryLimit, id);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the category adapter once, on the first non-empty result, bound to categoryList and
     * to this activity as click listener; after that it only refreshes.
     */
    private void mUpdateAlertAdapter() {
        if (categoryList != null) {
            if (adapterCategory != null) {
                adapterCategory.notifyDataSetChanged();
            } else {
                adapterCategory = new AdapterCategory(this, categoryList, this);
                binding.rvCategory.setAdapter(adapterCategory);
            }
        }
    }
    /**
     * Closes the screen and hands back RESULT_OK with showDifferent set to 1, leaving the caller
     * to act on it.
     */
    void txtAddPoll(){
        Intent intent = new Intent();
        intent.putExtra("showDifferent", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
