/*
 * Connects the sub-category endpoints to the paged Genie screen: load asks for one page and remove
 * calls removeBookMark with the item's id.
 */
package com.brasato.activity.bookmark.viewall;

import com.brasato.R;
import com.brasato.model.GenieViewAllResult;

/**
 * All Genie sub-category (major) bookmarks.
 */
public class ActivityGenieViewAll extends GenieBookmarkViewAllActivity {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_genie;
    }

    @Override
    protected void load(int requestCode, int skip, int limit) {
        apiManager.getGenieAllBookmark(requestCode, skip, limit);
    }

    @Override
    protected void remove(int requestCode, GenieViewAllResult item) {
        apiManager.removeBookMark(requestCode, item.getId());
    }
}
