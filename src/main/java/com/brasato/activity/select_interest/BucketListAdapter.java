/*
 * Shows selectable interest buckets, each cell with an icon and a name. A tap flips the bucket's
 * selected flag in the shared list, restyles that cell, and passes the position to the
 * BucketItemClick listener. The selection is stored on the Bucket objects themselves, and
 * getSelectedBucketIds reads it back by scanning the list. The adapter keeps the list it is given
 * by reference, so the owner can refill that list and call notifyDataSetChanged to redraw.
 */
package com.brasato.activity.select_interest;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.changebucket.BucketItemClick;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class BucketListAdapter extends RecyclerView.Adapter<BucketListAdapter.CustomViewHolder> {
    private BaseActivity context;
    private List<Bucket> bucketList;
    private BucketItemClick listner;

    public BucketListAdapter(BaseActivity context, ArrayList<Bucket> resultArrayList, BucketItemClick listner) {
        this.bucketList = resultArrayList;
        this.context = context;
        this.listner = listner;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = context.getLayoutInflater().inflate(R.layout.activity_select_interest_list_item, parent, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        final Bucket resultData = bucketList.get(position);

        // Styling follows the bucket's stored flag, so a recycled cell shows the selection of the
        // bucket now bound, not of its previous one.
        setBackgroundForBucket(holder, bucketList.get(position));

        Glide.with(context).load(resultData.getIcon()).apply(new RequestOptions().fitCenter()).into(holder.mIvIcon);
        holder.mTvName.setText(resultData.getName());

        // set on click listener
        holder.mlBase.setOnClickListener(view -> {
            // Toggles the flag: an unselected bucket becomes selected, and a second tap clears it.
            // Only this cell is restyled and nothing is notified, so other cells keep their look.
            boolean isSelected = bucketList.get(position).getIsBucketSelected();
            bucketList.get(position).setIsBucketSelected(!isSelected);

            setBackgroundForBucket(holder, bucketList.get(position));

            // The listener runs after the flag changes, so a call to getSelectedBucketIds inside
            // it already counts this tap.
            listner.onItemClick(position);
        });
    }

    /**
     * A selected cell gets the selected background, gray_color2 text and the icon's own colours.
     * An unselected cell gets the unselected background, white text and a white tint over the
     * icon.
     */
    private void setBackgroundForBucket(CustomViewHolder holder, Bucket bucket) {
        if (bucket.getIsBucketSelected()) {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.back_selected_bucket));
            // From API 23 (M), getColor takes the theme; older releases use ContextCompat for the
            // same colour resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.gray_color2, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_color2));
            }

            // The tint has to be cleared because a recycled or just-toggled view may still carry
            // the white tint from the unselected state.
            ImageViewCompat.setImageTintList(holder.mIvIcon, null);
            Glide.with(context).load(bucket.getIcon()).apply(new RequestOptions().fitCenter()).into(holder.mIvIcon);
        } else {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.back_unselected_bucket));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            Glide.with(context).load(bucket.getIcon()).apply(new RequestOptions().fitCenter()).into(holder.mIvIcon);
        }
    }

    @Override
    public int getItemCount() {
        return bucketList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIvIcon;
        @BindView(R.id.name_tv)
        CustomTextView mTvName;
        @BindView(R.id.relative)
        RelativeLayout mlBase;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Collects ids in list order and returns an empty list, not null, when nothing is selected.
     * For example, buckets A (selected), B and C (selected) give A's id then C's id.
     */
    public ArrayList<String> getSelectedBucketIds() {
        ArrayList<String> bucketIds = new ArrayList<>();
        for (Bucket result : bucketList) {
            if (result.getIsBucketSelected()) {
                bucketIds.add(result.getId());
            }
        }
        return bucketIds;
    }
}
