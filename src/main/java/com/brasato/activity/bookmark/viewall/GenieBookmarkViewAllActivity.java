package com.brasato.activity.bookmark.viewall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.bookmark.updatedadapter.AdapterGenieViewAll;
import com.brasato.databinding.ActivityGenieViewAllBinding;
import com.brasato.model.GenieViewAllResponse;
import com.brasato.model.GenieViewAllResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Full list of one kind of Genie bookmark (sub-categories, activities, schools or careers), opened
 * from a "view all" of BookmarksFragmentNew. The kind's own bookmark list is read page by page
 * (skip and limit); the bookmark icon of a row removes that bookmark and the list is read again.
 */
public abstract class GenieBookmarkViewAllActivity extends BaseActivity implements ResponseInterface, ItemClickListener {

    private static final int LOAD = 1, REMOVE = 2, PAGE_SIZE = 10;

    protected final ArrayList<GenieViewAllResult> items = new ArrayList<>();
    protected ApiManager apiManager;
    private ActivityGenieViewAllBinding binding;
    private AdapterGenieViewAll adapter;
    /**
     * Skip of the page in flight: 0 replaces the list, any other appends to it.
     */
    private int skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_genie_view_all);
        binding.tvMainHeader.setText(getTitleId());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvGenie.setLayoutManager(layoutManager);
        adapter = new AdapterGenieViewAll(this, items, this);
        binding.rvGenie.setAdapter(adapter);
        binding.rvGenie.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                load(totalItemsCount);
            }
        });
        binding.backView.setOnClickListener(v -> finish());
        apiManager = new ApiManager(this, this);
    }

    /**
     * Read again on every resume, so a bookmark removed on another screen disappears here too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load(0);
    }

    private void load(int skip) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            this.skip = skip;
            load(LOAD, skip, PAGE_SIZE);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    protected abstract int getTitleId();

    /**
     * Requests one page of this kind's bookmarks under requestCode.
     */
    protected abstract void load(int requestCode, int skip, int limit);

    /**
     * Removes the bookmark of item under requestCode.
     */
    protected abstract void remove(int requestCode, GenieViewAllResult item);

    /**
     * The sub-category and school lists come as a GenieViewAllResponse, the others as the bare list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == LOAD) {
            List<GenieViewAllResult> page = response instanceof GenieViewAllResponse
                    ? ((GenieViewAllResponse) response).getData() : (List<GenieViewAllResult>) response;
            if (skip == 0) {
                items.clear();
            }
            if (page != null) {
                items.addAll(page);
            }
            adapter.notifyDataSetChanged();
            int empty = items.isEmpty() ? View.VISIBLE : View.GONE;
            binding.tvNoBookmarks.setVisibility(empty);
            binding.tvNoBookmarksMsg.setVisibility(empty);
        } else if (requestCode == REMOVE) {
            load(0);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null && error.getMsg() != null) {
            showMsgToast(error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        if (view.getId() == R.id.ivBookmark) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                remove(REMOVE, items.get(position));
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }
}
