/*
 * Shows each LinkedProgramResult's program name in a row and reports row taps to an
 * ItemClickListener, passing the row position and 12 as the adapter type. The adapter reads the
 * list it was given directly, so when the caller changes that list, the rows update after a notify
 * call.
 */
package com.brasato.activity.linkedprogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.LinkedProgramResult;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class LinkedProgramAdapter extends RecyclerView.Adapter<LinkedProgramAdapter.CustomViewHolder> {

    public Context context;
    /**
     * The caller's list is used as is; getItemCount and onBindViewHolder always read its current
     * contents.
     */
    public ArrayList<LinkedProgramResult> linkedProgramResults;
    public ItemClickListener itemClickListener;


    public LinkedProgramAdapter(Context context, ArrayList<LinkedProgramResult>linkedProgramResults,ItemClickListener itemClickListener) {

        this.context = context;
        this.linkedProgramResults = linkedProgramResults;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_programs, parent, false);

        return new CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder( CustomViewHolder holder, int position) {

        holder.tvItem.setText(linkedProgramResults.get(position).getProgramName());
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(view,position,12);
            }
        });

    }
    @Override
    public int getItemCount() {
        // The row count follows the shared list directly; an empty list shows no rows.
        return linkedProgramResults.size();
    }

    /**
     * Looks up a row's views once when the row is inflated, so later binds skip repeated
     * findViewById calls.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        CustomTextView tvItem;
        RelativeLayout rlMain;
        public CustomViewHolder(View view) {
            super(view);
            tvItem =  view.findViewById(R.id.tv_item_name);
            rlMain = view.findViewById(R.id.rlMain);
        }
    }

}
