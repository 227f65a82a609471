/*
 * Shows a paged list of alerts in a RecyclerView. onCreate binds the views and calls initAlert,
 * which requests the first page with request code 155 and attaches an endless-scroll listener that
 * requests each later page the same way. Replies arrive in isSuccess, which appends every
 * non-empty page to one shared list and then creates or refreshes the adapter. isScroll separates
 * the first load from scroll loads, so only an empty first page swaps the list for the "no
 * notification" text. Error messages are shown on rlMain.
 */
package com.brasato.activity.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.alerts.AlertAdapter;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.AlertListResponse;
import com.brasato.model.AlertListResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class NotificationActivity2 extends BaseActivity implements ResponseInterface, ItemClickListener {
    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_notification_found_tv)
    CustomTextView no_notification_found_tv;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    private LinearLayoutManager linearLayoutManager;
    /**
     * False for the first load and set true once the scroll listener asks for a page; isSuccess
     * reads it to decide whether an empty page may hide the list.
     */
    private Boolean isScroll = false;
    private ApiManager apiManager;
    private AlertAdapter alertAdapter;

    /**
     * limit is the page size (5); skip is the offset of the last page asked for, always computed
     * by getSkip.
     */
    int limit = 5, skip;
    /**
     * Grows with every page and is never cleared; the adapter is built over this same list, so
     * notifyDataSetChanged shows newly appended items.
     */
    private ArrayList<AlertListResult> alertListResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification2);
        ButterKnife.bind(this);

        initAlert();
    }

    @OnClick(R.id.back_iv)
    void ivBack() {
        finish();
    }




    private void initAlert() {
        isScroll = false;
        // Page 1 gives an offset of 0.
        skip = getSkip(1);
        apiManager = new ApiManager(this, this);
        // When offline only a toast is shown, but the list and scroll listener are still set up
        // below.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.alertRequest(155,skip, limit, 2);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // alertAdapter is still null on first creation; the real adapter is attached by
        // mUpdateAlertAdapter once the first non-empty page arrives.
        recyclerView.setAdapter(alertAdapter);
        // Must follow the layout manager assignment, because the scroll listener is built around
        // linearLayoutManager.
        paginationScrollListner();
    }


    @Override
    public void onItemClickListener(View view, int position, int member_id) {

    }

    @Override
    public void isSuccess(Object o, int requestCode) {
            /* Alert and notification listing*/
            if ( requestCode == 155) {
                // Only request code 155 is handled; a reply with null data changes nothing on
                // screen.
                AlertListResponse alertListResponse = (AlertListResponse) o;
                if (alertListResponse.getData() != null) {
                    ArrayList<AlertListResult> alertListResults = (ArrayList<AlertListResult>) alertListResponse.getData();
                    if (alertListResults != null && alertListResults.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        no_notification_found_tv.setVisibility(View.GONE);
                        // Appends rather than replaces, so page 2 lands after page 1 in the shared
                        // list.
                        alertListResult.addAll(alertListResults);
                        mUpdateAlertAdapter();
                    } else {
                        // An empty page during scrolling means the end of the data, so the rows
                        // already shown stay visible.
                        if (!isScroll) {
                            recyclerView.setVisibility(View.GONE);
                            no_notification_found_tv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    /***
     * Update alert adapter
     */
    private void mUpdateAlertAdapter() {
        if (alertListResult != null) {
            // The first call creates the adapter over alertListResult and attaches it; each later
            // call only notifies it of the changed list.
            if (alertAdapter != null) {
                alertAdapter.notifyDataSetChanged();
            } else {
                alertAdapter = new AlertAdapter(this, alertListResult, this);
                recyclerView.setAdapter(alertAdapter);
            }
        }
    }


    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Errors with no message are dropped silently.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    /**
     * Converts a 1-based page number into the offset used by the paginated request.
     */
    public int getSkip(int page) {
        // Example with limit 5: page 1 gives 0, page 3 gives (3 - 1) * 5 = 10.
        return (page - 1) * limit;
    }

    /**
     * Requests the next page when the list is scrolled to its end.
     */
    private void paginationScrollListner() {
        // The listener hands onLoadMore a page number, which getSkip turns into the request
        // offset.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    // Set before the request, so an empty reply to this page leaves the current
                    // list on screen.
                    isScroll = true;
                    apiManager.alertRequest(155, skip, limit, 2);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }


}
