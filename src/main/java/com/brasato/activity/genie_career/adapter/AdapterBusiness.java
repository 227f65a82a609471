/*
 * Shows a list of strings as rows inflated from inflate_layout_toc, each with a text label and a
 * bookmark background. getItemViewType returns the layout resource id itself. RecyclerView passes
 * that value back into onCreateViewHolder, which inflates it directly, so every row shares one
 * view type. The row count and texts are read from the list given to the constructor. The adapter
 * keeps that same list object, not a copy.
 */
package com.brasato.activity.genie_career.adapter;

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

    private ArrayList<String> typeList;
    private Context mContext;

    public AdapterBusiness(Context context, ArrayList<String> typeList) {
        this.typeList = typeList;
        this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bookmark depends only on position, not on the text. Positions 2 and 4 (the third and
        // fifth rows) get bookmark_unselect_new, and every other row gets bookmark_done.
        if(position==2 || position == 4){
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_unselect_new);
        }
        else{
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_done);
        }
        // Visibility is set on every bind, so a recycled row always shows its bookmark.
        holder.img_bookmark.setVisibility(View.VISIBLE);
        holder.tvItem.setText(typeList.get(position));
    }
    @Override
    public int getItemCount() {
        return typeList.size();
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflate_layout_toc;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_toc)
        ImageView imgToc;
        @BindView(R.id.img_bookmark)
        ImageView img_bookmark;

        public ViewHolder(View view, int type) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
