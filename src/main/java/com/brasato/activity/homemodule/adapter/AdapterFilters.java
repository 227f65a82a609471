/*
 * Shows a list of filter names in a RecyclerView, one text row per string. Each row is inflated
 * from the item_filters layout, and its holder binds the name view once on creation, so
 * onBindViewHolder only sets the text at that position. The list is kept by reference, so the
 * count and the texts follow whatever the caller's list holds when the view asks for them.
 */
package com.brasato.activity.homemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;

public class AdapterFilters extends RecyclerView.Adapter<AdapterFilters.FilterViewHolder> {

    Context context;
    ArrayList<String> filters;

    public AdapterFilters(Context context, ArrayList<String> filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_filters, parent, false);
        return new FilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.tvFilterName.setText(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }


    public class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFilterName)
        CustomTextView tvFilterName;

        public FilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
