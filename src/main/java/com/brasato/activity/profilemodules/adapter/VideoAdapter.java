/*
 * Shows one row per video: a Glide-loaded thumbnail, a container that opens VideoPlayerActivity
 * with the video's URL, and three action buttons. All three buttons report to a single
 * ItemClickListener. The clicked button's view and the row position tell the listener which action
 * was chosen and for which item. The video list is held by reference, and its size is the row
 * count.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasato.R;
import com.brasato.activity.profilemodules.VideoPlayerActivity;
import com.brasato.activity.profilemodules.model.Video;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Video> videoList;
    private ItemClickListener itemClickListener;

    public VideoAdapter(Context context, ArrayList<Video> videoList, ItemClickListener clickListener) {
        this.context = context;
        this.videoList = videoList;
        this.itemClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Both the URL and the thumbnail are read at bind time. The click lambda captures the URL,
        // so the row opens the video it was last bound to.
        String videoUrl = videoList.get(position).getUrl();
        // A null thumbnail becomes an empty string, so Glide always gets a String model. What it
        // then displays is left to Glide's own error handling.
        String thumb = videoList.get(position).getThumbnail() != null ? videoList.get(position).getThumbnail() : "";

        holder.rl_video.setOnClickListener(v -> {
            Intent i = new Intent(context, VideoPlayerActivity.class);
            i.putExtra("video_url", videoUrl);
            context.startActivity(i);
        });

        // Loading into the holder's ImageView on every bind replaces whatever image a recycled row
        // was showing.
        Glide.with(context).load(thumb).into(holder.iv_videos);

        // The three buttons share one listener and differ only in the view they pass. The third
        // argument is always 0.
        holder.iv_video_download.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_video_download, position, 0));

        holder.iv_video_dropbox.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_video_dropbox, position, 0));

        holder.iv_drive_video.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_drive_video, position, 0));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * The holder exposes its fields package-wide so the generated
     * VideoAdapter$ViewHolder_ViewBinding can assign and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_videos)
        ImageView iv_videos;

        @BindView(R.id.rl_video)
        RelativeLayout rl_video;

        @BindView(R.id.iv_video_download)
        ImageView iv_video_download;

        @BindView(R.id.iv_video_dropbox)
        ImageView iv_video_dropbox;

        @BindView(R.id.iv_drive_video)
        ImageView iv_drive_video;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
