/*
 * Shows Program entries as rows of item_bookmark_programs, with program name, agency name and a
 * free badge. It matches AdapterProgramViewAll without the delete icon, so the row itself is the
 * only tap target. The adapter holds the caller's list by reference and uses its size as the item
 * count. getItemViewType returns the layout id that onCreateViewHolder inflates.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterPrograms extends RecyclerView.Adapter<AdapterPrograms.CustomViewHolder> {

    private Context mContext;
    private ArrayList<Program> programLists;
    private ItemClickListener itemClickListener;

    public AdapterPrograms(Context mContext, ArrayList<Program> programLists, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.programLists = programLists;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the item Layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // Return the suitable ViewHolder (in this case, CustomViewHolder)
        return new CustomViewHolder(v, viewType);

    }


    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {
        final Program program = programLists.get(i);
        customViewHolder.tvName.setText(program.getProgramName());
        customViewHolder.tvAgencyName.setText(program.getAgencyName());

        // A value of 1 shows the badge. 0 or any other value hides it with INVISIBLE, which keeps
        // its space, so the row layout stays the same either way.
        if (program.getFree() == 1) {
            customViewHolder.free_logo_iv.setVisibility(View.VISIBLE);
        } else {
            customViewHolder.free_logo_iv.setVisibility(View.INVISIBLE);
        }


        // Passes the bind-time position and 0 to the listener; the view argument is event_rl
        // itself.
        customViewHolder.event_rl.setOnClickListener(view -> itemClickListener.onItemClickListener(view, i, 0));

    }


    @Override
    public int getItemCount() {
        return programLists.size();

    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so the fourth program gets id 3.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bookmark_programs;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.tvAgencyName)
        CustomTextView tvAgencyName;
        @BindView(R.id.free_logo_iv)
        ImageView free_logo_iv;
        @BindView(R.id.event_rl)
        RelativeLayout event_rl;

        /**
         * viewType is unused. The binding fills the four view fields.
         */
        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
