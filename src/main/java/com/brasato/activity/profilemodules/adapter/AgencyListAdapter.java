/*
 * Shows a list of agencies, one row per entry, with each row showing the agency's name. Rows are
 * inflated in onCreateViewHolder, their views are found by the holder's binding, and
 * onBindViewHolder fills them from the shared list. When the adapter is built with the click flag
 * set, tapping a row opens the file storage screen for that agency.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.FileStorageActivity;
import com.brasato.activity.profilemodules.model.MyAgency;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;

public class AgencyListAdapter extends RecyclerView.Adapter<AgencyListAdapter.CustomViewHolder> {

    private Context mContext;
    private ArrayList<MyAgency> agencyList;

    /**
     * Read only inside the row click listener, where this Boolean is unboxed, so it must not be
     * null when a row is tapped.
     */
    private Boolean isClicked;

    public AgencyListAdapter(Context mContext, ArrayList<MyAgency> agencyList, Boolean isClicked){
        this.mContext = mContext;
        this.agencyList = agencyList;
        this.isClicked = isClicked;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agency_list, parent, false);
        return new CustomViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        final MyAgency agency = agencyList.get(position);

        holder.agency_name.setText(agency.getAgencyName());

        holder.ll_agency.setOnClickListener(view -> {
            // When the flag is false the tap is taken but does nothing, so the row stays inert.
            if (isClicked) {
                Intent intent = new Intent(mContext, FileStorageActivity.class);
                // The id and name travel as extras keyed agency_id and agency_name, and the opened
                // screen must read them under the same keys.
                intent.putExtra("agency_id", agency.getId());
                intent.putExtra("agency_name", agency.getAgencyName());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return agencyList.size();
    }

    /**
     * The lists turn on stable ids, so each row needs its agency's own id.
     */
    @Override
    public long getItemId(int position) {
        // The id's hashCode is widened to long, so rows whose agencies have equal ids get equal
        // item ids.
        return agencyList.get(position).getId().hashCode();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.agency_name)
        CustomTextView agency_name;
        @BindView(R.id.ll_agency)
        LinearLayout ll_agency;
        @BindView(R.id.iv_agency_arrow)
        ImageView iv_agency_arrow;

        public CustomViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
