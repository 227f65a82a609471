/*
 * Shows each key of an ordered string-to-boolean map as a row with a label and a status image, in
 * the map's iteration order. The boolean picks one of two drawables. A tap on the image reaches
 * the listener only while the entry is false, and it passes code 100 and the row position. Every
 * row shares one layout, and that layout's resource id also serves as the view type.
 */
package com.brasato.activity.genie_pocket_home.adapter;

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
import com.brasato.utils.ItemClickListener;

import java.util.LinkedHashMap;

public class AdapterToc extends RecyclerView.Adapter<AdapterToc.ViewHolder> {

    //region Declaration Part
    private LinkedHashMap<String, Boolean> pollResultHashmap;
    private Context mContext;
    private ItemClickListener itemClickListener;
    //endregion

    //region Constructors
    public AdapterToc(Context mContext, LinkedHashMap<String, Boolean> arrayList, ItemClickListener listener) {
        this.pollResultHashmap = arrayList;
        this.mContext = mContext;
        this.itemClickListener = listener;
    }
    //endregion

    //region Override Methods

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id from getItemViewType, so it can be inflated
        // directly.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder vh = new ViewHolder(v, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Keys are copied to an array on each bind so that a position can index the map. Each key
        // must map to a non-null Boolean, because the value is unboxed for the test.
        Object[] keys = pollResultHashmap.keySet().toArray();
        if (pollResultHashmap.get(keys[position].toString())) {
            holder.imgToc.setBackgroundResource(R.drawable.group_87);
        } else {
            holder.imgToc.setBackgroundResource(R.drawable.group_88);

        }
        holder.imgToc.setVisibility(View.VISIBLE);
        holder.tvItem.setText(keys[position].toString());

        holder.imgToc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read again at click time, while the keys and position are the ones
                // captured at bind.
                if (!pollResultHashmap.get(keys[position].toString())) {
                    itemClickListener.onItemClickListener(v, position, 100);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pollResultHashmap.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when entries are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflate_layout_toc;
    }
    //endregion

    //region InnerClass
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_toc)
        ImageView imgToc;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion


}
