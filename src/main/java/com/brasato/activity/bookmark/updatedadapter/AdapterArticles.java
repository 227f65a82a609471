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
 * Article rows for the bookmark screen. The list is kept by reference, so the caller must keep it
 * non-null and notify after changing it.
 */
public class AdapterArticles extends RecyclerView.Adapter<AdapterArticles.CustomViewHolder> {
    private Context mContext;
    private ArrayList<Newsroom> newsroomArrayList;
    private ItemClickListener itemClickListener;

    public AdapterArticles(Context mContext, ArrayList<Newsroom> newsroomArrayList, ItemClickListener itemClickListener) {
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
        // Rebound each time so a recycled row opens the current item's URL. A null url_address
        // fails in Uri.parse, and a link no app handles makes startActivity throw.
        holder.videoTitle.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsroom.url_address));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return newsroomArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource used by onCreateViewHolder
        return R.layout.item_bookmark_articles;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Must not be private: the generated binding assigns this field directly in its
         * constructor.
         */
        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;


        public CustomViewHolder(View itemView, int viewType) {
            super(itemView);
            //We bind the behavior once with the help of our library
            ButterKnife.bind(this, itemView);


        }

    }
}
