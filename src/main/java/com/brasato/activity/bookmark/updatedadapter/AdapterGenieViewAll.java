/*
 * Shows a list of GenieViewAllResult items as rows of item_genie_view_all, each with a name and a
 * bookmark icon. The adapter holds the caller's list by reference and does not copy it, so the
 * caller owns its contents. updateAdapter swaps in a new list and redraws every row. Taps on the
 * bookmark icon go back to the ItemClickListener with the row position, and the caller decides
 * what they do.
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
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.GenieViewAllResult;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterGenieViewAll extends RecyclerView.Adapter<AdapterGenieViewAll.CustomViewHolder> {
    Context context;
    ArrayList<GenieViewAllResult> genieViewAllResults;
    ItemClickListener itemClickListener;

    public AdapterGenieViewAll(Context context, ArrayList<GenieViewAllResult> genieViewAllResults, ItemClickListener itemClickListener) {
        this.context = context;

        this.genieViewAllResults = genieViewAllResults;
        this.itemClickListener = itemClickListener;

    }

    /**
     * Replaces the held list with the given one, then calls notifyDataSetChanged so RecyclerView
     * rebinds all visible rows against the new list.
     */
    public void updateAdapter(ArrayList<GenieViewAllResult> genieViewAllResults) {
        ArrayList<GenieViewAllResult> filterlist = new ArrayList<>();
        this.genieViewAllResults = genieViewAllResults;
        notifyDataSetChanged();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the item Layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genie_view_all, viewGroup, false);

        // Return the suitable ViewHolder (in this case, CustomViewHolder)
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        if (genieViewAllResults.get(position).getName() != null) {
            holder.genieTitle.setText(genieViewAllResults.get(position).getName());
        }

        holder.ivBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reports the bound position and the constant 100 as the third argument, where the
                // other adapters here pass 0.
                itemClickListener.onItemClickListener(view, position, 100);

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from updateAdapter, makes this throw.
        return genieViewAllResults.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.genie_title)
        CustomTextView genieTitle;
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;

        public CustomViewHolder(View view) {
            super(view);
            // Fills genieTitle and ivBookmark from view through the matching binding class.
            ButterKnife.bind(this, view);
        }

    }
}
