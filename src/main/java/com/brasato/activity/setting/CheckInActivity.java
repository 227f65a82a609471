/*
 * Shows a paged, vertically scrolling list of check-in programs fetched through ApiManager, which
 * reports back to this activity through isSuccess and isError. Requests are sent with request code
 * 62, and both callbacks only update the list and paging state for that code. The fields pageNo,
 * loading and reachedEnd are shared between the scroll listener and the callbacks. loadMore
 * advances the page and marks a fetch in flight, and a successful reply appends results and clears
 * the flag. A failed connectivity check or an error rolls the page back so the same page is
 * requested again.
 */
package com.brasato.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeResult;
import com.brasato.activity.homemodule.model.Programs;
import com.brasato.activity.setting.adapter.ProgramAdapter;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.rv_program) RecyclerView mRvProgram;
    @BindView(R.id.no_data_found_tv) CustomTextView mTvNoData;
    private ProgramAdapter programAdapter;
    /**
     * Single list backing the adapter; each successful reply is appended to it, so pages
     * accumulate in the order they arrive.
     */
    private List<Programs> programs = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private ApiManager apiManager;
    /**
     * Page currently requested, starting at 1; loadMore increments it and a failed or unsent
     * paging request decrements it again.
     */
    private int pageNo = 1;
    /**
     * reachedEnd stops further paging once a page comes back empty; loading keeps the scroll
     * listener from starting another page while one is pending.
     */
    private boolean reachedEnd, loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkins);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        apiManager = new ApiManager(this, this);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvProgram.setLayoutManager(mLayoutManager);
        mRvProgram.setItemAnimator(new DefaultItemAnimator());

        programAdapter = new ProgramAdapter(this, programs);
        programAdapter.setHasStableIds(true);
        mRvProgram.setAdapter(programAdapter);
        mRvProgram.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // fetch the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    // Fires two items before the end: with first visible position 5, 4 children
                    // shown and 11 items, 5 + 4 + 2 = 11 >= 11, so the next page is requested.
                    if (!loading && (pastVisiblesItems + visibleItemCount + 2) >= totalItemCount) {
                        loadMore();
                    }
                }
            }
        });
        // The first fetch runs with loading false, so if it fails pageNo stays at 1 instead of
        // being rolled back.
        getApiData();
    }

    private void loadMore() {
        // Once reachedEnd is set, further scrolling requests nothing.
        if (!reachedEnd) {
            loading = true;
            pageNo++;
            getApiData();
        }
    }

    private void getApiData() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getCheckInPrograms(10, pageNo, 62);
        } else {
            // Only a paging request started by loadMore is undone, putting pageNo back so the next
            // scroll retries the same page.
            if (loading) {
                loading = false;
                pageNo--;
            }
            showMsgToast(R.string.internet_connection_error);
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        finish();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 62) {
            // Cleared before the reply is checked, so a null or empty reply still lets scrolling
            // request again.
            loading = false;
            HomeBase mPojoRes = (HomeBase) response;
            if (mPojoRes != null && mPojoRes.getHome() != null && mPojoRes.getHome().size() > 0) {
                programs.addAll(((HomeResult) mPojoRes.getHome().get(0)).getProgramList());
                programAdapter.notifyDataSetChanged();
                // The placeholder shows only when no programs have been loaded across all pages so
                // far.
                mTvNoData.setVisibility((programs.size() == 0) ? View.VISIBLE : View.GONE);
                // An empty page marks the end: pages 1 and 2 with items and then an empty page 3
                // stop paging at 3.
                if (((HomeResult) mPojoRes.getHome().get(0)).getProgramList().size() == 0) {
                    reachedEnd = true;
                }
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Rolls back only a pending loadMore page, but the toast is shown for any request code.
        if (requestCode == 62 && loading) {
            loading = false;
            pageNo--;
        }
        showMsgToast(error.getMsg());
    }
}
