package com.brasato.activity.bookmark.viewall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Full vertical list of one kind of bookmark, opened from a "view all" of BookmarksFragmentNew. The
 * bookmarks come from the same GET newsroom/myBookmarks reply (code 116) as on the fragment; each
 * subclass picks its kind, its title and its row adapter.
 */
public abstract class BookmarkViewAllActivity<T> extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.title_tv)
    CustomTextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_found_tv)
    CustomTextView noDataFoundTv;

    protected final ArrayList<T> items = new ArrayList<>();
    protected ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_view_all);
        ButterKnife.bind(this);
        titleTv.setText(getTitleId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(createAdapter());
        apiManager = new ApiManager(this, this);
    }

    /**
     * Reloaded on every resume, so a bookmark removed on another screen disappears here too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBookmarks();
    }

    protected void loadBookmarks() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getNewBookmarks();
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    protected abstract int getTitleId();

    /**
     * The adapter must show {@link #items}, which is only ever filled in place.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected abstract List<T> pick(BookmarksResponse response);

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 116) {
            List<T> picked = pick((BookmarksResponse) response);
            items.clear();
            if (picked != null) {
                items.addAll(picked);
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            noDataFoundTv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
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
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }
}
