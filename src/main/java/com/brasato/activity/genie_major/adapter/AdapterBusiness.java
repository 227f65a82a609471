/*
 * Shows a list of strings as table-of-contents rows, each with a bookmark icon. The constructor
 * keeps the caller's list itself, so getItemCount and onBindViewHolder read whatever it holds at
 * that moment. The owner must call a notify method for changes to show.
 */
package com.brasato.activity.genie_major.adapter;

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
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource to inflate (see getItemViewType)
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows at positions 2 and 4 get the unselected bookmark and every other row gets the done
        // one, so in a five-item list rows 0, 1 and 3 show it done.
        if (position == 2 || position == 4)
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_unselect_new);
        else
            holder.img_bookmark.setBackgroundResource(R.drawable.bookmark_done);

        // Visibility is reset on each bind, so a reused row never keeps an older state for the
        // icon.
        holder.img_bookmark.setVisibility(View.VISIBLE);

        holder.tvItem.setText(typeList.get(position));
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, which onCreateViewHolder inflates directly, so
        // every row uses this one layout.
        return R.layout.inflate_layout_toc;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_toc)
        ImageView imgToc;
        @BindView(R.id.img_bookmark)
        ImageView img_bookmark;

        /**
         * ViewType goes unused, and binding fills the three annotated fields from itemView.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
