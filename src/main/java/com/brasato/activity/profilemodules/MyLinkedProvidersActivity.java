/*
 * Shows the user's linked agencies as a paged list that loads more as the user scrolls. onResume
 * resets to page 1 and asks ApiManager for 10 agencies under INIT_API_CODE. The scroll listener
 * asks for later pages under REFRESH_API_CODE. isSuccess tells the two apart by code: the first
 * page replaces agencyList and later pages append to it. mUpdateAdapter then attaches the adapter
 * on first use or refreshes it. agencyList and pageNo are the state shared between these steps.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.AgencyListAdapter;
import com.brasato.activity.profilemodules.model.AgencyList;
import com.brasato.activity.profilemodules.model.MyAgency;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class MyLinkedProvidersActivity extends BaseActivity implements ResponseInterface {
    /**
     * Built in init with this activity as the callback, so every agency response comes back
     * through isSuccess or isError.
     */
    private ApiManager apiManager;
    private AgencyListAdapter agencyListAdapter;
    /**
     * The one list the adapter is built on; it is only cleared and refilled, never replaced, so a
     * later notify shows its current contents.
     */
    private ArrayList<MyAgency> agencyList = new ArrayList<>();
    /**
     * Page number sent with the next request, starting at 1; onLoadMore overwrites it with the
     * listener's page.
     */
    private int pageNo = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The request code comes back unchanged in isSuccess, so it decides whether a response
     * replaces the list (1) or appends to it (2).
     */
    private static int INIT_API_CODE = 1;
    private static int REFRESH_API_CODE = 2;

    @BindView(R.id.recycler_view_agency_list)
    RecyclerView recyclerViewAgency;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_linked_providers);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Must run before onResume, because the scroll listener added there needs linearLayoutManager
     * to be set.
     */
    public void init() {
        apiManager = new ApiManager(this, this);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewAgency.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAgency.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to the screen, each time reloading the
        // first page, replacing the list and counting the later pages again with a fresh scroll
        // listener.
        pageNo = 1;
        recyclerViewAgency.clearOnScrollListeners();
        paginationScrollListner();
        mCallApi(true);
    }

    /**
     * Example: once the listener reports page 2, pageNo becomes 2 and a REFRESH request asks for
     * 10 more items; a full reply grows the list from 10 to 20.
     */
    private void paginationScrollListner() {
        recyclerViewAgency.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    // pageNo keeps the last page reached until onResume starts over.
                    pageNo = page;
                    mCallApi(false);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }

    @Override
    public void isSuccess(Object resultModal, int apicode) {
        // A first page that is null or empty leaves the current list and adapter as they were, so
        // old rows stay on screen.
        if (apicode == INIT_API_CODE) {
            AgencyList agencyListData = (AgencyList) resultModal;
            if (agencyListData != null && agencyListData.getMyAgencies() != null && agencyListData.getMyAgencies().size() > 0) {
                agencyList.clear();
                agencyList.addAll(agencyListData.getMyAgencies());
                mUpdateAdapter();
            }

        } else if (apicode == REFRESH_API_CODE) {
            AgencyList agencyListData = (AgencyList) resultModal;
            // An empty later page appends nothing and skips the adapter refresh.
            if (agencyListData != null && agencyListData.getMyAgencies() != null && agencyListData.getMyAgencies().size() > 0) {
                agencyList.addAll(agencyListData.getMyAgencies());
                mUpdateAdapter();
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int apiCode) {
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.back_view_agency)
    void clickBack() {
        finish();
    }

    /**
     * Always asks for 10 items per page; when offline only a toast is shown, and pageNo keeps the
     * page that was asked for.
     */
    private void mCallApi(boolean isInitApi) {
        int apicode = isInitApi ? INIT_API_CODE : REFRESH_API_CODE;
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getAgencyList(apicode, pageNo, 10);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    /**
     * The adapter is made once, on the first non-empty response, with stable ids set before it is
     * attached; after that each change to agencyList only triggers notifyDataSetChanged.
     */
    private void mUpdateAdapter() {
        if (agencyList != null) {
            if (agencyListAdapter != null) {
                agencyListAdapter.notifyDataSetChanged();
            } else {
                agencyListAdapter = new AgencyListAdapter(MyLinkedProvidersActivity.this, agencyList, false);
                agencyListAdapter.setHasStableIds(true);
                recyclerViewAgency.setAdapter(agencyListAdapter);
            }
        }
    }
}
