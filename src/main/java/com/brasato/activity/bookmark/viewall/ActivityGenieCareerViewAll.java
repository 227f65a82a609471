/*
 * Connects the career endpoints to the paged Genie screen: load asks for one page of career
 * bookmarks and remove drops one by the item's id.
 */
package com.brasato.activity.bookmark.viewall;

import com.brasato.R;
import com.brasato.model.GenieViewAllResult;

/**
 * All Genie career bookmarks.
 */
public class ActivityGenieCareerViewAll extends GenieBookmarkViewAllActivity {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_careers;
    }

    @Override
    protected void load(int requestCode, int skip, int limit) {
        apiManager.getGenieCareerAllBookmark(requestCode, skip, limit);
    }

    @Override
    protected void remove(int requestCode, GenieViewAllResult item) {
        apiManager.removeBookMarkCareer(requestCode, item.getId());
    }
}
