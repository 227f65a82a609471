/*
 * Feeds a RecyclerView with one review per row from a list of RatingListData. onCreateViewHolder
 * inflates the review row and MyHolder binds its views. onBindViewHolder then writes the
 * reviewer's picture and first name, the review text, the star rating and the update date into
 * them. Every field is rewritten on each bind, with empty values when data is missing, because
 * holders are reused across rows.
 */
package com.brasato.activity.programdetails.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.programdetails.model.RatingListData;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterReviewList extends RecyclerView.Adapter<AdapterReviewList.MyHolder>
{
    private BaseActivity context;
    private List<RatingListData> ratingList;

    public AdapterReviewList(BaseActivity context, List<RatingListData> ratingList)
    {
        this.context = context;
        // The list is kept by reference, so changes to it show only after the adapter is notified.
        this.ratingList = ratingList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.inflater_review_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i)
    {
        RatingListData ratingListData = ratingList.get(i);
        if (ratingListData.getUserDetails() != null && !TextUtils.isEmpty(ratingListData.getUserDetails().getProfilePic()))
        {
            Glide.with(context)
                    .load(ratingListData.getUserDetails().getProfilePic())
                    .into(myHolder.ivUser);
        }
        else
        {
            // Loading null still goes through Glide, which cancels any pending request on this
            // view and clears the picture a recycled row would otherwise keep.
            Glide.with(context)
                    .load((String) null)
                    .into(myHolder.ivUser);
        }
        if (ratingListData.getUserDetails() != null && !TextUtils.isEmpty(ratingListData.getUserDetails().getFirstName()))
        {
            myHolder.tvName.setText(ratingListData.getUserDetails().getFirstName());
        }
        else
        {
            // Empty text is set so a reused row never shows the previous reviewer's name, and the
            // comment text below follows the same rule.
            myHolder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(ratingListData.getReview()))
        {
            myHolder.tvComment.setText(ratingListData.getReview());
        }
        else
        {
            myHolder.tvComment.setText("");
        }
        myHolder.ratingBar.setRating(ratingListData.getRating());
        String date = "";
        // The test runs on the value's decimal text, so a minus sign or a decimal point in that
        // text sends it to the other branch.
        if (TextUtils.isDigitsOnly(String.valueOf(ratingListData.getUpdatedAt())))
        {
            date = AppUtils.formatDate("dd-MM-yyyy", ratingListData.getUpdatedAt());
        }
        else
        {
            // not a plain number: read it as hex seconds and convert to milliseconds
            date = AppUtils.formatDate("dd-MM-yyyy", Long.parseLong(String.valueOf(
                    AppUtils.hex2Decimal(String.valueOf((ratingListData.getUpdatedAt()*1d))) * 1000)));
        }
        myHolder.tvDate.setText(date);
    }

    @Override
    public int getItemCount()
    {
        // Needs a non-null list; an empty one shows no rows.
        return ratingList.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so it names a slot rather than a review and changes when
        // items move.
        return position;
    }

    class MyHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_comment)
        CustomTextView tvComment;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.tv_date)
        CustomTextView tvDate;
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_user_name)
        CustomTextView tvName;

        MyHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
