/*
 * Shows a list of Programs records as cards in a RecyclerView, filling each card in
 * onBindViewHolder from the record at that position. Each card shows a logo, name, agency, a
 * season line, bucket names with an icon, and either the distance from the user's stored location
 * or "Remote". Premium and free markers are shown or hidden per record. Tapping the schedule area
 * opens a schedule screen, and tapping the event area opens the detail screen or, when logged out,
 * a login dialog. When an ItemClickListener is given, the card and its fav view report the tapped
 * position to it; the given list is read on every bind and count.
 */
package com.brasato.activity.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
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
import com.brasato.activity.homemodule.model.Programs;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.programdetails.ScheduleActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.utils.GsonUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.CustomViewHolder> {
    private Context mContext;
    private List<Programs> programLists;
    /**
     * 0 makes every row full width; only the int constructor can set another value, and then the
     * row keeps its layout width.
     */
    private int type = 0;
    /**
     * Set by a host that handles the row's own taps: program_view and fav_view go to it.
     */
    private ItemClickListener itemClickListener;

    public ProgramAdapter(Context context, List<Programs> programLists) {
        this.mContext = context;
        this.programLists = programLists;
    }

    /**
     * Only this constructor sets a listener, so only its rows show fav_view and report card taps.
     */
    public ProgramAdapter(Context context, List<Programs> programLists, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.programLists = programLists;
        this.itemClickListener = itemClickListener;
    }

    public ProgramAdapter(Context context, List<Programs> programLists, int type) {
        this.mContext = context;
        this.programLists = programLists;
        this.type = type;
    }

    @Override
    public ProgramAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_program_list, parent, false);
        return new CustomViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(ProgramAdapter.CustomViewHolder holder, int position) {
        // All shown state is set on every bind, with explicit else branches, because a recycled
        // holder still carries the previous row's visibility, text and images.
        Programs programs = programLists.get(position);

        if (type == 0) {
            holder.rlMain.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        // The code treats program type 3 as premium here and in the schedule extras. INVISIBLE
        // keeps the label's space, so the layout does not shift between premium and non-premium
        // rows.
        if (programs.getProgramType() == 3) {
            holder.tvPremium.setVisibility(View.VISIBLE);
        } else {
            holder.tvPremium.setVisibility(View.INVISIBLE);
        }

        if (programs.getFree() == 1) {
            holder.ivFreeLogo.setVisibility(View.VISIBLE);
        } else {
            holder.ivFreeLogo.setVisibility(View.GONE);
        }


        // The logo is circle-cropped, and a failed load shows the placeholder instead.
        if (!TextUtils.isEmpty(programs.getImageUrl())) {
            Glide.with(mContext).load(programs.getImageUrl())
                    .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.ivEventLogo);
        } else {
            // Clearing cancels any load still pending into this recycled view, so an earlier row's
            // image cannot arrive after the placeholder is set.
            Glide.with(mContext).clear(holder.ivEventLogo);
            holder.ivEventLogo.setImageResource(R.drawable.ic_placeholder);
        }

        if (!TextUtils.isEmpty(programs.getProgramName())) {
            holder.tvEventName.setText(programs.getProgramName());
        } else {
            holder.tvEventName.setText("");
        }

        if (!TextUtils.isEmpty(programs.getAgencyName())) {
            holder.tvAgency.setText(programs.getAgencyName());
        } else {
            holder.tvAgency.setText("");
        }

        // Seasons are always listed in the order Spring, Winter, Fall, Summer, each followed by ",
        // ".
        StringBuffer sb = new StringBuffer();

        boolean isAvailable = false;

        if (programs.getSpringSeason() == 1) {
            sb.append("Spring, ");
            isAvailable = true;
        }

        if (programs.getWinterSeason() == 1) {
            sb.append("Winter, ");
            isAvailable = true;
        }

        if (programs.getFallSeason() == 1) {
            sb.append("Fall, ");
            isAvailable = true;
        }

        if (programs.getSummerSeason() == 1) {
            sb.append("Summer, ");
            isAvailable = true;
        }

        if (isAvailable) {
            holder.rlCalendar.setVisibility(View.VISIBLE);
            // This drops the trailing ", ". For example, spring and fall flags give "Spring, Fall,
            // ", which becomes "Spring, Fall".
            sb.setLength(sb.length() - 2);
            holder.tvCalender.setText(sb);
        } else {
            holder.rlCalendar.setVisibility(View.GONE);
        }


        // Bucket names are joined with ", ", so buckets A and B show "A, B".
        if (programs.getBuckets() != null && programs.getBuckets().size() > 0) {
            String name = "";
            for (int i = 0; i < programs.getBuckets().size(); i++) {
                if (i == 0) {
                    name = programs.getBuckets().get(0).getName();
                } else {
                    name = name + ", " + programs.getBuckets().get(i).getName();
                }
            }

            holder.tvBucket.setText(name);
            holder.rlBucket.setVisibility(View.VISIBLE);
            // The same gray tint covers both the loaded bucket icon and the categories mipmap.
            ImageViewCompat.
                    setImageTintList(holder.ivBucket,
                            ColorStateList.valueOf(ContextCompat.
                                    getColor(mContext, R.color.gray_646464)));
            // Only a single bucket has its own icon loaded. Two or more cancel any pending load
            // and show the shared categories icon.
            if (programs.getBuckets().size() == 1) {
                Glide.with(mContext).load(programs.getBuckets().get(0).getIcon())
                        .into(holder.ivBucket);
            } else {
                Glide.with(mContext).clear(holder.ivBucket);
                holder.ivBucket.setImageResource(R.mipmap.categories);
            }
        } else {
            holder.rlBucket.setVisibility(View.GONE);
        }

        String add = "";

        if (!TextUtils.isEmpty(programs.getAddress())) {
            add = programs.getAddress();
        }

        if (!TextUtils.isEmpty(programs.getCity())) {
            add = add + ", " + programs.getCity();
        }

        if (!TextUtils.isEmpty(programs.getState())) {
            add = add + ", " + programs.getState();
        }


        // The list is read as longitude at index 0 and latitude at index 1. The result is rounded
        // to two places and printed with String.valueOf, so 3.14159 shows "3.14 mi away" but 3.1
        // shows "3.1 mi away".
        if (programs.getLatlng() != null) {
            Double miles = distance(programs.getLatlng().get(1), programs.getLatlng().get(0),
                    UserPreferences.getLatitude(), UserPreferences.getLongitude());

            holder.tvLocation.setText(String.valueOf(round(miles, 2)) + " mi away");
        } else {
            holder.tvLocation.setText("Remote");
        }

        // Re-set on every bind so the listener captures this row's programs. The dates are passed
        // as a JSON string and the is_premium flag uses the same type-3 check.
        holder.rlSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("schedule", GsonUtils.getJson(programs.getDates()));
                bundle.putString("PROGRAM_NAME", programs.getProgramName());
                bundle.putString("AGENCY_NAME", programs.getAgencyName());
                bundle.putBoolean("is_premium", programs.getProgramType() == 3);
                bundle.putLong("start_date", programs.getStartDate());
                bundle.putLong("start_time", programs.getStartTime());
                bundle.putLong("end_date", programs.getEndDate());
                bundle.putLong("end_time", programs.getEndTime());
                Intent intent = new Intent(mContext, ScheduleActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // fav_view shows and toggles the bookmark only for a host that handles it.
        View favView = holder.itemView.findViewById(R.id.fav_view);
        if (itemClickListener != null) {
            favView.setVisibility(View.VISIBLE);
            favView.setSelected(Boolean.TRUE.equals(programs.getIsFavourite()));
            // The position is captured at bind time, and 0 is always passed as the third argument.
            favView.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position, 0));
            // The card gets a click listener only in the listener branch. Because the listener is
            // fixed per adapter, no row gets one when it is null.
            holder.mlProgram.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position, 0));
        } else {
            favView.setVisibility(View.GONE);
        }

        // At tap time the list is read again at the bound position, so the id comes from whatever
        // record then sits at that index.
        holder.eventRl.setOnClickListener(view -> {
            if (UserPreferences.isLogin()) {
                String programId = programLists.get(position).getId();
                Intent intent = new Intent(mContext, ProgramDetailActivity.class);
                intent.putExtra("program_id", programId);
                intent.putExtra("NAME", "program_list");
                mContext.startActivity(intent);
            } else {
                CustomDialog.showLoginDialog(mContext, R.string.err_program_details_msg, new CustomDialog.OnOptionClickListener() {
                    @Override
                    public void onSignUpClick() {
                        Intent signUpIntent = new Intent(mContext, SignUpActivity1.class);
                        // NEW_TASK with CLEAR_TASK removes the current task's activities, leaving
                        // the sign-up or sign-in screen as the only one.
                        signUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(signUpIntent);
                    }

                    @Override
                    public void onSignInClick() {
                        Intent signInIntent = new Intent(mContext, SigninActivity.class);
                        signInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(signInIntent);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return programLists.size();
    }

    // Great-circle distance in miles (central angle in degrees * 60 nautical miles * 1.1515).
    private double distance(double lat1, double long1, double lat2, double long2) {
        // Spherical law of cosines: the acos gives the central angle, which is converted to
        // degrees and scaled to miles. For two points one degree of latitude apart on one
        // meridian, the angle is 1°, giving 60 * 1.1515 = 69.09 miles.
        return radiansToDegrees(Math.acos(Math.sin(degreesToRadians(lat1)) * Math.sin(degreesToRadians(lat2))
                + Math.cos(degreesToRadians(lat1)) * Math.cos(degreesToRadians(lat2))
                * Math.cos(degreesToRadians(long1 - long2)))) * 60 * 1.1515;
    }

    /**
     * Scales by 10^places, rounds half up with Math.round, then scales back. For example, 1.2345
     * with places 2 becomes 123.45, then 123, then 1.23. A negative places value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private double degreesToRadians(double degrees) {
        // Converts degrees to radians for the trigonometric calls in distance.
        return degrees * Math.PI / 180;
    }

    private double radiansToDegrees(double radians) {
        // Converts the acos result back to degrees so distance can scale it by 60.
        return radians * 180 / Math.PI;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item that moves in the list gets a different id.
        return position;
    }

    /**
     * Holds the views of one row, which are looked up once when the holder is created and reused
     * on every bind.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.schedule_rl)
        RelativeLayout rlSchedule;

        @BindView(R.id.event_rl)
        RelativeLayout eventRl;

        public CustomViewHolder(View itemView, int viewType) {
            super(itemView);

            // Fills the annotated fields through ProgramAdapter$CustomViewHolder_ViewBinding,
            // which throws if any required id is missing from item_program_list.
            ButterKnife.bind(this, itemView);
        }
    }
}
