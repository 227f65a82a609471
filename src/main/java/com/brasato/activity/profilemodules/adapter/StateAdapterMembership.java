/*
 * Lists state names for the membership screen, one text row each. A tap on a name is reported to
 * the supplied ItemClickListener with that row's position. It works like StateAdapter but uses its
 * own row layout and text view id. The adapter keeps the caller's list by reference, and its size
 * sets the row count.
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

public class StateAdapterMembership extends RecyclerView.Adapter<StateAdapterMembership.CustomViewHolder> {
        ArrayList<String> stateList;
        Context context;
        ItemClickListener itemClickListener;

        public StateAdapterMembership(Context context, ArrayList<String> list, ItemClickListener clickListener) {
            this.context = context;
            this.stateList = list;
            this.itemClickListener = clickListener;
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The membership item layout is inflated with the stored context. attachToRoot is
            // false, leaving attachment to the RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_membership_state, parent, false);
            return  new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, final int position) {
            String name = stateList.get(position);
            holder.tv_state_membership.setText(name);

            holder.tv_state_membership.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the final bind-time argument, and the third argument is
                    // always 0. The listener looks the name up in its own copy of the list by that
                    // index.
                    itemClickListener.onItemClickListener(v, position, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return stateList.size();
        }

        public class CustomViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_state_membership)
            CustomTextView tv_state_membership;

            public CustomViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
