/*
 * Shows a list of state names as single text rows and reports a tap on a name to the supplied
 * ItemClickListener with the row's position. The names list is held by reference. The listener
 * therefore reads the chosen name back from the same list by index.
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

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.CustomViewHolder> {
        ArrayList<String> stateList;
        Context context;
        ItemClickListener itemClickListener;

        public StateAdapter(Context context, ArrayList<String> list, ItemClickListener clickListener) {
            this.context = context;
            this.stateList = list;
            this.itemClickListener = clickListener;
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated from the constructor's context rather than the parent's.
            // attachToRoot is false because the RecyclerView attaches the row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_school_state, parent, false);
            return  new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, final int position) {
            String name = stateList.get(position);
            // Only the text view is clickable through this adapter, not the whole row.
            holder.tv_state.setText(name);

            holder.tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third argument is always 0 here. The tapped view and the position are
                    // what identify the chosen state.
                    itemClickListener.onItemClickListener(v, position, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return stateList.size();
        }

        public class CustomViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_state)
            CustomTextView tv_state;

            public CustomViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
