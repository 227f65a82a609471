/*
 * Shows KeywordNull entries as plain rows of item_bookmark_keyword, each with only the keyword
 * text and no click handling. The adapter keeps the caller's list, reports its size as the item
 * count, and rebinds rows from it on demand. getItemViewType hands the layout resource id to
 * onCreateViewHolder, which inflates it directly.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedmodel.KeywordNull;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterKeywords extends RecyclerView.Adapter<AdapterKeywords.CustomViewHolder> {

    private Context mContext;
    private ArrayList<KeywordNull> keywordNulls;
    private ItemClickListener itemClickListener;

    public AdapterKeywords(Context mContext, ArrayList<KeywordNull> keywordNulls, ItemClickListener itemClickListener) {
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
        // Only the text is set, so these rows take no taps. In AdapterKeywordViewAll the same
        // model also gets a bookmark listener.
        customViewHolder.videoTitle.setText(keywordNull.keyword);

    }


    @Override
    public int getItemCount() {
        return keywordNulls.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id, so an entry's id changes if the list order changes.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bookmark_keyword;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;

        /**
         * viewType is ignored. ButterKnife.bind fills videoTitle.
         */
        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
