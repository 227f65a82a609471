/*
 * Gives the shared view-all screen the videos section of the bookmarks reply. A tap on a row's
 * rl_video starts ActivityVideoPlayScreen with that video's _id under the "VIDEO_ID" extra.
 */
package com.brasato.activity.bookmark.viewall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedadapter.AdapterVideoViewAll;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.Video;
import com.brasato.activity.videogallery.ActivityVideoPlayScreen;

import java.util.List;

/**
 * All bookmarked videos; a row opens the player for that video.
 */
public class ActivityVideoViewAll extends BookmarkViewAllActivity<Video> {

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_videos;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new AdapterVideoViewAll(this, items, this);
    }

    @Override
    protected List<Video> pick(BookmarksResponse response) {
        return response.videos;
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        // Taps on other views of a row are ignored; position indexes items, which the base class
        // keeps in step with the adapter.
        if (view.getId() == R.id.rl_video) {
            startActivity(new Intent(this, ActivityVideoPlayScreen.class).putExtra("VIDEO_ID", items.get(position)._id));
        }
    }
}
