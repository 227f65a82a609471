/*
 * Loads a leaderboard page by page into a RecyclerView and shows a no-data label when the list is
 * empty. onCreateView builds an ApiManager with this fragment as its callback, then requests page
 * 1 with code 1. It also adds an endless-scroll listener that asks for further pages with code 2.
 * isSuccess merges each reply into the users list that the adapter displays. Subclasses change the
 * layout, the tab value and the empty-view handling through the three protected hooks, which
 * onCreateView and the reply handlers call.
 */
package com.brasato.activity.profilemodules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Brasato-wide leaderboard tab: GET user/leader_board with tab "2" (the tab's position, as the
 * school tab at position 1 sends "1"), in pages of 10 for the child id in UserPreferences. Service
 * code 1 replaces the list, 2 appends the next page.
 */
public class BrasatoFragment extends BaseFragment implements ResponseInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_found_tv)
    CustomTextView tvNoData;

    /**
     * Set in onAttach, which runs before onCreateView, so the ApiManager, the layout manager and
     * the adapter all get a non-null context.
     */
    protected Context context;
    protected ApiManager apiManager;
    private LeadershipBoardAdapter adapterLeaderShip;
    /**
     * The adapter holds this same instance. It is only cleared and refilled, never replaced, so
     * notifyDataSetChanged shows its current rows.
     */
    private ArrayList<LeadershipList> users = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        apiManager = new ApiManager(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapterLeaderShip = new LeadershipBoardAdapter(context, users);
        recyclerView.setAdapter(adapterLeaderShip);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                callApi(page, 2);
            }
        });
        callApi(1, 1);
        return view;
    }

    protected int getLayoutId() {
        return R.layout.fragment_brasato;
    }

    protected String getTab() {
        return "2";
    }

    protected void showNoData(boolean noData) {
        tvNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    private void callApi(int page, int serviceCode) {
        if (NetworkConnection.getInstance(context).isConnected()) {
            // Pages are fixed at 10 rows. The tab comes from the overridable getTab and the child
            // id from UserPreferences. When offline, nothing is sent and the list keeps its rows.
            apiManager.leaderBoardRequestio(page, 10, getTab(), serviceCode, UserPreferences.getChildId());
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
        if (reqCode == 1 || reqCode == 2) {
            LeaderShipResult leaderShipResult = (LeaderShipResult) response;
            if (reqCode == 1) {
                // Code 1 is a fresh load, so old rows are dropped before the page is added. Code 2
                // appends. Example: 10 rows from the first page and then 10 from the next give 20
                // rows; an empty first page shows the no-data label.
                users.clear();
            }
            if (leaderShipResult.getList() != null) {
                users.addAll(leaderShipResult.getList());
            }
            adapterLeaderShip.notifyDataSetChanged();
            showNoData(users.isEmpty());
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int reqCode) {
        // Only a failed first load updates the empty label. A failed later page leaves the list
        // and the label as they were.
        if (reqCode == 1) {
            showNoData(users.isEmpty());
        }
    }
}
