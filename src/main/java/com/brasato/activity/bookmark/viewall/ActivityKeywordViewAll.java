/*
 * Gives the shared view-all screen the keyword section of the bookmarks reply and handles row taps
 * itself. A delete goes out under its own request code, and only the reply to that code is kept
 * away from the base class.
 */
package com.brasato.activity.bookmark.viewall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedadapter.AdapterKeywordViewAll;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.KeywordNull;
import com.brasato.utils.NetworkConnection;

import java.util.List;

/**
 * All bookmarked keywords. The bookmark icon of a row removes that bookmark (code 170, as on the
 * home screen) and the list is reloaded.
 */
public class ActivityKeywordViewAll extends BookmarkViewAllActivity<KeywordNull> {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_keywords;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new AdapterKeywordViewAll(this, items, this);
    }

    @Override
    protected List<KeywordNull> pick(BookmarksResponse response) {
        return response.keyword;
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        // Taps on any other view of a row do nothing.
        if (view.getId() == R.id.ivBookmark) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.deleteBookmark(items.get(position).id, 170);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // The base class only handles code 116, so 170 must be caught here; passing it on would
        // leave the removed keyword on screen.
        if (requestCode == 170) {
            loadBookmarks();
        } else {
            super.isSuccess(response, requestCode);
        }
    }
}
