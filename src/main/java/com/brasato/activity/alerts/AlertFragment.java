/*
 * Shows a paged list of alerts in a RecyclerView, asking ApiManager for five at a time and
 * appending each page as it arrives. initAlert requests the first page and installs an endless
 * scroll listener that requests later pages. Replies come back through isSuccess, keyed by request
 * code: 154 carries alert pages, while 45 and 44 carry a notification list and a notification
 * status change. The fragment owns the alert list it shares with AlertAdapter and creates that
 * adapter on the first non-empty page. isScroll records that a scroll load has started, so an
 * empty later page does not hide rows already shown.
 */
package com.brasato.activity.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.brasato.R;
import com.brasato.activity.notification.NotificationAdapter;
import com.brasato.activity.notification.bean.NotificationResponse;
import com.brasato.activity.notification.bean.NotificationStatus;
import com.brasato.activity.notification.bean.Request;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.AlertListResponse;
import com.brasato.model.AlertListResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AlertFragment extends BaseFragment implements ApiResponseInterface, ResponseInterface, NotificationAdapter.ButtonClick, ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.no_notification_found_tv)
    CustomTextView no_notification_found_tv;
    @BindView(R.id.tv_head)
    CustomTextView tvHead;

    private ApiManager apiManager;
    /**
     * limit is the page size and skip the row offset sent with each request; getSkip turns a page
     * number into skip.
     */
    private int limit = 5, skip = 0;
    private NotificationAdapter mAdapter;
    private AlertAdapter alertAdapter;
    private List<Request> notificationList = new ArrayList<>();
    private ArrayList<AlertListResult> alertListResult = new ArrayList<>();
    /**
     * Stays false until the scroll listener requests a page; the empty-reply branch for code 154
     * reads it.
     */
    private Boolean isScroll = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_notifcation_list, container, false);
        // Binding must happen before initAlert, because initAlert writes to tvHead and
        // recyclerView, which are null until bound.
        ButterKnife.bind(this, view);

        initAlert();

        return view;
    }

    private void initAlert() {
        tvHead.setText(getResources().getString(R.string.alerts));

        // Page 1 gives skip (1 - 1) * 5 = 0, so the first request starts at the first alert.
        skip = getSkip(1);
        apiManager = new ApiManager(requireContext(), (ResponseInterface) this);
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            // Code 154 is the one isSuccess checks to treat the reply as an AlertListResponse.
            apiManager.alertRequest(154, skip, limit, 1);
        } else {
            Toast.makeText(requireContext(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }

        mLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // alertAdapter is still null on this first pass; mUpdateAlertAdapter attaches the real
        // adapter when the first page arrives.
        recyclerView.setAdapter(alertAdapter);
        // Must run after mLayoutManager is assigned above, since the scroll listener is built from
        // that field.
        paginationScrollListner();
    }

    @Override
    public void isError(int type, Object res, int requestCode) throws JSONException {
        // Only codes 45 and 44 show a message here, and res is assumed to be a String for both;
        // any other code is ignored.
        if (requestCode == 45) {
            String msg = (String) res;
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        }

        if (requestCode == 44) {
            String msg = (String) res;
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 154) {

            // Appended pages come from this reply; the cast assumes code 154 always carries an
            // AlertListResponse.
            AlertListResponse alertListResponse = (AlertListResponse) response;
            if (alertListResponse.getData() != null) {

                ArrayList<AlertListResult> alertResult = (ArrayList<AlertListResult>) alertListResponse.getData();

                if (alertResult != null && alertResult.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    no_notification_found_tv.setVisibility(View.GONE);

                    // Pages are appended rather than replaced, so page 2 adds its five alerts
                    // after the first five.
                    alertListResult.addAll(alertResult);
                    mUpdateAlertAdapter();

                } else {
                    // An empty first page shows the empty message; an empty page after scrolling
                    // keeps the existing rows visible.
                    if (!isScroll) {
                        recyclerView.setVisibility(View.GONE);
                        no_notification_found_tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (requestCode == 45) {
            NotificationResponse notificationResponse = (NotificationResponse) response;
            if (notificationResponse.getResult() != null) {
                if (notificationResponse.getResult().getRequests() != null) {
                    ArrayList<Request> requests = (ArrayList<Request>) notificationResponse.getResult().getRequests();
                    if (requests != null && requests.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        no_notification_found_tv.setVisibility(View.GONE);
                        // Unlike alerts, a notification reply replaces the whole list.
                        notificationList.clear();
                        notificationList.addAll(requests);
                        mUpdateAdapter();

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        no_notification_found_tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (requestCode == 44) {
            NotificationStatus notificationStatus = (NotificationStatus) response;
            if (notificationStatus.getResult() != null) {
                String msg = notificationStatus.getResult().getMessage();
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                // After a status change the notification list is requested again with the current
                // skip and limit, and its reply arrives as code 45.
                if (NetworkConnection.getInstance(requireContext()).isConnected()) {
                    apiManager.notificationListRequest(skip, limit);
                } else {
                    Toast.makeText(requireContext(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error err, int requestCode) {
        if (err != null && err.getMsg() != null) {
            Toast.makeText(requireContext(), err.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void accept(String notificationId, String userId, String type) {
        // Accept and reject send the same request; the type argument is passed through unchanged.
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManager.requestRejectRequest(notificationId, userId, type);
        } else {
            Toast.makeText(requireContext(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reject(String notificationId, String userId, String type) {
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManager.requestRejectRequest(notificationId, userId, type);
        } else {
            Toast.makeText(requireContext(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up the notification variant of the screen. The local layout manager shadows the field,
     * so the alert scroll listener is unaffected. mAdapter is null here until mUpdateAdapter first
     * creates it.
     */
    public void initViews() {
        apiManager = new ApiManager(requireContext(), (ResponseInterface) this);
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManager.notificationListRequest(skip, limit);
        } else {
            Toast.makeText(requireContext(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Creates the adapter once and registers this fragment for its button callbacks, so accept and
     * reject reach the methods above; later replies only notify it.
     */
    private void mUpdateAdapter() {
        if (notificationList != null) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter = new NotificationAdapter(notificationList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.buttonClick(this);
            }
        }
    }

    /**
     * The adapter receives the same alertListResult instance, so later addAll calls plus
     * notifyDataSetChanged are enough to show new pages.
     */
    private void mUpdateAlertAdapter() {
        if (alertListResult != null) {
            if (alertAdapter != null) {
                alertAdapter.notifyDataSetChanged();
            } else {
                alertAdapter = new AlertAdapter(getActivity(), alertListResult, this);
                recyclerView.setAdapter(alertAdapter);
            }
        }
    }

    /**
     * Paging
     */
    private void paginationScrollListner() {
        // onLoadMore passes a page number: page 2 gives skip 5 and page 3 gives skip 10, with the
        // limit fixed at 5.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    // Set before the request so that an empty reply for a later page leaves the
                    // list on screen.
                    isScroll = true;
                    apiManager.alertRequest(154, skip, limit, 1);
                } else {
                    showToast(FacebookSdk.getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }

    public int getSkip(int i) {
        // Example: page 4 with limit 5 gives (4 - 1) * 5 = 15 rows skipped.
        return ((i - 1) * limit);
    }

    @Override
    public void onItemClickListener(View v, int postion, int objectType) {

    }
}
