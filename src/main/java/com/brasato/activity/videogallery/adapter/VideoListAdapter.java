/*
 * Shows a list of VideoListInner items in a RecyclerView, one row per element, with the title as
 * its only text. Each row inflates item_videos_list and gets its views through ButterKnife binding
 * in the ViewHolder. A tap on the row layout goes to the ItemClickListener with that row's
 * position.
 */
package com.brasato.activity.videogallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.videogallery.model.VideoListInner;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    
    /**
     * Held by reference, not copied; changes made by the caller show only after the adapter is
     * notified.
     */
    ArrayList<VideoListInner> videoList;
    Context context;
    ItemClickListener itemClickListener;
    
    
    public VideoListAdapter(Context context, ArrayList<VideoListInner> videoList, ItemClickListener itemClickListener) {
        this.context = context;
        this.videoList = videoList;
        this.itemClickListener = itemClickListener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos_list, parent, false);
        return new ViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListInner videoListResponse = videoList.get(position);
        
        holder.videoTitle.setText(videoListResponse.title);
        
        holder.rl_video.setOnClickListener(view -> {
            // The third argument is always 0 here, so the listener tells rows apart by position
            // alone.
            itemClickListener.onItemClickListener(view,position,0);
        });

    }
    
    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return videoList.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;
        @BindView(R.id.rl_video)
        RelativeLayout rl_video;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills videoTitle and rl_video from itemView; both must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
    
}
