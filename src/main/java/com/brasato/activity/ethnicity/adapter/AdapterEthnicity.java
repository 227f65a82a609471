/*
 * Shows a list of ethnicities in a RecyclerView, one text row each, and reports taps to a listener
 * the caller supplies. Rows are inflated from one shared layout, bound through ButterKnife in the
 * holder, and filled from the list the caller passed in. The adapter keeps that list reference, so
 * that list's size and contents drive getItemCount and binding.
 */
package com.brasato.activity.ethnicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.ethnicity.model.Ethnicity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

/** RecyclerView Adapter for Ethnicity Dialog List.*/
public class AdapterEthnicity extends RecyclerView.Adapter<AdapterEthnicity.CustomViewHolder> {
    private ArrayList<Ethnicity> ethnicityList;
    private LayoutInflater layoutInflater;
    private ItemClickListener itemClickListener;

    public AdapterEthnicity(Context context, ArrayList<Ethnicity> ethnicityList, ItemClickListener itemClickListener) {
        this.ethnicityList = ethnicityList;
        layoutInflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = layoutInflater.inflate(R.layout.dialog_profile_list_item, parent, false);
        CustomViewHolder  customViewHolder = new CustomViewHolder(rootView);
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder mainViewHolder, int position) {
        mainViewHolder.tvSpinner.setText(ethnicityList.get(position).getName());

        // The tap sends the text view, the position captured at bind time and the fixed code 9 to
        // the listener; a row that moves keeps its old position until it is bound again.
        mainViewHolder.tvSpinner.setOnClickListener(v -> itemClickListener.onItemClickListener(mainViewHolder.tvSpinner, position, 9));
    }

    @Override
    public int getItemCount() {
        return ethnicityList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spinner_item)
        CustomTextView tvSpinner;

        CustomViewHolder(View itemView) {
            super(itemView);
            // Fills tvSpinner from the inflated row; this must run before onBindViewHolder reads
            // that field.
            ButterKnife.bind(this, itemView);
        }
    }
}
