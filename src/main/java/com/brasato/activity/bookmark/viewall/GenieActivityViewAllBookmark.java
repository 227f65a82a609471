package com.brasato.activity.bookmark.viewall;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedadapter.AdapterGenie;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.model.Genie;

import java.util.List;

/**
 * All Genie activity bookmarks, shown with the same rows as on the bookmarks tab.
 */
public class GenieActivityViewAllBookmark extends BookmarkViewAllActivity<Genie> {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_activities;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new AdapterGenie(this, items, this);
    }

    @Override
    protected List<Genie> pick(BookmarksResponse response) {
        return response.activity;
    }
}
