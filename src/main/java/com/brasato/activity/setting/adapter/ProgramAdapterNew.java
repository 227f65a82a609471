/*
 * Fills a RecyclerView with program cards built from a list of Program objects, inflating one
 * item_program_list_new row per item and binding its views through ButterKnife in the holder.
 * onBindViewHolder sets premium and free badges, a circular logo, name, agency, a season list and
 * bucket names with an icon. It also shows a distance in miles from the stored user position,
 * computed with the great-circle helpers at the end. Two click handlers are attached: one opens
 * the schedule screen with the program's dates, the other opens program details when logged in or
 * shows a login dialog leading to sign-up or sign-in.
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
import com.brasato.activity.explore.model.map.Program;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.programdetails.ScheduleActivity;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.dialog.CustomDialog;
import com.brasato.utils.GsonUtils;

import java.util.List;

public class ProgramAdapterNew extends RecyclerView.Adapter<ProgramAdapterNew.CustomViewHolder> {
    /**
     * Layout mode; stays 0 when the two-argument constructor is used, which makes onBindViewHolder
     * stretch rows to full width.
     */
    private int type = 0;
    private Context mContext;
    /**
     * The caller's list reference, read by position on bind, on click and in getItemCount.
     */
    private List<Program> programLists;

    public ProgramAdapterNew(Context mContext, List<Program> programLists) {
        this.mContext = mContext;
        this.programLists = programLists;
    }

    /**
     * Row holder; its constructor binds all annotated fields through ButterKnife, so each field is
     * set only after that call.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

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

        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * @param type 0 stretches each item to the full width of its parent
     */

    public ProgramAdapterNew(Context mContext, List<Program> programLists, int type) {
        this.mContext = mContext;
        this.programLists = programLists;
        this.type = type;

    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_program_list_new, parent, false);

        return new CustomViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        final Program program = programLists.get(position);

        // Only type 0 changes the width; otherwise the row keeps the width its layout gives it.
        if(type==0){
            holder.rlMain.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        // program type 3 is premium
        if (program.getProgramType() == 3)
            holder.tvPremium.setVisibility(View.VISIBLE);
        else
            holder.tvPremium.setVisibility(View.INVISIBLE);

        //Show free logo
        if (program.getFree()==1){
            // A free flag of 1 shows the logo; any other value removes it with GONE, whereas the
            // premium label uses INVISIBLE and keeps its space.
            holder.ivFreeLogo.setVisibility(View.VISIBLE);
        }else{
            holder.ivFreeLogo.setVisibility(View.GONE);
        }


        //Set Image
        if (!TextUtils.isEmpty(program.getImageUrl()))
            Glide.with(mContext)
                    .load(program.getImageUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.ivEventLogo);
        else {
            // Clearing cancels any Glide request still tied to this recycled view, so an earlier
            // program's image cannot load over the placeholder.
            Glide.with(mContext).clear(holder.ivEventLogo);
            holder.ivEventLogo.setImageResource(R.drawable.ic_placeholder);
        }

        //Set Name
        if (!TextUtils.isEmpty(program.getProgramName()))
            holder.tvEventName.setText(program.getProgramName());
        else
            holder.tvEventName.setText("");

        //Set Agency Name
        if (!TextUtils.isEmpty(program.getAgencyName()))
            holder.tvAgency.setText(program.getAgencyName());
        else
            holder.tvAgency.setText("");

        //Set Season Value
        StringBuffer season = new StringBuffer();
        // Each season flag equal to 1 appends its name and a ", " separator, in the fixed order
        // Spring, Winter, Fall, Summer.
        boolean isAnySeason = false;
        if (program.getSpringSeason() == 1) {
            season.append("Spring, ");
            isAnySeason = true;
        }
        if (program.getWinterSeason() == 1) {
            season.append("Winter, ");
            isAnySeason = true;
        }
        if (program.getFallSeason() == 1) {
            season.append("Fall, ");
            isAnySeason = true;
        }
        if (program.getSummerSeason() == 1) {
            season.append("Summer, ");
            isAnySeason = true;
        }

        if (isAnySeason) {
            holder.rlCalendar.setVisibility(View.VISIBLE);
            // Dropping the last two characters removes the trailing separator: with Spring and
            // Fall set, "Spring, Fall, " (14 chars) becomes "Spring, Fall".
            season.setLength(season.length() - 2);
            holder.tvCalender.setText(season);
        } else {
            holder.rlCalendar.setVisibility(View.GONE);
        }


        String locationValue = "";

        //Set Bucket Value
        List<Bucket> buckets = program.getBuckets();
        // A null or empty bucket list hides the whole bucket row.
        if (buckets != null && program.getBuckets().size() > 0) {
            String bucketValue = "";
            // Names are joined with ", ", so buckets Art and Music give "Art, Music".
            for (int i = 0; i < program.getBuckets().size(); i++) {
                if (i == 0) {
                    bucketValue = program.getBuckets().get(0).getName();
                } else {
                    bucketValue = bucketValue + ", " + program.getBuckets().get(i).getName();
                }
            }

            holder.tvBucket.setText(bucketValue);
            holder.rlBucket.setVisibility(View.VISIBLE);

            // The gray tint is set before either image source, so it applies to both the loaded
            // icon and the generic one.
            ImageViewCompat.setImageTintList(holder.ivBucket,
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_646464)));

            // A single bucket shows its own icon through Glide; two or more show the shared
            // categories image.
            if (program.getBuckets().size() == 1) {
                Glide.with(mContext).load(program.getBuckets().get(0).getIcon())
                        .into(holder.ivBucket);
            } else {
                holder.ivBucket.setImageResource(R.mipmap.categories);
            }
        }
        else
            holder.rlBucket.setVisibility(View.GONE);


        // The listener is replaced on every bind, so it refers to the program most recently bound
        // to this row.
        holder.rlSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Dates are passed as a JSON string from GsonUtils; start and end date and time
                // travel as longs, and the premium flag repeats the type-3 test used for the
                // badge.
                bundle.putString("schedule", GsonUtils.getJson(program.getDates()));
                bundle.putString("PROGRAM_NAME", program.getProgramName());
                bundle.putString("AGENCY_NAME", program.getAgencyName());
                bundle.putBoolean("is_premium", program.getProgramType() == 3);
                bundle.putLong("start_date", program.getStartDate());
                bundle.putLong("start_time", program.getStartTime());
                bundle.putLong("end_date", program.getEndDate());
                bundle.putLong("end_time", program.getEndTime());

                Intent scheduleIntent = new Intent(mContext, ScheduleActivity.class);
                scheduleIntent.putExtras(bundle);
                mContext.startActivity(scheduleIntent);
            }
        });

        //Set Location Value
        if (!TextUtils.isEmpty(program.getAddress()))
            locationValue = program.getAddress();

        if (!TextUtils.isEmpty(program.getCity()))
            locationValue = locationValue + ", " + program.getCity();

        if (!TextUtils.isEmpty(program.getState()))
            locationValue = locationValue + ", " + program.getState();

        if (program.getLatlng() != null) {
            // Index 1 of latlng is passed as latitude and index 0 as longitude, measured against
            // the user position held in UserPreferences.
            Double distance = distance(program.getLatlng().get(1), program.getLatlng().get(0),
                    UserPreferences.getLatitude(), UserPreferences.getLongitude());
            // The distance is rounded to two places, so 3.14159 miles shows as "3.14 mi away";
            // programs without coordinates read "Remote".
            String distanceString = String.valueOf(round(distance, 2));
            holder.tvLocation.setText(distanceString + " mi away");
        } else
            holder.tvLocation.setText("Remote");

        holder.eventRl.setOnClickListener(view -> {

            if (UserPreferences.isLogin()) {
                // The id is read from programLists at click time, using the position captured when
                // this row was bound.
                String id = programLists.get(position).getId();
                Intent programIntent = new Intent(mContext, ProgramDetailActivity.class);
                programIntent.putExtra("program_id", id);
                programIntent.putExtra("NAME", "program_list");
                mContext.startActivity(programIntent);
            } else {
                // Logged-out users get a dialog with err_program_details_msg; either button starts
                // its screen with NEW_TASK and CLEAR_TASK, which clears the existing task so that
                // screen becomes its new root.
                CustomDialog.showLoginDialog(mContext, R.string.err_program_details_msg, new CustomDialog.OnOptionClickListener() {
                    @Override
                    public void onSignUpClick() {
                        Intent signUpIntent = new Intent(mContext, SignUpActivity1.class);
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

        // The row count is the list size, read afresh on each call.
        return programLists.size();
    }

    /**
     * The position doubles as the id, so an item's id changes when items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        //Returns the stable ID for the item at position
        return position;
    }

    // great-circle distance in miles
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // Spherical law of cosines: the cosine of the central angle between the two points, from
        // their latitudes and the longitude difference.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // acos turns that cosine into the central angle in radians, which is then converted to
        // degrees.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles and a nautical mile is about 1.1515 statute
        // miles, so 1 degree gives about 69.09 miles.
        dist = dist * 60 * 1.1515;
        return dist;

    }

    public static double round(double value, int places) {
        // Negative places are rejected because the scaling factor would become 0 after the cast to
        // long.
        if (places < 0) throw new IllegalArgumentException();

        // Scales up, rounds to the nearest long and scales back: round(3.14159, 2) gives 314.159,
        // then 314, then 3.14.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Degree-to-radian conversion, used only by distance.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Radian-to-degree conversion, used only by distance to express the arc in degrees before
     * scaling it to miles.
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
