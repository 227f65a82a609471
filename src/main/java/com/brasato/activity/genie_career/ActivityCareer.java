/*
 * Drives a screen that first lists five fixed insight titles, then on request fetches poll
 * categories (tag 163). When categories arrive, it fetches the careers for all their majors,
 * filtered as trade or grade (tag 164), and lets each career be bookmarked or unbookmarked (tags
 * 165 and 166). Every response comes back through isSuccess or isError with its tag, and the
 * handler updates the shared lists and switches layout sections. The button text serves as the
 * screen's state, and the back button and back key read it to choose between returning to the
 * intro and finishing. callPollCategory must run first, since it creates the layout manager that
 * the career list uses.
 */
package com.brasato.activity.genie_career;

import android.app.Activity;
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
import com.brasato.activity.genie_career.adapter.AdapterSubcategory;
import com.brasato.activity.genie_major.adapter.AdapterBusiness;
import com.brasato.activity.genie_major.adapter.AdapterCategory;
import com.brasato.databinding.ActivityCareerBinding;
import com.brasato.model.PollCategory;
import com.brasato.model.PollCategoryResult;
import com.brasato.model.RequestCareer;
import com.brasato.model.SubCategory;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomGridLayoutManager;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class ActivityCareer extends BaseActivity  implements ResponseInterface, ItemClickListener {

    private ActivityCareerBinding binding;
    /**
     * Titles for rvBusinessType. They are added after AdapterBusiness receives this same list, so
     * the later notifyDataSetChanged shows them.
     */
    private final ArrayList<String> genieTocLisr = new ArrayList<>();
    private final ArrayList<PollCategory> categoryList = new ArrayList<>();
    private AdapterCategory adapterCategory;
    private ApiManager apiManager;
    /**
     * Index in categoryList of the category last tapped.
     */
    private int pos;
    private CustomGridLayoutManager linearLayoutManager;
    private ArrayList<SubCategory> subCategoryArrayList = new ArrayList<>();
    /**
     * Row index and career id of the pending bookmark request, kept so the tag 165/166 handler
     * knows which row to update.
     */
    private int bookmarkPosition;
    private String bookmarkId;
    /**
     * skip is always computed for page 1, so with limit 5 it is 0.
     */
    int skip;
    int limit = 5;
    /**
     * These two flags mirror the toggle states and are sent with the category and career requests.
     * At most one of them is true, because each toggle clears the other.
     */
    boolean tradeCareer = false;
    boolean gradeCareer = false;
    /**
     * Set to 1000 when the llMore view is tapped and back to 4 for any other category tap.
     */
    int subcategoryLimit = 4;
    /**
     * Records whether the trade list or the grade list was requested last.
     */
    private String isCallFrom = "TRADE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setInIt and setOnClickListeners, since both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_career);
        setInIt();
        setOnClickListeners();
    }

    private void setInIt() {
        // The "poll_status" extra must be present, because toString is called on it. The toggles
        // work only when it equals ACTIVE (ignoring case), and they are dimmed to half alpha
        // otherwise.
        if (getIntent().getSerializableExtra("poll_status").toString().equalsIgnoreCase("ACTIVE")) {
            binding.tbGradeCareer.setEnabled(true);
            binding.tbTradeCareer.setEnabled(true);
            binding.tbGradeCareer.setAlpha(0.99f);
            binding.tbTradeCareer.setAlpha(0.99f);

        }
        else
        {
            binding.tbGradeCareer.setEnabled(false);
            binding.tbTradeCareer.setEnabled(false);
            binding.tbGradeCareer.setAlpha(0.5f);
            binding.tbTradeCareer.setAlpha(0.5f);

        }

        AdapterBusiness businessAdapter = new AdapterBusiness(ActivityCareer.this, genieTocLisr);

        genieTocLisr.add("Personal Insight");
        genieTocLisr.add("Emotional Insight");
        genieTocLisr.add("Positivity Insight");
        genieTocLisr.add("Academic Information");
        genieTocLisr.add("Personal Information");

        binding.rvBusinessType.setAdapter(businessAdapter);
        businessAdapter.notifyDataSetChanged();

        // Justified text needs API 26, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seeDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    private void setOnClickListeners() {
        // The button text selects the action. From see_result it hides the button, shows the
        // toggles, resets both filters and fetches categories. From got_it_ it clears the lists
        // and finishes, and from any other text it shows the no-result section.
        binding.btnSeeResult.setOnClickListener(v -> {
            if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.txt_see_result))) {
                binding.btnSeeResult.setText(getResources().getString(R.string.txt_got_it));
                binding.btnSeeResult.setVisibility(View.GONE);
                binding.llToggle.setVisibility(View.VISIBLE);
                binding.tbTradeCareer.setChecked(false);
                binding.tbGradeCareer.setChecked(false);
                tradeCareer = false;
                gradeCareer = false;
                callPollCategory();
            } else if (binding.btnSeeResult.getText().toString().equals(getResources().getString(R.string.got_it_))) {
                categoryList.clear();
                subCategoryArrayList.clear();
                finish();
            }

           else {
                binding.seeDescription.setVisibility(View.GONE);
                binding.rvBusinessType.setVisibility(View.GONE);
                binding.llNoResult.setVisibility(View.VISIBLE);
                binding.btnSeeResult.setVisibility(View.GONE);
                binding.tvGotIt.setVisibility(View.GONE);
                binding.llToggle.setVisibility(View.GONE);
            }
        });

        // When the text is txt_got_it the results are on screen, so the screen returns to the
        // intro and resets the text to see_results. Otherwise the lists are cleared and the
        // activity finishes. This matches onBackPressed.
        binding.backIv.setOnClickListener(v -> {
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
                categoryList.clear();
                subCategoryArrayList.clear();
            }
            else
            {
                categoryList.clear();
                subCategoryArrayList.clear();
                finish();
            }


        });
        binding.tvGotIt.setOnClickListener(v -> {
            finish();
        });

        // The two toggles are exclusive, so the grade toggle is cleared. With no categories yet,
        // only categories are fetched; their success handler then requests the list of the
        // checked filter.
        binding.tbTradeCareer.setOnClickListener(v -> {
            isCallFrom = "TRADE";
            tradeCareer = binding.tbTradeCareer.isChecked();
            binding.tbGradeCareer.setChecked(false);
            gradeCareer = binding.tbGradeCareer.isChecked();
            subCategoryArrayList.clear();

            if (categoryList.size() == 0) {
                callPollCategory();
            } else {
                callCareerTradeFilterListApi(categoryList);
            }
        });

        // Checking the grade toggle requests the grade list. Unchecking it falls back to the trade
        // list with both filters false. With no categories yet, categories are fetched first and
        // their handler picks the list from gradeCareer.
        binding.tbGradeCareer.setOnClickListener(v -> {
            gradeCareer = binding.tbGradeCareer.isChecked();
            binding.tbTradeCareer.setChecked(false);
            tradeCareer = binding.tbTradeCareer.isChecked();
            subCategoryArrayList.clear();
            if (binding.tbGradeCareer.isChecked()) {
                if (categoryList.size() == 0) {
                    callPollCategory();
                } else {
                    isCallFrom = "GRADE";
                    callCareerGradeListApi(categoryList);
                }
            } else {
                if (categoryList.size() == 0) {
                    callPollCategory();
                } else {
                    isCallFrom = "TRADE";
                    callCareerTradeFilterListApi(categoryList);
                }
            }
        });

        binding.txtAddPoll.setOnClickListener(v -> {
            // Returns RESULT_OK with showDifferent = 1 so the caller can tell this exit apart from
            // an ordinary finish.
            Intent intent = new Intent();
            intent.putExtra("showDifferent",1);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

        binding.llMore.setOnClickListener(v -> {
            // linearLayoutManager exists only after callPollCategory has run. The list is
            // scrollable from here on.
            linearLayoutManager.setScrollEnabled(true);
            binding.llMore.setVisibility(View.GONE);
        });

        binding.ivInfo.setOnClickListener(v -> {
            DialogManager.showSchoolPreference(ActivityCareer.this, getString(R.string.apply_filter_about), getString(R.string.career_info));
        });

    }

    @Override
    public void onBackPressed() {
        // Same two-way behaviour as the back icon: return to the intro while results are shown,
        // otherwise clear the lists and finish.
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
            categoryList.clear();
            subCategoryArrayList.clear();
        }
        else
        {
            categoryList.clear();
            subCategoryArrayList.clear();
            finish();
        }
    }

    /**
     * Requests tag 163 with skip 0 and limit 5 and both filter flags. A fresh ApiManager is
     * created even when offline, and so is the layout manager, so the bookmark calls and the tag
     * 164 handler find both ready.
     */
    void callPollCategory() {
        skip = getSkip(1);
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getMajorCareerCategory(163, skip, limit, tradeCareer, gradeCareer);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        linearLayoutManager = new CustomGridLayoutManager(this);
    }

    public int getSkip(int currentPage) {
        // For example, page 1 gives (1 - 1) * 5 = 0 and page 3 gives 10.
        int skip = (currentPage - 1) * limit;
        return skip;
    }

    @Override
    public void isSuccess(Object response, int tag) {

        if (tag == 163) {
            PollCategoryResult pollCategoryResult = (PollCategoryResult) response;
            if (pollCategoryResult.getCategory() != null) {
                // Appends to whatever categoryList already holds. A non-empty result shows the
                // list area and chains straight into the career request for the active filter.
                categoryList.addAll(pollCategoryResult.getCategory());
                if (!categoryList.isEmpty()) {
                    binding.rvCategory.setVisibility(View.VISIBLE);
                    binding.llRecyclerView.setVisibility(View.VISIBLE);
                    binding.rlBoxLayout.setVisibility(View.GONE);
                    binding.tvGotIt.setVisibility(View.VISIBLE);
                    if (gradeCareer) {
                        callCareerGradeListApi(categoryList);
                    } else {
                        callCareerTradeFilterListApi(categoryList);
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
        } else if (tag == 164) {
            // The response replaces the list reference instead of filling the old list, and a new
            // AdapterSubcategory is built for it. A null response becomes an empty list, and both
            // show the no-result section.
            subCategoryArrayList.clear();
            ArrayList<SubCategory> careerResult = (ArrayList<SubCategory>) response;
            subCategoryArrayList = careerResult != null ? careerResult : new ArrayList<>();
            if (careerResult != null) {
                if (!subCategoryArrayList.isEmpty()) {
                    AdapterSubcategory adapterSubcategory = new AdapterSubcategory(this, subCategoryArrayList, this);
                    binding.rvCategory.setLayoutManager(linearLayoutManager);
                    binding.rvCategory.setItemAnimator(new DefaultItemAnimator());
                    binding.rvCategory.setAdapter(adapterSubcategory);
                    binding.rvCategory.setVisibility(View.VISIBLE);
                    binding.llRecyclerView.setVisibility(View.VISIBLE);
                    binding.rlBoxLayout.setVisibility(View.GONE);
                    binding.tvGotIt.setVisibility(View.VISIBLE);
                    // More than five careers show llMore and enable scrolling. For example, 6
                    // items show it and 5 items hide it.
                    if (subCategoryArrayList.size() > 5) {
                        linearLayoutManager.setScrollEnabled(true);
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
        } else if (tag == 165) {
            SubcategoryBookMarkResponse bookMarkResponse = (SubcategoryBookMarkResponse) response;
            if (bookMarkResponse != null) {
                CustomSnackbar.showToast(binding.rlMain, bookMarkResponse.getMessage());
                // Marks the row at bookmarkPosition as bookmarked and redraws only that row. This
                // relies on the list not having been replaced since the request was sent.
                SubCategory subCategory = subCategoryArrayList.get(bookmarkPosition);
                subCategory.setBookmark(1);
                subCategoryArrayList.set(bookmarkPosition, subCategory);
                binding.rvCategory.getAdapter().notifyItemChanged(bookmarkPosition);
            }

        } else if (tag == 166) {
            SubcategoryBookMarkResponse bookMarkResponse = (SubcategoryBookMarkResponse) response;
            if (bookMarkResponse != null) {
                CustomSnackbar.showToast(binding.rlMain, bookMarkResponse.getMessage());
                // Same as tag 165 but clears the bookmark to 0.
                SubCategory subCategory = subCategoryArrayList.get(bookmarkPosition);
                subCategory.setBookmark(0);
                subCategoryArrayList.set(bookmarkPosition, subCategory);
                binding.rvCategory.getAdapter().notifyItemChanged(bookmarkPosition);
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int tag) {
        // Only a failed category request switches to the no-result section. For every tag, the
        // error message is shown when one is present.
        if (tag == 163) {
            binding.rvCategory.setVisibility(View.GONE);
            binding.llRecyclerView.setVisibility(View.GONE);
            binding.rlBoxLayout.setVisibility(View.VISIBLE);
            binding.llNoResult.setVisibility(View.VISIBLE);
            binding.tvGotIt.setVisibility(View.GONE);
            binding.rlFirst.setVisibility(View.GONE);

        }
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(binding.rlMain, error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int tag) {
        // Tag 100 comes from a category row. Tags 101 and 102 come from a career row's bookmark
        // icon and ask to add or remove the bookmark.
        if (tag == 100) {
            pos = position;
            if (view.getId() == R.id.llMore)  {
                subcategoryLimit = 1000;
                view.setVisibility(View.GONE);
            } else {
                subcategoryLimit = 4;
            }

            PollCategory pollCategory = categoryList.get(pos);
            // Tapping cv_text on an expanded category collapses it locally with no request. Any
            // other tap marks it expanded and fetches the career list again for the active filter.
            if (view.getId() == R.id.cv_text && categoryList.get(position).getShowRecycler()) {
                pollCategory.setShowRecycler(false);
                categoryList.set(pos, pollCategory);
                mUpdateAlertAdapter();
            } else {
                pollCategory.setShowRecycler(true);
                if (gradeCareer) {
                    callCareerGradeListApi(categoryList);
                } else {
                    callCareerTradeFilterListApi(categoryList);
                }
            }
        } else if (tag == 101) {
            bookmarkPosition = position;
            bookmarkId = subCategoryArrayList.get(position).getCareerId();
            callBookmarkApi();
        } else if (tag == 102) {
            bookmarkPosition = position;
            bookmarkId = subCategoryArrayList.get(position).getCareerId();
            callRemoveBookmarkApi();
        }

    }

    private void callRemoveBookmarkApi() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Uses the ApiManager created by the last category or career request, and the response
            // arrives as tag 166.
            apiManager.removeBookMarkCareer(166, bookmarkId);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callBookmarkApi() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Uses the ApiManager created by the last category or career request, and the response
            // arrives as tag 165.
            apiManager.addBookMarkCareer(165, bookmarkId);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callCareerTradeFilterListApi(ArrayList<PollCategory> pollCategoryList) {
        skip = getSkip(1);
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            ArrayList<String> list = new ArrayList<>();
            // Sends the major of every category, not only the tapped one, together with the trade
            // flag. The response arrives as tag 164.
            for (int i = 0; i < pollCategoryList.size(); i++) {
                list.add(pollCategoryList.get(i).getMajor());
            }
            RequestCareer requestCareer = new RequestCareer();
            requestCareer.setTrade(tradeCareer);
            requestCareer.setMajors(list);
            apiManager.callCareerForTradeFilter(164, requestCareer);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void callCareerGradeListApi(ArrayList<PollCategory> pollCategoryList) {
        skip = getSkip(1);
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < pollCategoryList.size(); i++) {
                list.add(pollCategoryList.get(i).getMajor());
            }
            // Builds the same body as the trade request but sends it to the grade endpoint. After
            // a grade toggle click, tradeCareer is false here.
            RequestCareer requestCareer = new RequestCareer();
            requestCareer.setTrade(tradeCareer);
            requestCareer.setMajors(list);
            apiManager.callCareerForGradeFilter(164, requestCareer);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void mUpdateAlertAdapter() {
        // Reuses the existing category adapter if there is one. Otherwise it creates one over
        // categoryList and attaches it to rvCategory.
        if (categoryList != null) {
            if (adapterCategory != null) {
                adapterCategory.notifyDataSetChanged();
            } else {
                adapterCategory = new AdapterCategory(this, categoryList, this);
                binding.rvCategory.setAdapter(adapterCategory);
            }
        }
    }

}
