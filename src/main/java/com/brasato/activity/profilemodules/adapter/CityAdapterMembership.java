/*
 * Lists city names as strings, one per row, using the membership city item layout. It behaves like
 * CityAdapter except for that layout and its text view id. Each bound row shows its city and
 * reports a tap on the text, with the row position and 0, to the listener given at construction.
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

public class CityAdapterMembership extends RecyclerView.Adapter<CityAdapterMembership.CustomViewHolder> {

    Context context;
    ArrayList<String> cityList;
    ItemClickListener itemClickListener;

    public CityAdapterMembership(Context context, ArrayList<String> cityList, ItemClickListener itemClickListener) {
        this.context = context;
        this.cityList = cityList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_membership_city, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        String city = cityList.get(position);
        holder.tv_city_membership.setText(city);

        // The listener gets the tapped text view, the position captured when the row was bound,
        // and always 0 as the third argument.
        holder.tv_city_membership.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position, 0));

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so an empty list shows no rows.
        return cityList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_membership)
        CustomTextView tv_city_membership;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
