/*
 * Binds the bottom bar, badges and top icons with ButterKnife, then shows the home tab. Every tab
 * change goes through selectTab, which records selectedTab, tints the four tab entries, shows the
 * map/list switch only for explore, hides the edit label and swaps the fragment in container_home.
 * Two ApiManagers feed isSuccess: the count call answers with code 157 to set the badges, and the
 * search dialog's calls answer with code 20 to refill searchList. Activity and permission results
 * are passed on to whatever fragment container_home holds.
 */
package com.brasato.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.bookmark.BookmarksFragment;
import com.brasato.activity.bookmark.BookmarksFragmentNew;
import com.brasato.activity.bookmark.viewall.ActivityProgramViewAll;
import com.brasato.activity.explore.fragment.ExploreFragment;
import com.brasato.activity.home.model.search.Program;
import com.brasato.activity.home.model.search.ProgramSearchModel;
import com.brasato.activity.profilemodules.ProfileFragment;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.fragment.BaseFragment;
import com.brasato.fragment.FragmentFactory;
import com.brasato.model.CountResultResponse;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host of the app: home, explore, bookmarks and profile share container_home, with the alerts
 * list opened from the bell. Guests may browse home and explore; the other screens ask them to
 * sign in first.
 */
public class HomeActivity extends BaseActivity implements ResponseInterface, ApiResponseInterface {

    /**
     * TAB_ALERTS has no tab entry of its own, so selecting it leaves all four entries gray.
     */
    private static final int TAB_HOME = 0, TAB_EXPLORE = 1, TAB_BOOKMARKS = 2, TAB_PROFILE = 3, TAB_ALERTS = 4;

    @BindView(R.id.home_iv)
    ImageView home_iv;
    @BindView(R.id.profile_iv)
    ImageView profile_iv;
    @BindView(R.id.home_tv)
    CustomTextView home_tv;
    @BindView(R.id.profile_tv)
    CustomTextView profile_tv;
    @BindView(R.id.container_home)
    RelativeLayout container_home;
    @BindView(R.id.home_rl)
    RelativeLayout home_rl;
    @BindView(R.id.profile_rl)
    RelativeLayout profile_rl;
    @BindView(R.id.tvSearch)
    CustomTextView tvSearch;
    @BindView(R.id.search_iv)
    ImageView search_iv;
    @BindView(R.id.notification_iv)
    ImageView notification_iv;
    @BindView(R.id.leadership_iv)
    ImageView leadership_iv;
    @BindView(R.id.tv_edit)
    CustomTextView tvEdit;
    @BindView(R.id.iv_explore)
    ImageView ivExplore;
    @BindView(R.id.tv_explore)
    CustomTextView tvExplore;
    @BindView(R.id.rl_explore)
    RelativeLayout rlExplore;
    @BindView(R.id.iv_bookmarks)
    ImageView ivBookmarks;
    @BindView(R.id.tv_bookmarks)
    CustomTextView tvBookmarks;
    @BindView(R.id.rl_bookmarks)
    RelativeLayout rlBookmarks;
    @BindView(R.id.notification_count)
    CustomTextView notification_count;
    @BindView(R.id.notification_count_new)
    CustomTextView notification_count_new;
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;

