/*
 * Shows interest buckets as toggle tiles like CategoriesAdapter, but uses its own row layout and
 * reports each tap to a listener. Selection state lives on the Bucket objects in the caller's
 * list. Binding styles each tile from that flag; a tap flips the flag, restyles the tile and then
 * reports the new state. The two getters read the flags back as ids or as names.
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
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapterNew extends RecyclerView.Adapter<CategoryAdapterNew.CustomViewHolder> {


    private BaseActivity context;

    /**
     * Kept by reference from the constructor, so flag changes made here are visible to the caller.
     */
    private List<Bucket> bucketList;
    private ItemClickListener itemClickListener;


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


    public CategoryAdapterNew(BaseActivity context, ArrayList<Bucket> bucketList, ItemClickListener itemClickListener) {
        this.bucketList = bucketList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = context.getLayoutInflater().inflate(R.layout.inflater_bucket_item_new, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {

        Bucket itemBucket = bucketList.get(position);
        Glide.with(context).load(itemBucket.getIcon()).apply(new RequestOptions().fitCenter()).into(holder.mIvIcon);
        // A null or empty name clears whatever text the view already shows.
        holder.mTvName.setText(TextUtils.isEmpty(itemBucket.getName()) ? "" : itemBucket.getName());
        //set the background to selected or unselected...
        setBackgroundForBucket(holder, bucketList.get(position));
        // Uses the position captured at bind time. The flag is flipped and the tile restyled
        // before the listener is told, so the code passed reflects the new state.
        holder.mlBase.setOnClickListener(view -> {
            bucketList.get(position).setIsBucketSelected(!bucketList.get(position).getIsBucketSelected());
            setBackgroundForBucket(holder, bucketList.get(position));
            // Sends code 4 when the tap left the bucket unselected and 3 when it left it selected;
            // for example, tapping a selected tile unselects it and sends 4.
            if (!bucketList.get(position).getIsBucketSelected()) {
                itemClickListener.onItemClickListener(view, position, 4);
            } else {
                itemClickListener.onItemClickListener(view, position, 3);
            }
        });
    }

    private void setBackgroundForBucket(CustomViewHolder holder, Bucket bucket) {
        // Unselected tiles take the unselected background with grey text and grey icon tint;
        // selected tiles take the selected background with white text and white tint.
        if (!bucket.getIsBucketSelected()) {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_category_unselected));
            // On API 23 and up the theme-aware Resources.getColor is used; earlier versions
            // resolve the same color through ContextCompat.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.gray_color2, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_color2));
            }

            // The tint is set on the ImageView, so it also covers the image Glide loads just
            // after.
            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_color2)));
            Glide.with(context).load(bucket.getIcon()).apply(new RequestOptions().fitCenter()).into(holder.mIvIcon);

        } else {
            //if bucket selected..
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_categories_selected));
            if (Build.VERSION.SDK_INT >= 23) {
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
        return this.bucketList.size();
    }

    /**
     * Method to return selected Ids of the bucket.
     */
    public ArrayList<String> getSelectedBucketIds() {
        // Collects the ids of selected buckets in list order; an empty list comes back when none
        // are selected.
        ArrayList<String> bucketListLocal = new ArrayList<>();
        for (Bucket mainInterestBucket : bucketList) {
            if (mainInterestBucket.getIsBucketSelected()) bucketListLocal.add(mainInterestBucket.getId());
        }
        return bucketListLocal;
    }

    public ArrayList<String> getBucketName() {
        // Walks the list the same way as getSelectedBucketIds, so the names line up index for
        // index with those ids; a selected bucket with a null name adds null.
        ArrayList<String> bucketListLocal = new ArrayList<>();
        for (Bucket mainInterestBucket : bucketList) {
            if (mainInterestBucket.getIsBucketSelected()) bucketListLocal.add(mainInterestBucket.getName());
        }
        return bucketListLocal;
    }
}
