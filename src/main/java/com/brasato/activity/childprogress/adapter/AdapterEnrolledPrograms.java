/*
 * Feeds a RecyclerView with one card per enrolled program. It inflates the row layout for each new
 * holder and fills it on bind from the programData of the item at that position. The card shows a
 * premium label, a free badge, a round logo loaded with Glide, the name and agency, the available
 * seasons, the bucket names with an icon, and a joined location line. A tap on the card passes the
 * view and row position to the supplied ClickListener. The adapter reads the list it was given on
 * every bind and every count.
 */
package com.brasato.activity.childprogress.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.cardlist.ClickListener;
import com.brasato.activity.childprogress.model.EnrolledChildProgram;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterEnrolledPrograms extends RecyclerView.Adapter<AdapterEnrolledPrograms.ViewHolderEnrolledList> {

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching view
     * binding, so they are only valid after construction.
     */
    public static class ViewHolderEnrolledList extends RecyclerView.ViewHolder {


        @BindView(R.id.program_view)
        CardView mlProgram;

        @BindView(R.id.event_logo_iv)
        ImageView ivEventLogo;

        @BindView(R.id.event_name_tv)
        CustomTextView tvEventName;

        @BindView(R.id.calender_tv)
        CustomTextView tvCalender;

        @BindView(R.id.location_tv)
        CustomTextView tvLocation;

        @BindView(R.id.agency_tv)
        CustomTextView tvAgency;

        @BindView(R.id.bucket_tv)
        CustomTextView tvBucket;

        @BindView(R.id.premium_tv)
        CustomTextView tvPremium;

        @BindView(R.id.bucket_iv)
        ImageView ivBucket;

        @BindView(R.id.free_logo_iv)
        ImageView ivFreeLogo;

        @BindView(R.id.bucket_rl)
        RelativeLayout rlBucket;

        @BindView(R.id.calender_rl)
        RelativeLayout rlCalendar;

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolderEnrolledList(View view, int viewType) {
            super(view);
            // Without this call every field stays null, and the first access in onBindViewHolder
            // would throw.
            ButterKnife.bind(this, view);
        }
    }

    Context mContext;
    ArrayList<EnrolledChildProgram> enrolledChildPrograms;
    ClickListener clickListener;

    public AdapterEnrolledPrograms(Context mContext, ArrayList<EnrolledChildProgram> childPrograms, ClickListener listener) {
        this.mContext = mContext;
        this.enrolledChildPrograms = childPrograms;
        this.clickListener = listener;
    }

    @Override
    public ViewHolderEnrolledList onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the attaching to RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_enrolled_programs, parent, false);

        return new ViewHolderEnrolledList(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderEnrolledList holder, int position) {

        EnrolledChildProgram enrolledChildProgram = enrolledChildPrograms.get(position);

        // Only programType 3 shows the premium label. INVISIBLE keeps its space in the layout,
        // while the free badge below uses GONE and collapses.
        if (enrolledChildProgram.programData.getProgramType() == 3) {
            holder.tvPremium.setVisibility(View.VISIBLE);
        } else {
            holder.tvPremium.setVisibility(View.INVISIBLE);
        }

        if (enrolledChildProgram.programData.getFree() == 1) {
            holder.ivFreeLogo.setVisibility(View.VISIBLE);
        } else {
            holder.ivFreeLogo.setVisibility(View.GONE);
        }

        // For an empty or null URL the else branch first clears any pending Glide request for this
        // recycled view. Otherwise a load started for an earlier row could finish later and
        // replace the placeholder.
        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getImageUrl())) {
            Glide.with(mContext)
                    .load(enrolledChildProgram.programData.getImageUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.ivEventLogo);
        } else {
            Glide.with(mContext).clear(holder.ivEventLogo);
            holder.ivEventLogo.setImageResource(R.drawable.ic_placeholder);
        }

        // The empty-text branches reset rows that are being reused, so a previous program's name
        // or agency does not linger.
        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getProgramName())) {
            holder.tvEventName.setText(enrolledChildProgram.programData.getProgramName());
        } else {
            holder.tvEventName.setText("");
        }

        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getAgencyName())) {
            holder.tvAgency.setText(enrolledChildProgram.programData.getAgencyName());
        } else {
            holder.tvAgency.setText("");
        }

        // Seasons are appended in a fixed order, each followed by ", ". For example, if the spring
        // and fall flags are 1, the buffer becomes "Spring, Fall, " and is trimmed to "Spring,
        // Fall".
        boolean isAvailable = false;
        StringBuffer stringBuffer = new StringBuffer();

        if (enrolledChildProgram.programData.getSpringSeason() == 1) {
            stringBuffer.append("Spring, ");
            isAvailable = true;
        }

        if (enrolledChildProgram.programData.getWinterSeason() == 1) {
            stringBuffer.append("Winter, ");
            isAvailable = true;
        }

        if (enrolledChildProgram.programData.getFallSeason() == 1) {
            stringBuffer.append("Fall, ");
            isAvailable = true;
        }

        if (enrolledChildProgram.programData.getSummerSeason() == 1) {
            stringBuffer.append("Summer, ");
            isAvailable = true;
        }

        // This branch runs only when at least one season was appended, so the buffer always ends
        // with the two-character separator that the next line removes.
        if (isAvailable) {
            holder.rlCalendar.setVisibility(View.VISIBLE);
            // drop the trailing ", "
            stringBuffer.setLength(stringBuffer.length() - 2);
            holder.tvCalender.setText(stringBuffer);
        } else {
            holder.rlCalendar.setVisibility(View.GONE);
        }

        // Bucket names are joined with ", ", so buckets named A and B produce "A, B". A single
        // bucket loads its own icon, while two or more show the generic categories icon.
        List<Bucket> buckets = enrolledChildProgram.programData.getBuckets();
        if (buckets != null && enrolledChildProgram.programData.getBuckets().size() > 0) {
            String bucketName = "";
            for (int i = 0; i < enrolledChildProgram.programData.getBuckets().size(); i++) {
                if (i == 0) {
                    bucketName = enrolledChildProgram.programData.getBuckets().get(0).getName();
                } else {
                    bucketName += ", " + enrolledChildProgram.programData.getBuckets().get(i).getName();
                }
            }
            holder.tvBucket.setText(bucketName);
            holder.rlBucket.setVisibility(View.VISIBLE);

            // The gray tint is set on every bind, so it applies both to a Glide-loaded icon and to
            // the categories mipmap.
            ImageViewCompat.setImageTintList(holder.ivBucket, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_646464)));

            if (enrolledChildProgram.programData.getBuckets().size() == 1) {
                Glide.with(mContext)
                        .load(enrolledChildProgram.programData.getBuckets().get(0).getIcon())
                        .into(holder.ivBucket);
            } else {
                holder.ivBucket.setImageResource(R.mipmap.categories);
            }
        } else {
            holder.rlBucket.setVisibility(View.GONE);
        }

        // The address, city and state are joined with ", " only between parts that are present.
        // For example, an empty address with city X and state Y gives "X, Y", and all three empty
        // gives an empty line.
        String location = "";

        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getAddress())) {
            location += enrolledChildProgram.programData.getAddress();
        }

        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getCity())) {
            location += (location.isEmpty() ? "" : ", ") + enrolledChildProgram.programData.getCity();
        }

        if (!TextUtils.isEmpty(enrolledChildProgram.programData.getState())) {
            location += (location.isEmpty() ? "" : ", ") + enrolledChildProgram.programData.getState();
        }

        holder.tvLocation.setText(location);


        // The lambda captures the position the row had when it was bound, and that index is what
        // the listener receives.
        holder.mlProgram.setOnClickListener(v -> clickListener.ClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        // Changes made to the list later show up only after RecyclerView is notified of them.
        return enrolledChildPrograms.size();
    }

}
