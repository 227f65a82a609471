/*
 * Shows KeywordNull entries as rows of item_bookmark_keywords_view_all, each with the keyword text
 * and a bookmark icon. getItemViewType returns that layout resource id, and onCreateViewHolder
 * inflates whatever id it receives as the view type. Both must therefore change together when the
 * row layout changes. Tapping the icon passes the row position to the ItemClickListener, with 0 as
 * the third argument.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedmodel.KeywordNull;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterKeywordViewAll extends RecyclerView.Adapter<AdapterKeywordViewAll.CustomViewHolder> {

    private Context mContext;
    private ArrayList<KeywordNull> keywordNulls;
    private ItemClickListener itemClickListener;

    public AdapterKeywordViewAll(Context mContext, ArrayList<KeywordNull> keywordNulls, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.keywordNulls = keywordNulls;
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
        KeywordNull keywordNull = keywordNulls.get(i);
        customViewHolder.videoTitle.setText(keywordNull.keyword);

        customViewHolder.ivBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // i is the position at bind time, and the listener captures it. Each rebind
                // replaces the listener, so a recycled holder reports its new position.
                itemClickListener.onItemClickListener(view, i, 0);

            }
        });


    }


    @Override
    public int getItemCount() {
        return keywordNulls.size();

    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so ids follow the order of keywordNulls: the item at
        // position 3 has id 3.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, so RecyclerView can reuse any holder for any position.
        return R.layout.item_bookmark_keywords_view_all;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;
        public CustomViewHolder(View view, int viewType) {
            // viewType is not used. ButterKnife.bind fills videoTitle and ivBookmark from view.
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
