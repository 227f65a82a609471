/*
 * Shows a list of buckets, each row with an icon loaded by Glide and a name, and highlights at
 * most one row as selected. The selected index lives in selectedPos, which changes on a row tap or
 * a setSelected call. Either change triggers a full rebind, so the old and new rows both redraw. A
 * tap also reports the bucket's id to the listener given at construction.
 */
package com.brasato.activity.agencyproduct.adapter;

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
import com.brasato.activity.agencyproduct.BucketSelectedListener;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class BucketListAdapter extends RecyclerView.Adapter<BucketListAdapter.CustomViewHolder> {

    private BaseActivity context;
    private List<Bucket> bucketList;
    private BucketSelectedListener selectedListener;

    /**
     * Index of the highlighted row. -1 matches no position, so nothing is highlighted until a tap
     * or setSelected.
     */
    private int selectedPos = -1;

    public BucketListAdapter(BaseActivity context, List<Bucket> bucketList, BucketSelectedListener selectedListener) {
        this.bucketList = bucketList;
        this.context = context;
        this.selectedListener = selectedListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = context.getLayoutInflater().inflate(R.layout.activity_selected_interest_buckets_program_detail, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        Bucket bucket = bucketList.get(position);

        // Glide ties the load to the activity's lifecycle and scales the icon to fit inside the
        // image view.
        Glide.with(context)
                .load(bucket.getIcon())
                .apply(new RequestOptions().fitCenter())
                .into(holder.mIvIcon);

        holder.mTvName.setText(bucket.getName());

        // The listener stores the position passed to this bind. notifyDataSetChanged then rebinds
        // every row so the old selection loses its highlight, and only after that is the listener
        // told the bucket id.
        holder.mlBase.setOnClickListener(v -> {
            selectedPos = position;
            notifyDataSetChanged();
            selectedListener.onBucketSelected(bucket.getId());
        });

        // The selected row gets the selected background and gray text, and other rows get the
        // unselected background and white text. Both branches set the icon tint the same way.
        if (position == selectedPos) {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.back_selected_bucket));
            // getColor with a theme argument needs API 23 (M), so older versions resolve the color
            // through ContextCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.gray_color2, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_color2));
            }

            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent)));

        } else {
            holder.mlBase.setBackground(ContextCompat.getDrawable(context, R.drawable.back_unselected_bucket));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
            } else {
                holder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            ImageViewCompat.setImageTintList(holder.mIvIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent)));
        }
    }

    /**
     * Lets callers choose the highlighted row, for example 0 to mark the first bucket, and then
     * redraws all rows.
     */
    public void setSelected(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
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
}