    /**
     * Reports through ResponseInterface and is used for the badge count request.
     */
    private ApiManager apiManager;
    /**
     * The program search reports through ApiResponseInterface.
     */
    private ApiManager searchManager;
    /**
     * Shared by every search dialog's adapter and isSuccess. It is final and only cleared and
     * refilled, so the adapter keeps seeing the same list object.
     */
    private final ArrayList<Program> searchList = new ArrayList<>();
    /**
     * searchAdapter and tvNoResult are set again each time the dialog opens, so a code-20 reply
     * updates the newest dialog.
     */
    private AdapterProgramSearch searchAdapter;
    private CustomTextView tvNoResult;
    /**
     * -1 until the first selectTab call; changeEditVisibility compares against it.
     */
    private int selectedTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // The casts pick which callback interface each manager reports through, since this
        // activity implements both.
        apiManager = new ApiManager(this, (ResponseInterface) this);
        searchManager = new ApiManager(this, (ApiResponseInterface) this);
        // Opens the home tab at launch, the same way a tap on home_rl does.
        onHomeClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badges are refreshed on every return; guests have no alerts to count.
        if (UserPreferences.isLogin() && NetworkConnection.getInstance(this).isConnected()) {
            // 157 is the request code handed back to isSuccess, which reads the reply as a
            // CountResultResponse.
            apiManager.getCount(157);
        }
    }

    @OnClick(R.id.home_rl)
    void onHomeClick() {
        selectTab(TAB_HOME, FragmentFactory.getInstance().getHomeListFragment());
    }

    @OnClick(R.id.rl_explore)
    void onExploreClick() {
        // The switch is reset to the list picture each time explore is entered.
        ivSwitch.setImageResource(R.mipmap.fab_list);
        selectTab(TAB_EXPLORE, FragmentFactory.getInstance().getExploreFragment());
    }

    @OnClick(R.id.rl_bookmarks)
    void onBookmarksClick() {
        if (checkLogin()) {
            selectTab(TAB_BOOKMARKS, FragmentFactory.getInstance().getBookmarksFragment());
        }
    }

    @OnClick(R.id.profile_rl)
    void onProfileClick() {
        if (checkLogin()) {
            // A new ProfileFragment is built on each tap, while the other tabs come from
            // FragmentFactory.
            selectTab(TAB_PROFILE, new ProfileFragment());
        }
    }

    @OnClick(R.id.notification_iv)
    void onNotificationClick() {
        if (checkLogin()) {
            // The bell badge is hidden locally; the next onResume count can show it again.
            notification_count.setVisibility(View.GONE);
            // Going through selectTab sets selectedTab to 4 and hides the switch and edit label.
            selectTab(TAB_ALERTS, FragmentFactory.getInstance().getAlertFragment());
        }
    }

    /**
     * The search bar opens a search box: each typed text asks for the programs near the stored
     * location whose name, agency or keywords hold it (code 20); a result opens its details.
     */
    @OnClick(R.id.tvSearch)
    void onSearchBtnClickNew() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_program_search);
        CustomEditText edtSearch = dialog.findViewById(R.id.edt_search);
        tvNoResult = dialog.findViewById(R.id.tv_no_result);
        RecyclerView rvSearch = dialog.findViewById(R.id.rv_search);
        // A reopened dialog starts with no rows, because the list is reused across dialogs.
        searchList.clear();
        // A guest's tap shows the login dialog while the search dialog stays open; it is dismissed
        // only before opening the details.
        searchAdapter = new AdapterProgramSearch(this, searchList, (view, position, code) -> {
            if (checkLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("program_id", searchList.get(position).getId());
                bundle.putString("NAME", "program_search");
                dialog.dismiss();
                launchActivity(ProgramDetailActivity.class, bundle);
            }
        });
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchAdapter);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text sends nothing, so the rows from the last reply
                // stay on screen.
                if (s.toString().trim().length() > 0) {
                    // A request goes out on every edit of non-blank text, and each reply replaces
                    // the whole list in isSuccess.
                    searchManager.programSearchRequest(s.toString().trim(), UserPreferences.getLatitude(),
                            UserPreferences.getLongitude(), 1, 20);
                }
            }
        });
        dialog.show();
    }

    /**
     * Flips the explore tab between its map and its program list through the tab's own toggle,
     * which also sets this switch's picture.
     */
    @OnClick(R.id.ivSwitch)
    void switchScreen() {
        // Looks up whatever fragment container_home currently holds.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_home);
        if (fragment instanceof ExploreFragment) {
            ((ExploreFragment) fragment).mapView();
        }
    }

    /**
     * Toggles the delete icons of the bookmark list when the shown fragment supports it; the
     * sectioned bookmarks tab opens its programs with their delete icons instead.
     */
    @OnClick(R.id.tv_edit)
    void editBookmarks() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_home);
        // Any other fragment ignores the tap. The label is only visible on the bookmarks tab.
        if (fragment instanceof BookmarksFragment) {
            ((BookmarksFragment) fragment).notifyAdapter();
        } else if (fragment instanceof BookmarksFragmentNew) {
            startActivity(new Intent(this, ActivityProgramViewAll.class).putExtra(ActivityProgramViewAll.EDIT, true));
        }
    }

    public void changeEditVisibility(boolean visible) {
        // Shows the label only when the caller asks and bookmarks is the selected tab. For
        // example, a call with true while profile is selected keeps it hidden.
        tvEdit.setVisibility(visible && selectedTab == TAB_BOOKMARKS ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows fragment in container_home and highlights its tab; the alerts list highlights none.
     */
    private void selectTab(int tab, BaseFragment fragment) {
        selectedTab = tab;
        highlight(home_iv, home_tv, tab == TAB_HOME);
        highlight(ivExplore, tvExplore, tab == TAB_EXPLORE);
        highlight(ivBookmarks, tvBookmarks, tab == TAB_BOOKMARKS);
        highlight(profile_iv, profile_tv, tab == TAB_PROFILE);
        ivSwitch.setVisibility(tab == TAB_EXPLORE ? View.VISIBLE : View.GONE);
        // Hidden on every tab change; a bookmarks fragment turns it back on through
        // changeEditVisibility.
        tvEdit.setVisibility(View.GONE);
        replaceFragment(R.id.container_home, fragment);
    }

    private void highlight(ImageView icon, CustomTextView label, boolean selected) {
        // The selected entry gets nice_blue and the others gray_color2, on both icon tint and
        // label.
        int color = ContextCompat.getColor(this, selected ? R.color.nice_blue : R.color.gray_color2);
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
        label.setTextColor(color);
    }

    /**
     * True for a logged-in user. A guest gets the sign-up / sign-in dialog instead.
     */
    private boolean checkLogin() {
        if (UserPreferences.isLogin()) {
            return true;
        }
        CustomDialog.showLoginDialog(this, R.string.err_login_required, new CustomDialog.OnOptionClickListener() {
            @Override
            public void onSignUpClick() {
                launchActivityClearFlags(SignUpActivity1.class);
            }

            @Override
            public void onSignInClick() {
                launchActivityClearFlags(SigninActivity.class);
            }
        });
        // Returns at once, before the guest picks an option, so callers simply skip their action.
        return false;
    }

    /**
     * Results of activities started through this activity (e.g. the explore list's location
     * editor) go on to the shown fragment, which passes them to its own children.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_home);
        if (fragment != null) {
            // Forwarding lets a fragment that started the activity through the host receive the
            // result.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_home);
        if (fragment != null) {
            // Permission answers reach the shown fragment the same way, for requests made through
            // this activity.
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 157: alertCount goes on the bell, notCcount (the profile's notifications) on the profile tab.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 20) {
            // Code 20 is the search reply.
            List<Program> programs = ((ProgramSearchModel) response).getResult().getProgram();
            searchList.clear();
            // A reply with no "program" list leaves searchList empty, which shows the no-result
            // text.
            if (programs != null) {
                searchList.addAll(programs);
            }
            searchAdapter.notifyDataSetChanged();
            tvNoResult.setVisibility(searchList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (requestCode == 157) {
            CountResultResponse countResponse = (CountResultResponse) response;
            // Each count goes through showBadge, so a null or zero count hides that badge.
            showBadge(notification_count, countResponse.getAlertCount());
            showBadge(notification_count_new, countResponse.getNotCcount());
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // A null error object shows nothing.
        if (error != null) {
            showMsgToast(error.getMsg());
        }
    }

    @Override
    public void isError(int errorCode, Object errorMessage, int requestCode) {
        if (errorMessage != null) {
            showMsgToast(errorMessage.toString());
        }
    }

    /**
     * A missing or zero count hides the badge rather than showing "0".
     */
    private void showBadge(CustomTextView badge, Integer count) {
        // count is unboxed only after the null check. For example, 3 shows "3", while null or 0
        // hides the badge.
        if (count != null && count != 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }
}
