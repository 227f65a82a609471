package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;

import com.brasato.activity.bookmark.updatedmodel.Video;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

/**
 * Videos strip of the bookmarks tab. It shows the same rows as the view-all list and reports a tap
 * on rl_video with the row's position.
 */
public class AdapterVideos extends AdapterVideoViewAll {

    public AdapterVideos(Context mContext, ArrayList<Video> videos, ItemClickListener itemClickListener) {
        super(mContext, videos, itemClickListener);
    }
}
