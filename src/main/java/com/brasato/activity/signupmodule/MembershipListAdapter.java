/*
 * Shows a list of memberships in a RecyclerView, one text row per Membership showing its
 * membership_name. Rows are inflated from item_membership_list, and the view holder binds them
 * through ButterKnife. A tap on a row's text passes the tapped view, the row position and the
 * fixed code 176 to the ItemClickListener the caller supplied.
 */
package com.brasato.activity.signupmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.signupmodule.model.Membership;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class MembershipListAdapter extends RecyclerView.Adapter<MembershipListAdapter.CustomViewHolder> {
    private LayoutInflater inflater;
    /**
     * Stored as the caller's list object; getItemCount and onBindViewHolder read it directly on
     * each call.
     */
    private ArrayList<Membership> memberships;
    private ItemClickListener itemClickListener;

    public MembershipListAdapter(Context context, ArrayList<Membership> memberships,ItemClickListener itemClickListener) {
        this.memberships = memberships;
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_membership_list, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.tv_spinner_item_membership.setText(memberships.get(position).membership_name);
        // Binding a recycled holder replaces its previous listener, so a tap reports the position
        // from the latest bind.
        holder.tv_spinner_item_membership.setOnClickListener(v -> {
            itemClickListener.onItemClickListener(holder.tv_spinner_item_membership,position,176);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return memberships.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spinner_item_membership)
        public CustomTextView tv_spinner_item_membership;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
