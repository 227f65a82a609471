/*
 * Lists forum headings in a paged RecyclerView and opens TopicActivity for a tapped heading. Each
 * resume resets to page 1 and runs initViews, which builds the ApiManager, attaches the
 * endless-scroll listener and requests page 1 with request code 1, while later pages go out with
 * code 2. Replies arrive in isSuccess, where code 1 replaces headingList and code 2 appends to it,
 * and setAdapter then refreshes or rebuilds the adapter. headingList is the one list shared by the
 * adapter and the click handler, so row positions index straight into it.
 */
package com.brasato.modules.forum.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.modules.forum.activity.TopicActivity;
import com.brasato.modules.forum.adapter.AdapterMyHeadings;
import com.brasato.modules.forum.model.ForumHeadingListData;
import com.brasato.modules.forum.model.ForumHeadingListResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyHeadingsFragment extends BaseFragment implements ResponseInterface, ItemClickListener {
    @BindView(R.id.rv_my_headings)
    RecyclerView rvMyHeadings;
    @BindView(R.id.tv_no_record)
    CustomTextView tvNoRecord;
    private ApiManager apiManager;
    private RecyclerView.LayoutManager layoutManager;
    private AdapterMyHeadings adapterMyHeadings;
    private List<ForumHeadingListData> headingList = new ArrayList<>();
    /**
     * Page sent with the next request: reset to 1 on resume and overwritten by the scroll listener
     * before each later load; setAdapter also reads it to choose between refresh and rebuild.
     */
    private int pageNo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_headings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(activity);
        try {
            apiManager = new ApiManager(activity, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        paginationScrollListner();
        getMyHeadingList(true);
    }

    /**
     * On a later page the existing adapter already wraps headingList, so a notify is enough; on
     * page 1, or before any adapter exists, a new adapter is set, which is how a reload after
     * resume takes effect.
     */
    private void setAdapter() {
        if (adapterMyHeadings != null && pageNo > 1) {
            adapterMyHeadings.notifyDataSetChanged();
        } else {
            adapterMyHeadings = new AdapterMyHeadings(headingList, this);
            rvMyHeadings.setAdapter(adapterMyHeadings);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 1) {
            ForumHeadingListResult forumHeadingListResult = (ForumHeadingListResult) response;

            // Code 1 is the first page, so the empty label follows its size and the list is
            // replaced; code 2 is appended without touching the label.
            if (forumHeadingListResult.getHeadings().size() == 0) {
                tvNoRecord.setVisibility(View.VISIBLE);
            } else {
                tvNoRecord.setVisibility(View.GONE);
            }
            headingList.clear();
            headingList.addAll(forumHeadingListResult.getHeadings());
            setAdapter();
        } else if (requestCode == 2) {
            ForumHeadingListResult forumHeadingListResult = (ForumHeadingListResult) response;
            headingList.addAll(forumHeadingListResult.getHeadings());
            setAdapter();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error errorMessage, int requestCode) {
        // A failed first page shows the empty label; any other failure hides it so rows already
        // loaded stay visible.
        if (requestCode == 1)
            tvNoRecord.setVisibility(View.VISIBLE);
        else
            tvNoRecord.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickListener(View view, int position, int id) {
        // Rows without an id are ignored; requireNonNull throws if the fragment is detached, and
        // the host must be a BaseActivity.
        if (headingList.get(position).getId() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("headingId", headingList.get(position).getId());
            bundle.putString("page_heading", headingList.get(position).getHeading());
            ((BaseActivity) Objects.requireNonNull(getActivity())).launchActivity(TopicActivity.class, bundle);
        }
    }

    private void paginationScrollListner() {
        rvMyHeadings.setLayoutManager(layoutManager);
        // initViews runs on every resume, so old listeners are removed first; otherwise each
        // resume would stack another listener and one scroll could fire several load requests.
        rvMyHeadings.clearOnScrollListeners();
        rvMyHeadings.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(activity).isConnected()) {
                    // getMyHeadingList reads the field, not a parameter, so the page is stored
                    // first: page 3 is sent as pageNo 3 with code 2.
                    pageNo = page;
                    getMyHeadingList(false);
                } else {
                    showToast(activity, getString(R.string.internet_connection_error));
                }
            }
        });
    }

    private void getMyHeadingList(boolean isFirstApi) {
        int requestCode = isFirstApi ? 1 : 2;
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.getForumHeadingList(requestCode, pageNo);
        } else {
            showToast(activity, getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        initViews();
    }
}
