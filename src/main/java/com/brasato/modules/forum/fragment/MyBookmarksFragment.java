/*
 * Shows the user's bookmarked forum questions as a paged list using the same reset-and-reload
 * pattern as the answers screen. Each onResume sets pageNo to 1, rebuilds the layout manager,
 * ApiManager and scroll listener, and requests page one with code 1. Later pages use code 2 and
 * are appended. A row click with type 5 opens the question's answers, and type 4 sends a bookmark
 * request with a false flag and code 10. A success with code 10 reruns onResume, reloading the
 * list from page one.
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
import com.brasato.model.base_request.Error;
import com.brasato.modules.forum.activity.TopicAnswersActivity;
import com.brasato.modules.forum.adapter.AdapterMyBookmarks;
import com.brasato.modules.forum.model.MyBookmarkData;
import com.brasato.modules.forum.model.MyBookmarkResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyBookmarksFragment extends BaseFragment implements ResponseInterface, ItemClickListener {

    @BindView(R.id.rv_my_bookmarks)
    RecyclerView rvMyBookmarks;
    @BindView(R.id.tv_no_record)
    CustomTextView tvNoRecord;
    private AdapterMyBookmarks adapterMyBookmarks;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Passed to the adapter's constructor and changed only in place, with clear and addAll.
     */
    private List<MyBookmarkData> bookmarkList = new ArrayList<>();
    /**
     * 1 after every onResume, then the scroll listener's page. It is sent with each request and
     * decides in setAdapter whether the adapter is reused.
     */
    private int pageNo;
    private ApiManager apiManager;

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_bookmarks, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Called from every onResume, so the layout manager, ApiManager and scroll listener are
     * recreated each time. ApiManager constructor exceptions are only logged.
     */
    private void initViews() {
        layoutManager = new LinearLayoutManager(activity);

        try {
            apiManager = new ApiManager(activity, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }

        // hiting getMyBookmarksList api
        paginationScrollListner();
        getMyBookmarksList(true);
    }

    /**
     * The adapter is reused only when one exists and pageNo is above 1, as after a load-more. A
     * reload at page 1 always builds a new adapter over the same list.
     */
    private void setAdapter() {
        if (adapterMyBookmarks != null && pageNo > 1) {
            adapterMyBookmarks.notifyDataSetChanged();
        } else {
            adapterMyBookmarks = new AdapterMyBookmarks(bookmarkList, this);
            rvMyBookmarks.setAdapter(adapterMyBookmarks);
        }
    }

    @Override
    public void isSuccess(Object response, int responseCode) {
        // Code 1 is the first page: it toggles the empty-state text and replaces the list
        // contents. Code 2 appends a page without touching that text.
        if (responseCode == 1) {
            MyBookmarkResult myBookmarkResult = (MyBookmarkResult) response;
            if (myBookmarkResult.getMyBookmarks().size() == 0) {
                tvNoRecord.setVisibility(View.VISIBLE);
            } else {
                tvNoRecord.setVisibility(View.GONE);
            }
            bookmarkList.clear();
            bookmarkList.addAll(myBookmarkResult.getMyBookmarks());
            setAdapter();
        } else if (responseCode == 2) {
            MyBookmarkResult myBookmarkResult = (MyBookmarkResult) response;
            bookmarkList.addAll(myBookmarkResult.getMyBookmarks());
            setAdapter();
        }else if (responseCode == 10){
            onResume();
        }
    }

    @Override
    public void isError(Error error, int responseCode) {
        // Only a failed first-page request shows the empty-state text; any other failure hides it.
        if (responseCode == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        // 5 -> opening topic answers
        if (type == 5) {
            String headingId = bookmarkList.get(position).getHeadingId();
            String topicId = bookmarkList.get(position).getTopicId();
            String topicQuestionListId = bookmarkList.get(position).getId();

            if (headingId != null) {
                Bundle mBundle = new Bundle();
                mBundle.putString("headingId", headingId);
                mBundle.putString("topicId", topicId);
                mBundle.putString("topicQuestionlistId", topicQuestionListId);
                mBundle.putString("page_heading", bookmarkList.get(position).getQuestion());
                ((BaseActivity) Objects.requireNonNull(getActivity())).launchActivity(TopicAnswersActivity.class, mBundle);
            }
        } else if (type == 4){
            // All three ids are read from the clicked row and passed with false and request code
            // 10. No network check is made before this call.
            String headingId = bookmarkList.get(position).getHeadingId();
            String topicId = bookmarkList.get(position).getTopicId();
            String topicQuestionListId = bookmarkList.get(position).getId();

            apiManager.getQuestionBookMarked(headingId, topicId, topicQuestionListId, false, 10);
        }
    }

    /**
     * Old scroll listeners are cleared so repeated resumes do not add duplicates. When offline,
     * the page is not advanced and a toast is shown.
     */
    private void paginationScrollListner() {
        rvMyBookmarks.setLayoutManager(layoutManager);
        rvMyBookmarks.clearOnScrollListeners();
        rvMyBookmarks.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(activity).isConnected()) {
                    pageNo = page;
                    getMyBookmarksList(false);
                } else {
                    showToast(activity, getString(R.string.internet_connection_error));
                }
            }
        });
    }

    /**
     * isFirst selects request code 1 or 2, which isSuccess later uses to choose between replacing
     * and appending.
     */
    private void getMyBookmarksList(boolean isFirst) {
        int type = isFirst ? 1 : 2;
        //hiting forum bookmark listing api
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.getForumBookmarkList(type, pageNo);
        } else {
            showToast(activity, getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onResume() {
        // Resets paging and re-initialises the screen. It also runs after a code-10 success to
        // reload the list.
        super.onResume();
        pageNo = 1;
        initViews();
    }
}
