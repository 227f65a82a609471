/*
 * Shows news items in a RecyclerView, one row per NewsListDetail, with its title and a bookmark
 * icon chosen by isBookmarked. The list given to the constructor is kept by reference, so changes
 * to it appear once the adapter is notified. A tap on the icon passes the row position to the
 * supplied ItemClickListener, which decides what happens next. A tap on the title opens the item's
 * url_address with an ACTION_VIEW intent, started from the stored context.
 */
package com.brasato.activity.newsticker.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.newsticker.model.NewsListDetail;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class NewsroomAdapter extends RecyclerView.Adapter<NewsroomAdapter.ViewHolder> {
    public Context context;
    public ArrayList<NewsListDetail> newsListDetails;
    public ItemClickListener itemClickListener;

    /**
     * context is used to load the icon drawables and start the browser intent, so it must be able
     * to start activities.
     */
    public NewsroomAdapter(Context context, ArrayList<NewsListDetail> newsListDetails, ItemClickListener itemClickListener) {
        this.context = context;
        this.newsListDetails = newsListDetails;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_newsroom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes straight into newsListDetails, so the list must still hold at least
        // position + 1 items when the row is bound.
        final NewsListDetail newsListDetail = newsListDetails.get(position);
        holder.videoTitle.setText(newsListDetail.title);

        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // bookmark state.
        if (newsListDetail.isBookmarked) {
            holder.ivBookmark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bookmark_done));
        } else {
            holder.ivBookmark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.group_810));
        }

        // The position is captured when the row is bound and passed together with a third argument
        // of 0.
        holder.ivBookmark.setOnClickListener(v -> {
            itemClickListener.onItemClickListener(v, position, 0);
        });
        holder.videoTitle.setOnClickListener(v -> {
            // ACTION_VIEW hands the parsed URI to whichever installed app handles its scheme.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsListDetail.url_address));
            context.startActivity(browserIntent);
        });

    }

    @Override
    public int getItemCount() {
        return newsListDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // NewsroomAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
