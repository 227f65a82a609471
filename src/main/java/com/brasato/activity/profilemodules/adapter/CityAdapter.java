/*
 * Lists city names as plain strings, one per row, in the school city item layout. Binding sets the
 * row's text and a click listener that passes the tapped text view, its position and 0 to the
 * listener given at construction. The caller then looks the city up by position in the list it
 * passed in.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CustomViewHolder> {

    Context context;
    ArrayList<String> cityList;
    ItemClickListener itemClickListener;

    public CityAdapter(Context context, ArrayList<String> cityList, ItemClickListener itemClickListener) {
        this.context = context;
        this.cityList = cityList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_city, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        String city = cityList.get(position);
        holder.tv_city.setText(city);

        // The view passed on is the tapped text view itself, and the third argument is always 0.
        holder.tv_city.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position, 0));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so changes to the list show only after the adapter is
        // notified.
        return cityList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        CustomTextView tv_city;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
