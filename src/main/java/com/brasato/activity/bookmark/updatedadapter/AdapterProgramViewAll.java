/*
 * Shows Program entries as rows of item_bookmark_programs_view_all, with program name, agency
 * name, a free badge and an optional delete icon. Each bind sets both visibility flags from the
 * entry, so a recycled holder never keeps the badge or icon of the row it showed before. Taps on
 * the whole row and on the delete icon both reach the ItemClickListener with the same position and
 * 0, so the listener must tell them apart by the view it receives. As in the sibling adapters,
 * getItemViewType returns the layout id that onCreateViewHolder inflates.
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

public class AdapterProgramViewAll extends RecyclerView.Adapter<AdapterProgramViewAll.CustomViewHolder> {

    private Context mContext;
    private ArrayList<Program> programLists;
    private ItemClickListener itemClickListener;

    public AdapterProgramViewAll(Context mContext, ArrayList<Program> programLists, ItemClickListener itemClickListener) {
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

        // A getFree() value of 1 shows the badge. Any other value, such as 0 or 2, hides it with
        // INVISIBLE, which keeps the badge's space in the row.
        if (program.getFree() == 1) {
            customViewHolder.free_logo_iv.setVisibility(View.VISIBLE);
        } else {
            customViewHolder.free_logo_iv.setVisibility(View.INVISIBLE);
        }

        // show Delete button only when the program asks for it
        if (programLists.get(i).isShowDeleteIcon()) {
            customViewHolder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the icon from the layout, unlike the badge above, so a hidden delete
            // icon takes no room.
            customViewHolder.iv_delete.setVisibility(View.GONE);
        }

        customViewHolder.event_rl.setOnClickListener(view -> itemClickListener.onItemClickListener(view, i, 0));
        // Makes the same call as the row tap; only the view argument differs.
        customViewHolder.iv_delete.setOnClickListener(view -> itemClickListener.onItemClickListener(view, i, 0));
    }


    @Override
    public int getItemCount() {
        return programLists.size();

    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bookmark_programs_view_all;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.tvAgencyName)
        CustomTextView tvAgencyName;
        @BindView(R.id.free_logo_iv)
        ImageView free_logo_iv;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.event_rl)
        RelativeLayout event_rl;

        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
