/*
 * Shows a list of images loaded from their URLs, with three action icons on each row. Tapping the
 * image opens the video player screen with the image's URL. Each action icon reports its own view
 * and the row position to the listener given at construction, which tells the actions apart by the
 * view it receives.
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
import com.brasato.activity.profilemodules.model.Image;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Image> imageList;
    private ItemClickListener itemClickListener;

    public ImageAdapter(Context context, ArrayList<Image> imageList, ItemClickListener itemClickListener) {
        this.context = context;
        this.imageList = imageList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used for starting screens and
        // for loading images.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_list, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The URL is read once per bind and captured by both the open listener and the image load.
        final String url = imageList.get(position).getUrl();

        holder.iv_images.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // Sent under the key image_url, which the player screen must read under that same key.
            intent.putExtra("image_url", url);
            context.startActivity(intent);
        });

        // All three icons pass 0 as the third argument, so only the view argument separates
        // download from the other two actions.
        holder.iv_images_download.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_images_download, position, 0));

        holder.iv_dropbox_image.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_dropbox_image, position, 0));
        Glide.with(context).load(url).into(holder.iv_images);
        holder.iv_drive_image.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_drive_image, position, 0));
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_images)
        ImageView iv_images;
        @BindView(R.id.rl_images)
        RelativeLayout rl_images;
        @BindView(R.id.iv_images_download)
        ImageView iv_images_download;
        @BindView(R.id.iv_dropbox_image)
        ImageView iv_dropbox_image;
        @BindView(R.id.iv_drive_image)
        ImageView iv_drive_image;
        @BindView(R.id.rl_images_top)
        RelativeLayout rl_images_top;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
