/*
 * Shows the user's point totals above a paged history list that loads more as it scrolls. init
 * sets up the list, adds a scroll listener and requests page 1. Scrolling near the bottom calls
 * loadMore, which bumps page_no and requests the next page. Replies arrive in isSuccess and
 * isError, which branch on code 1 for the first page and 2 for later pages. page_no, loading and
 * reachedEnd are shared by these callbacks, and point_list is the list handed to the adapter.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.WalletHistoryAdapter;
import com.brasato.activity.profilemodules.model.WalletHistoryList;
import com.brasato.activity.profilemodules.model.WalletHistoryResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.total_points_tv)
    CustomTextView total_points_tv;
    @BindView(R.id.points_redeemed_tv)
    CustomTextView points_redeemed_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_found_tv)
    CustomTextView no_data_found_tv;
    @BindView(R.id.unverified_points_tv)
    CustomTextView unverified_point_tv; /*For Adding Unverified points text view*/

    private WalletHistoryAdapter adapterWalletHistory;
    private LinearLayoutManager layoutManager;
    /**
     * Page sent with the next request: starts at 1, rises before each later page and drops back
     * when that page fails or is skipped.
     */
    private int page_no = 1;

    private ApiManager apiManager;

    /**
     * Handed to the adapter, so it is changed in place and followed by notifyDataSetChanged rather
     * than replaced.
     */
    private ArrayList<WalletHistoryList> point_list = new ArrayList<>();
    /**
     * Set once a later page returns an empty list; from then on loadMore does nothing.
     */
    private boolean reachedEnd;
    /**
     * True while a later page is pending, so the scroll listener does not start a second one.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_history);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    private void init() {
        try {
            // A failure here is only logged.
            apiManager = new ApiManager(this, WalletHistoryActivity.this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a fetch.
                if (dy > 0) {
                    int visibleItems = layoutManager.getChildCount();
                    int totalItems = layoutManager.getItemCount();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // Fetches when at most two rows lie below the visible ones: first visible 4, 5
                    // on screen, 10 items gives 4 + 5 + 2 = 11 ≥ 10, so the next page is
                    // requested.
                    if (!loading && (pastVisiblesItems + visibleItems + 2) >= totalItems) {
                        loadMore();
                    }
                }
            }
        });
        mCallApi(true);
    }

    private void loadMore() {
        if (!reachedEnd) {
            // Set before the request so further scroll events do not repeat it; isSuccess clears
            // it, and a failed or skipped request undoes it along with page_no.
            loading = true;
            page_no++;
            mCallApi(false);
        }
    }

    private void mCallApi(boolean isShowLoader) {
        // Type 1 marks the first page and 2 a later page; isSuccess and isError branch on the same
        // two codes.
        int reqType = 1;
        if (!isShowLoader) {
            reqType = 2;
        }
        if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
            // Pages are requested 10 items at a time.
            apiManager.walletHistoryRequestio(page_no, 10, reqType);
        } else {
            showToast(getApplicationContext(), getString(R.string.internet_connection_error));
            // Offline, a later-page attempt is rolled back so the next scroll retries the same
            // page; a first-page attempt changes no state.
            if (!isShowLoader) {
                loading = false;
                page_no--;
            }
        }
    }

    @Override
    public void isSuccess(Object response_data, int requestCode) {
        // Cleared for both codes; only a later-page request can have set it.
        loading = false;
        if (requestCode == 1) {
            WalletHistoryResult walletHistoryResult = (WalletHistoryResult) response_data;
            List<WalletHistoryList> passport_data;
            // Totals refresh from any reply with coin data; the unverified line appears only for a
            // nonzero count, e.g. 15 shows (15 Unverified Points).
            if (walletHistoryResult.getCoinData() != null){
                total_points_tv.setText(String.valueOf(walletHistoryResult.getCoinData().getTotalCoin()));
                points_redeemed_tv.setText(String.valueOf(walletHistoryResult.getCoinData().getDistributedCoin()));
                if(walletHistoryResult.getCoinData().getUnverifiedCoin() != 0){
                    unverified_point_tv.setText("("+walletHistoryResult.getCoinData().getUnverifiedCoin()+" Unverified Points)");
                    unverified_point_tv.setVisibility(View.VISIBLE);
                }else {
                    unverified_point_tv.setVisibility(View.GONE);
                }
            }
            if (walletHistoryResult.getList() != null) {
                passport_data = walletHistoryResult.getList();
                if (passport_data != null && passport_data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    no_data_found_tv.setVisibility(View.GONE);
                    // The first page replaces what the list held, so loading it again does not
                    // duplicate rows.
                    point_list.clear();
                    point_list.addAll(passport_data);
                    mUpdateAdapter();

                }
            } else {
                // A missing list on the first page shows the no-data text in place of the list.
                recyclerView.setVisibility(View.GONE);
                no_data_found_tv.setVisibility(View.VISIBLE);
            }


        } else if (requestCode == 2) {
            WalletHistoryResult walletHistoryResult = (WalletHistoryResult) response_data;
            if (walletHistoryResult != null) {
                List<WalletHistoryList> passport_data;
                if (walletHistoryResult.getCoinData() != null){
                    total_points_tv.setText(String.valueOf(walletHistoryResult.getCoinData().getTotalCoin()));
                    points_redeemed_tv.setText(String.valueOf(walletHistoryResult.getCoinData().getDistributedCoin()));
                    if(walletHistoryResult.getCoinData().getUnverifiedCoin() != 0){
                        unverified_point_tv.setText("("+walletHistoryResult.getCoinData().getUnverifiedCoin()+" Unverified Points)");
                        unverified_point_tv.setVisibility(View.VISIBLE);
                    }else {
                        unverified_point_tv.setVisibility(View.GONE);
                    }
                }
                if (walletHistoryResult.getList() != null) {
                    passport_data = walletHistoryResult.getList();
                    if (passport_data != null && passport_data.size() > 0) {
                        // Later pages append to the rows already shown.
                        point_list.addAll(passport_data);
                        mUpdateAdapter();

                    } else {
                        // An empty later page marks the end, so scrolling stops requesting more.
                        reachedEnd = true;
                    }
                }
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // A failed later page is rolled back so the same page is asked for again; the message is
        // shown for both codes.
        if (requestCode == 2) {
            loading = false;
            page_no--;
        }
        showMsgToast(error.getMsg());
    }

    private void mUpdateAdapter() {
        if (point_list != null) {
            // The adapter is created on the first non-empty result and reused afterwards, since it
            // was given point_list itself.
            if (adapterWalletHistory != null) {
                adapterWalletHistory.notifyDataSetChanged();
            } else {
                adapterWalletHistory = new WalletHistoryAdapter(this, point_list);
                recyclerView.setAdapter(adapterWalletHistory);
            }
        }
    }
}
