/*
 * Shows a list of title strings in inflate_layout_toc rows, each with one title and a bookmark
 * image. The image is chosen by row position, not by data. No click handling is attached to the
 * rows.
 */
package com.brasato.activity.genie_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;

import java.util.ArrayList;

public class AdapterBusiness extends RecyclerView.Adapter<AdapterBusiness.ViewHolder> {

    private ArrayList<String> typeList;              //Titles shown in the list
    private Context mContext;

    public AdapterBusiness(Context mContext, ArrayList<String> typeList) {

        this.typeList = typeList;
        this.mContext = mContext;
    }

    // method to inflate the row corresponding to the view type. Returns the respective viewholder.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType carries the layout resource id from getItemViewType, so it is passed straight
        // to inflate. Every row therefore uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Zero-based positions 2 and 4 get the unselected drawable and every other row gets the
        // done drawable. With the five titles ActivityCareer supplies, that is the third and fifth
        // rows.
        if (position == 2 ||position == 4) {
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_unselect_new);
        }
        else {
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_done);
        }

        holder.img_bookmark.setVisibility(View.VISIBLE);
        holder.tvItem.setText(typeList.get(position));
    }


    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position index.
        return position;
    }

    // The view type is the row layout resource
    @Override
    public int getItemViewType(int position) {
        return R.layout.inflate_layout_toc;
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    //ViewHolder inner class holding the views of a row
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;

        @BindView(R.id.img_toc)
        ImageView imgToc;

        @BindView(R.id.img_bookmark)
        ImageView img_bookmark;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
