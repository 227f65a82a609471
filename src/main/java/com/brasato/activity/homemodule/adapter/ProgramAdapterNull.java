/*
 * Builds one card per ProgramsNull for a home section. onCreateViewHolder inflates
 * item_program_list, and CustomViewHolder fills its view fields through ButterKnife.
 * onBindViewHolder then sets the premium label, free logo, round image, name, agency and bucket
 * row, hides the calendar and schedule rows, and wires the tap. The holder is fully reset on each
 * bind, so a recycled card carries nothing over from its last program.
 */
package com.brasato.activity.homemodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.homemodule.NullKeyWordClick;
import com.brasato.activity.homemodule.model.ProgramsNull;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

/**
 * Program cards of one null-case home section, in ProgramAdapter's row. A tap reports the
 * section's id and the program's nullSetBuckets, so the host can list that bucket's keywords.
 */
public class ProgramAdapterNull extends RecyclerView.Adapter<ProgramAdapterNull.CustomViewHolder> {
    private Context mContext;
    /**
     * Held by reference: getItemCount reads its size on each call, so the owner must notify the
     * adapter after changing it.
     */
    private List<ProgramsNull> programLists;
    /**
     * 0 makes each row fill the parent's width (a section with a single program), as in
     * ProgramAdapter.
     */
    private int type;
    private NullKeyWordClick nullKeyWordClick;
    /**
     * The section id, passed unchanged with every card's tap.
     */
    private String id;

    /**
     * showViewAll is the section's "view all" state, which AdapterHomeNull shows on the header
     * itself; the cards look the same either way.
     */
    public ProgramAdapterNull(Context context, List<ProgramsNull> programLists, int type, boolean showViewAll,
                              NullKeyWordClick nullKeyWordClick, String id) {
        this.mContext = context;
        this.programLists = programLists;
        this.type = type;
        this.nullKeyWordClick = nullKeyWordClick;
        this.id = id;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_program_list, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        ProgramsNull program = programLists.get(position);

        // Only type 0 changes the width; other types keep the layout's own width. Every row of one
        // adapter has the same type, so recycling mixes nothing.
        if (type == 0) {
            holder.rlMain.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        // The premium label shows only for programType 3. INVISIBLE keeps its space, while the
        // free logo below uses GONE and collapses. A null programType hides the label.
        holder.tvPremium.setVisibility(program.programType != null && program.programType == 3 ? View.VISIBLE : View.INVISIBLE);
        holder.ivFreeLogo.setVisibility(program.free != null && program.free == 1 ? View.VISIBLE : View.GONE);

        // imageUrl wins when non-empty; a null or "" imageUrl falls back to image.
        String image = !TextUtils.isEmpty(program.imageUrl) ? program.imageUrl : program.image;
        // With neither image, the placeholder is set directly. Otherwise Glide crops the image to
        // a circle and shows the placeholder if loading fails.
        if (!TextUtils.isEmpty(image)) {
            Glide.with(mContext).load(image)
                    .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.ivEventLogo);
        } else {
            holder.ivEventLogo.setImageResource(R.drawable.ic_placeholder);
        }

        holder.tvEventName.setText(program.programName);
        holder.tvAgency.setText(program.agencyName);

        // TextUtils.isEmpty treats null and "" alike, so either hides the whole bucket row.
        if (!TextUtils.isEmpty(program.nullSetBuckets)) {
            holder.tvBucket.setText(program.nullSetBuckets);
            holder.rlBucket.setVisibility(View.VISIBLE);
        } else {
            holder.rlBucket.setVisibility(View.GONE);
        }

        // The null-case cards carry no schedule to show.
        holder.rlCalendar.setVisibility(View.GONE);
        holder.rlSchedule.setVisibility(View.GONE);

        // nullSetBuckets is passed even when empty, so the listener may receive null or "".
        holder.eventRl.setOnClickListener(view -> nullKeyWordClick.onItemClick(id, program.nullSetBuckets));
    }

    @Override
    public int getItemCount() {
        return programLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not tied to the program shown at that row.
        return position;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_logo_iv)
        ImageView ivEventLogo;

        @BindView(R.id.event_name_tv)
        CustomTextView tvEventName;

        @BindView(R.id.agency_tv)
        CustomTextView tvAgency;

        @BindView(R.id.bucket_tv)
        CustomTextView tvBucket;

        @BindView(R.id.premium_tv)
        CustomTextView tvPremium;

        @BindView(R.id.free_logo_iv)
        ImageView ivFreeLogo;

        @BindView(R.id.bucket_rl)
        RelativeLayout rlBucket;

        @BindView(R.id.calender_rl)
        RelativeLayout rlCalendar;

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        @BindView(R.id.schedule_rl)
        RelativeLayout rlSchedule;

        @BindView(R.id.event_rl)
        RelativeLayout eventRl;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the fields above through the holder's ViewBinding class, which throws if any
            // of those ids is missing from the card.
            ButterKnife.bind(this, itemView);
        }
    }
}
