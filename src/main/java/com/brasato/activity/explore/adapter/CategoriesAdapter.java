/*
 * Shows interest buckets as selectable tiles whose selection is kept on the Bucket objects
 * themselves. Binding loads the icon with Glide, sets the name and applies the selected or
 * unselected style. A tap flips the bucket's flag and restyles only that row, and
 * getSelectedBucketIds later collects the ids of flagged buckets. Because selection lives in the
 * list passed to the constructor, the caller sees the same state the adapter changes.
 */
package com.brasato.activity.explore.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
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
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CustomViewHolder> {


    private BaseActivity context;

    /**
     * This is the same list object the caller passed in; the toggles in onBindViewHolder write to
     * these buckets directly.
     */
    private List<Bucket> bucketList;


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIvIcon;
        @BindView(R.id.name_tv)
        CustomTextView mTvName;
        @BindView(R.id.relative)
        RelativeLayout mlBase;

        public CustomViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);


        }

    }



    public CategoriesAdapter(BaseActivity context, ArrayList<Bucket> bucketList) {
        this.bucketList = bucketList;
        this.context = context;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = context.getLayoutInflater().inflate(R.layout.inflater_bucket_item, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {

        Bucket itemBucket = bucketList.get(position);
        Glide.with(context).load(itemBucket.getIcon())
                .apply(new RequestOptions().fitCenter())
                .into(holder.mIvIcon);
        // A null or empty name clears the text the view already shows.
        if (!TextUtils.isEmpty(itemBucket.getName()))
            holder.mTvName.setText(itemBucket.getName());
        else
            holder.mTvName.setText("");
        //set the background to selected or unselected...
        setBackgroundForBucket(holder,bucketList.get(position));
        // The listener reuses the position captured at bind time, so the row must be rebound if
        // the list is reordered.
        holder.mlBase.setOnClickListener(view -> {
            //on click, toggle the bucket's selected state.
            bucketList.get(position).setIsBucketSelected(!bucketList.get(position).getIsBucketSelected());
            // Restyles only this holder; no notify call runs, so other rows stay as they were
            // bound.
            setBackgroundForBucket(holder,bucketList.get(position));
        });
    }

    /**
     * Helper method to set the background (selected or unselected for bucket.
      * @param holder viewHolder
     * @param bucket bucket value
     */
    private void setBackgroundForBucket(CustomViewHolder holder, Bucket bucket) {
        // Unselected tiles get the unselected background with grey text and grey icon tint;
        // selected tiles get the selected background with white text and white tint.
        if (!bucket.getIsBucketSelected()) {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_category_unselected));
            // API 23 added the theme-aware Resources.getColor; older versions go through
            // ContextCompat, and both resolve the same color resource.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.gray_color2, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_color2));
            }

            // The tint is set on the ImageView, so it applies to whatever image Glide loads into
            // it next.
            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_color2)));
            Glide.with(context).load(bucket.getIcon())
                    .apply(new RequestOptions().fitCenter())
                    .into(holder.mIvIcon);

        } else {
            //if bucket selected..
            holder.mlBase.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_categories_selected));
            if (Build.VERSION.SDK_INT >= 23) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            Glide.with(context).load(bucket.getIcon())
                    .apply(new RequestOptions().fitCenter())
                    .into(holder.mIvIcon);
        }
    }


    @Override
    public int getItemCount() {
        return this.bucketList.size();
    }

    /**
     * Method to return selected Ids of the bucket.
     */
    public ArrayList<String> getSelectedBucketIds()
            {
                // Walks the list in order and keeps each selected bucket's id; with nothing
                // selected the result is an empty list, never null. For example, three buckets
                // with the first and third selected give those two ids in that order.
                ArrayList<String> bucketListLocal = new ArrayList<>();
                for (Bucket  mainInterestBucket : bucketList) {
                    if (mainInterestBucket.getIsBucketSelected()) {
                        bucketListLocal.add(mainInterestBucket.getId());
                    }
                }
                return bucketListLocal;
            }

}
