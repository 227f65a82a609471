/*
 * Shows Video entries as rows of item_bookmarks_video_view_all, each showing the video's title. A
 * tap anywhere on the rl_video container reports the row position and 0 to the ItemClickListener.
 * As in the other adapters here, getItemViewType returns a layout resource id and
 * onCreateViewHolder inflates that id directly, so one layout serves every row.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedmodel.Video;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterVideoViewAll extends RecyclerView.Adapter<AdapterVideoViewAll.CustomViewHolder> {

    private Context mContext;
    private ArrayList<Video> videos;
    private ItemClickListener itemClickListener;

    public AdapterVideoViewAll(Context mContext, ArrayList<Video> videos, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.videos = videos;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the item Layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // Return the suitable ViewHolder (in this case, CustomViewHolder)
        return new CustomViewHolder(v, viewType);

    }


    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {
        Video video = videos.get(i);
        // Reads title as a public field of Video, not through a getter as Program does.
        customViewHolder.videoTitle.setText(video.title);

        // i is fixed at bind time. The listener is replaced on each rebind, so a recycled holder
        // reports its new position.
        customViewHolder.rl_video.setOnClickListener(view -> itemClickListener.onItemClickListener(view, i, 0));

    }


    @Override
    public int getItemCount() {
        return videos.size();

    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bookmarks_video_view_all;

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;
        @BindView(R.id.rl_video)
        RelativeLayout rl_video;

        /**
         * viewType is ignored. The binding fills videoTitle and rl_video.
         */
        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
