/*
 * Shows a paged leaderboard list for the current child, loaded 10 entries per page from the
 * server. onCreateView binds the views and calls init, which builds the ApiManager and layout
 * manager and loads page 1 through refreshPage. A scroll listener requests further pages as the
 * user scrolls. Responses arrive in isSuccess under code 1 for a refresh, which replaces the list,
 * or code 2 for a later page, which appends to it. user_user is the one list the adapter shows, so
 * it is only ever changed in place.
 */
package com.brasato.activity.profilemodules;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.adapter.LeadershipBoardAdapter;
import com.brasato.activity.profilemodules.model.LeaderShipResult;
import com.brasato.activity.profilemodules.model.LeadershipList;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class SchoolFragment extends BaseFragment implements ResponseInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.finishProfile_warning)
    CustomTextView finishProfile_warning;
    private Context context;
    private LeadershipBoardAdapter adapterLeaderShip;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * page_no is the page sent with the next request; serviceCode is that request's code, 1 for a
     * refresh and 2 for a later page.
     */
    private int page_no, serviceCode;
    /**
     * Backing list of the adapter; created once and never reassigned.
     */
    private ArrayList<LeadershipList> user_user = new ArrayList<>();
    private ApiManager apiManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * context comes from onAttach, which the framework calls before onCreateView. If building the
     * ApiManager throws, the error is only logged and apiManager stays null.
     */
    private void init() {
        try {
            apiManager = new ApiManager(context, this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshPage();
    }

    //Here we are calling api again for refreshing the leaderboard list
    public void refreshPage() {
        // Page 1 is set before the request so that the code-1 response replaces the whole list.
        page_no = 1;
        paginationScrollListner();
        mCallApi(true);
    }

    private void paginationScrollListner() {
        // The page handed to onLoadMore is copied into page_no before the code-2 request is sent.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(SchoolFragment.this.context).isConnected()) {
                    page_no = page;
                    mCallApi(false);
                } else {
                    showToast(SchoolFragment.this.context, getString(R.string.internet_connection_error));
                }
            }
        });
    }

    private void mCallApi(boolean isRefresh) {
        // The code is what lets isSuccess and isError tell a refresh (1) from a later page (2).
        serviceCode = isRefresh ? 1 : 2;
        if (NetworkConnection.getInstance(context).isConnected()) {
            apiManager.leaderBoardRequestio(page_no, 10, "1", serviceCode, UserPreferences.getChildId());
        } else {
            showToast(context, getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void isSuccess(Object response, int reqCode) {
        // On a refresh the list is cleared and refilled with the response. An empty response
        // shows the warning instead.
        if (reqCode == 1) {
            LeaderShipResult leaderShipResult = (LeaderShipResult) response;
            if (leaderShipResult.getList().size() > 0) {
                ArrayList<LeadershipList> leaderShipResults = (ArrayList<LeadershipList>) leaderShipResult.getList();
                if (leaderShipResults != null && leaderShipResults.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    finishProfile_warning.setVisibility(View.GONE);
                    user_user.clear();
                    user_user.addAll(leaderShipResults);
                    mUpdateAdapter();

                }
            } else {
                // An empty first page leaves any earlier entries in user_user and shows the
                // warning beside the list. Role 1 gets a school-specific warning text.
                recyclerView.setVisibility(View.VISIBLE);
                finishProfile_warning.setVisibility(View.VISIBLE);
                if (UserPreferences.getPersonRole() == 1) {
                    finishProfile_warning.setText(getString(R.string.txt_no_school_parent));
                }
            }
        } else if (reqCode == 2) {
            // The next page is appended.
            LeaderShipResult leaderShipResult = (LeaderShipResult) response;
            // An empty later page changes nothing.
            if (leaderShipResult.getList().size() > 0) {
                ArrayList<LeadershipList> user_user1 = (ArrayList<LeadershipList>) leaderShipResult.getList();
                if (user_user1 != null && user_user1.size() > 0) {
                    user_user.addAll(user_user1);
                    mUpdateAdapter();
                }
            }
        }

    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int reqCode) {
        // Only refresh failures change the view. With nothing loaded, the warning replaces the
        // list; otherwise the loaded list stays in view. Failures while loading later pages are
        // ignored.
        if (reqCode == 1) {
            if (user_user == null || user_user.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                finishProfile_warning.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                finishProfile_warning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * method contains business logic for updating the leaderboard adapter
     */
    private void mUpdateAdapter() {
        // The adapter is created on the first non-empty response, bound to user_user. Later calls
        // only notify it, which works because that same list object is changed in place.
        if (user_user != null) {
            if (adapterLeaderShip != null) {
                adapterLeaderShip.notifyDataSetChanged();
            } else {
                adapterLeaderShip = new LeadershipBoardAdapter(context, user_user);
                recyclerView.setAdapter(adapterLeaderShip);
            }
        }
    }
}
