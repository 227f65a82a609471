/*
 * Shows a fixed number of rows of the child transcript layout with no data bound to them.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;

public class ChildTranscriptAdapter extends RecyclerView.Adapter<ChildTranscriptAdapter.CustomViewHolder> {

    public ChildTranscriptAdapter(Context context) {
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since the adapter keeps no context of its own.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_child_transcript, parent, false);

        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // Always five rows, independent of any data.
        return 5;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
