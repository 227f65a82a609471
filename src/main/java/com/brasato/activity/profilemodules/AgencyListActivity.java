/*
 * Shows a paged vertical list of agencies. Each resume requests page 1 with INIT_API_CODE, and
 * that result replaces agencyList. When the scroll listener calls onLoadMore, the next page is
 * requested with REFRESH_API_CODE, and that result is appended. Pages hold 10 items, and pageNo,
 * shared by the listener and mCallApi, says which page the next request asks for. The adapter is
 * created on the first non-empty result and is only notified after that.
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

public class AgencyListActivity extends BaseActivity implements ResponseInterface {

    /**
     * These codes tell isSuccess whether to replace the list (1) or append to it (2).
     */
    private static int INIT_API_CODE = 1;
    private static int REFRESH_API_CODE = 2;

    @BindView(R.id.recycler_view_agency_list)
    RecyclerView recyclerViewAgency;
    private int pageNo = 1;
    private ApiManager apiManager;

    private ArrayList<MyAgency> agencyList = new ArrayList<>();
    private AgencyListAdapter agencyListAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * init methods and variables
     */
    public void init() {
        apiManager = new ApiManager(this, this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewAgency.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAgency.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the first page and replaces
        // the list with it; a fresh scroll listener then counts the later pages from there.
        pageNo = 1;
        recyclerViewAgency.clearOnScrollListeners();
        paginationScrollListner();
        mCallApi(true);

    }

    private void paginationScrollListner() {
        recyclerViewAgency.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    // pageNo moves only when online, and mCallApi reads it straight away. The page
                    // the listener reports is therefore the one requested, and an offline attempt
                    // leaves pageNo unchanged.
                    pageNo = page;
                    mCallApi(false);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // An empty or null first page leaves the previous list on screen. Only a non-empty page 1
        // clears and refills it.
        if (requestCode == INIT_API_CODE) {
            AgencyList agencies = (AgencyList) response;
            if (agencies != null) {
                if (agencies.getMyAgencies() != null) {
                    if (agencies.getMyAgencies().size() > 0) {
                        agencyList.clear();
                        agencyList.addAll(agencies.getMyAgencies());
                        mUpdateAdapter();
                    }
                }
            }
        } else if (requestCode == REFRESH_API_CODE) {
            AgencyList agencies = (AgencyList) response;
            if (agencies != null) {
                if (agencies.getMyAgencies() != null) {
                    if (agencies.getMyAgencies().size() > 0) {
                        // Later pages are added to the end without a clear. For example, 10 rows
                        // shown plus a page 2 of 10 items makes 20 rows.
                        agencyList.addAll(agencies.getMyAgencies());
                        mUpdateAdapter();
                    }
                }
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error response, int requestCode) {
        showMsgToast(response.getMsg());
    }

    @OnClick(2131296466)
    void clickBack() {
        finish();
    }

    private void mCallApi(boolean isFirstTime) {
        int requestCode = isFirstTime ? INIT_API_CODE : REFRESH_API_CODE;
        if (NetworkConnection.getInstance(this).isConnected()) {
            // The page sent is whatever pageNo holds at call time: 1 when called from onResume, or
            // the listener's page otherwise.
            apiManager.getAgencyList(requestCode, pageNo, 10);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    private void mUpdateAdapter() {
        // agencyList is never reassigned, so the adapter created here keeps showing it, and a
        // notify is enough for later changes.
        if (agencyList != null) {
            if (agencyListAdapter != null) {
                agencyListAdapter.notifyDataSetChanged();
            } else {
                agencyListAdapter = new AgencyListAdapter(this, agencyList, true);
                // Stable ids are set before setAdapter, because RecyclerView refuses that change
                // once the adapter has observers.
                agencyListAdapter.setHasStableIds(true);
                recyclerViewAgency.setAdapter(agencyListAdapter);
            }
        }
    }
}
