/*
 * Gives the shared view-all screen its title and its row adapter, and takes the newsroom section
 * of the bookmarks reply as the rows.
 */
package com.brasato.activity.bookmark.viewall;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedadapter.AdapterArticleViewAll;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.Newsroom;

import java.util.List;

/**
 * All bookmarked articles; the adapter itself opens an article's link.
 */
public class ActivityArticleViewAll extends BookmarkViewAllActivity<Newsroom> {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_articles;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The adapter gets items itself, so the base class's refills show once it calls
        // notifyDataSetChanged.
        return new AdapterArticleViewAll(this, items, this);
    }

    @Override
    protected List<Newsroom> pick(BookmarksResponse response) {
        return response.newsroom;
    }
}
