package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedmodel.Newsroom;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

/**
 * Lists Newsroom articles, and tapping a title opens its URL with ACTION_VIEW. The list passed in
 * is kept by reference, so later changes need a notify call before rows update.
 */
public class AdapterArticleViewAll extends RecyclerView.Adapter<AdapterArticleViewAll.CustomViewHolder> {
    private Context mContext;
    private ArrayList<Newsroom> newsroomArrayList;
    private ItemClickListener itemClickListener;

    public AdapterArticleViewAll(Context mContext, ArrayList<Newsroom> newsroomArrayList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.newsroomArrayList = newsroomArrayList;
        this.itemClickListener = itemClickListener;

    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        return new CustomViewHolder(view, viewType);

    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Newsroom newsroom = newsroomArrayList.get(position);
        holder.videoTitle.setText(newsroom.title);
        // Set on every bind so a recycled holder opens the article now at this position.
        // url_address must be non-null for Uri.parse, and startActivity throws
        // ActivityNotFoundException if no app can view the link.
        holder.videoTitle.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsroom.url_address));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return newsroomArrayList.size();
    }

    /**
     * Ids follow position, so an item's id changes when items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource used by onCreateViewHolder
        return R.layout.item_bookmark_articles_view_all;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;


        public CustomViewHolder(View itemView, int viewType) {
            super(itemView);
            //We bind the behavior once with the help of our library
            ButterKnife.bind(this, itemView);


        }

    }
}
