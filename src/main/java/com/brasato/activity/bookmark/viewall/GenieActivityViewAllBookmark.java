/*
 * Connects the activity endpoints to the paged Genie screen: load asks for one page of activity
 * bookmarks and remove drops one.
 */
package com.brasato.activity.bookmark.viewall;

import com.brasato.R;
import com.brasato.model.GenieViewAllResult;

/**
 * All Genie activity bookmarks; an activity's bookmark is named by the activity.
 */
public class GenieActivityViewAllBookmark extends GenieBookmarkViewAllActivity {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_activities;
    }

    @Override
    protected void load(int requestCode, int skip, int limit) {
        apiManager.getGenieActivityAllBookmark(requestCode, skip, limit);
    }

    @Override
    protected void remove(int requestCode, GenieViewAllResult item) {
        // This is the only Genie screen that keys removal on the item's name instead of its id.
        apiManager.removeBookMarkActivity(requestCode, item.getName());
    }
}
