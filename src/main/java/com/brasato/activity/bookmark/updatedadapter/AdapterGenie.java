/*
 * Shows a list of Genie names in a RecyclerView, one row per entry, each row inflated from a
 * single fixed layout whose title view Butter Knife binds in the holder. The adapter renders
 * whatever list it was last given, through the constructor or updateAdapter, and reads that list
 * on every count and bind.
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
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.Genie;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterGenie extends RecyclerView.Adapter<AdapterGenie.CustomViewHolder> {
    private Context mContext;
    private ArrayList<Genie> genieArrayList;
    private ItemClickListener itemClickListener;

    public AdapterGenie(Context mContext, ArrayList<Genie> genieArrayList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.genieArrayList = genieArrayList;
        this.itemClickListener = itemClickListener;

    }

    /**
     * Keeps the caller's list by reference and redraws every row; a null list makes the next
     * getItemCount throw.
     */
    public void updateAdapter(ArrayList<Genie> genieArrayList) {
        this.genieArrayList = new ArrayList<>();

        this.genieArrayList = genieArrayList;
        notifyDataSetChanged();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout for every row and ignores viewType, since getItemViewType is
        // not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_bookmark_genie, parent, false);

        return new CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        if (genieArrayList.get(position).getName() + "" != null) {
            holder.genieTitle.setText(genieArrayList.get(position).getName());
        }

    }

    @Override
    public int getItemCount() {
        return genieArrayList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.genie_title)
        CustomTextView genieTitle;


        /**
         * The Butter Knife binding fills genieTitle here and throws if the layout has no
         * genie_title view.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            //We bind the behavior once with the help of our library
            ButterKnife.bind(this, itemView);


        }

    }
}
