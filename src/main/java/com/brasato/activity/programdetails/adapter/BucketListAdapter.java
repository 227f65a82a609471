/*
 * Lists buckets in a RecyclerView, each row showing the bucket name and an icon that Glide loads
 * from getIcon. A bucket named Premium, in any letter case, gets a fixed text color and a hidden
 * icon. Every other row gets the text colors the holder saved from its layout and a visible icon.
 * The holder stores those default colors when it is created so that reused rows can be restored.
 */
package com.brasato.activity.programdetails.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;

public class BucketListAdapter extends RecyclerView.Adapter<BucketListAdapter.ViewHolder>  {

    private LayoutInflater mInflater;
    private ArrayList<Bucket> mData;
    private Context context;

    // data is passed into the constructor
    public BucketListAdapter(Context context, ArrayList<Bucket> data) {
        // The inflater is created once from the constructor's context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.bucket_list_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the bucket name and icon to each row
    @Override
    public void onBindViewHolder(BucketListAdapter.ViewHolder holder, int position) {
        // The gray tint is reapplied on every bind, so each row's icon gets it whatever was done
        // to that view before.
        ImageViewCompat.setImageTintList(holder.ivBucket, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_646464)));
        // Expects a non-null name; because the match ignores case, "PREMIUM" also counts.
        if (mData.get(position).getName().equalsIgnoreCase("Premium")) {
            holder.tvBucket.setTextColor(Color.parseColor("#ff8400"));
           holder. ivBucket.setVisibility(View.GONE);
        } else {
            holder.tvBucket.setTextColor(holder.defaultTextColors);
            holder.ivBucket.setVisibility(View.VISIBLE);
        }
        // The icon still loads for a Premium row, into a hidden view.
        Glide.with(context)
                .load(mData.get(position).getIcon())
                .apply(new RequestOptions().
                        fitCenter()).into(holder.ivBucket);

        holder.tvBucket.setText(mData.get(position).getName());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.bucket_tv)
        CustomTextView tvBucket;
        @BindView(R.id.bucket_iv)
        ImageView ivBucket;
        ColorStateList defaultTextColors;
        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Captured before any bind changes the color, so it holds the layout's own colors.
            defaultTextColors = tvBucket.getTextColors();
        }

        @Override
        public void onClick(View view) {
        }
    }

}
