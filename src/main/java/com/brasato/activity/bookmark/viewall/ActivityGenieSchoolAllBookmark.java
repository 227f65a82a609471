/*
 * Connects the school endpoints to the paged Genie screen: load asks for one page of school
 * bookmarks and remove calls unBookmarkApi with the item's id.
 */
package com.brasato.activity.bookmark.viewall;

import com.brasato.R;
import com.brasato.model.GenieViewAllResult;

/**
 * All Genie school bookmarks.
 */
public class ActivityGenieSchoolAllBookmark extends GenieBookmarkViewAllActivity {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_schools;
    }

    @Override
    protected void load(int requestCode, int skip, int limit) {
        apiManager.getGenieAllSchoolBookmark(requestCode, skip, limit);
    }

    @Override
    protected void remove(int requestCode, GenieViewAllResult item) {
        apiManager.unBookmarkApi(requestCode, item.getId());
    }
}
