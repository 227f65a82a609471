/*
 * Lists User records as child or parent rows and routes row actions by the role stored in
 * UserPreferences. Role 1 sees an enrolled-programs button, an arrow and, when a birth date
 * exists, an age in years. Other roles see only the name, the picture and delete. Delete and
 * program actions call back into the hosting MyParentChildActivity by position. Tapping a row in
 * role 1 saves that user's id as the child id and opens LeadershipBoardActivity.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.profilemodules.LeadershipBoardActivity;
import com.brasato.activity.profilemodules.MyParentChildActivity;
import com.brasato.activity.programdetails.model.User;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyParentChildAdapter extends RecyclerView.Adapter<MyParentChildAdapter.MyViewHolder> {

    private ArrayList<User> users;
    /**
     * Must be a MyParentChildActivity, because the delete and program listeners cast it to that
     * class.
     */
    private Context context;

    public MyParentChildAdapter(ArrayList<User> users, Context context) {
        this.users = users;
        this.context = context;
    }

    /**
     * The divisor 31,556,952,000 ms equals 365.2425 days × 86,400,000 ms, so the result counts
     * whole years between the two instants. Division truncates toward zero before abs, so argument
     * order does not matter. For example, a gap of 950,000,000,000 ms gives 30, because 30 ×
     * 31,556,952,000 = 946,708,560,000.
     */
    private static long daysBetween(long from, Date to) {
        long msPerDay = 31556952000L;
        long diff = from - to.getTime();
        return Math.abs(diff / msPerDay);
    }

    @Override
    public MyParentChildAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_parent, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyParentChildAdapter.MyViewHolder holder, final int position) {

        // The role is read on each bind, so a role change shows on the next rebind. This branch
        // sets every affected view's visibility, so recycled rows carry nothing over.
        if (UserPreferences.getPersonRole() == 1) {
            holder.program_enrolled_btn.setVisibility(View.VISIBLE);
            holder.iv_agency_arrow.setVisibility(View.VISIBLE);
            // getDob is compared to null first, so a missing birth date hides both age views
            // instead of reaching the arithmetic below.
            if (users.get(position).getDob() == null) {
                holder.year.setVisibility(View.GONE);
                holder.age_tv.setVisibility(View.GONE);
            } else {

                long age = users.get(position).getDob() / 31556952000L;
                // Compares the birth time in ms with now. A birth about 30.1 years ago gives 30,
                // shown as 30 followed by the year string.
                long ageYear = daysBetween(users.get(position).getDob(), Calendar.getInstance().getTime());
                holder.year.setVisibility(View.VISIBLE);
                holder.age_tv.setVisibility(View.VISIBLE);
                holder.year.setText(ageYear + " " + context.getResources().getString(R.string.year));

            }
        } else {
            holder.program_enrolled_btn.setVisibility(View.GONE);
            holder.iv_agency_arrow.setVisibility(View.GONE);
            holder.year.setVisibility(View.GONE);
            holder.age_tv.setVisibility(View.GONE);

        }
        holder.name.setText(users.get(holder.getAdapterPosition()).getFirstName() + " " + users.get(holder.getAdapterPosition()).getLastName());

        // The role is checked again at click time. Role 1 stores this user's id and opens the
        // leaderboard, role 2 clears the stored child id, and any other role does nothing.
        holder.item_childparent.setOnClickListener(view -> {
            if (UserPreferences.getPersonRole() == 1) {

                UserPreferences.setChildId(users.get(position).getId());
                view.getContext().startActivity(new Intent(view.getContext(), LeadershipBoardActivity.class));
            } else if (UserPreferences.getPersonRole() == 2) {
                UserPreferences.setChildId("");
            }
        });

        Glide.with(context).load(users.get(position).getProfilePic()).apply(new RequestOptions().error(R.mipmap.pic).fitCenter()).into(holder.img);

        // Removal is left to the activity, using the position captured at this bind.
        holder.del_button.setOnClickListener(view -> ((MyParentChildActivity) context).remove(position));

        // The button and the arrow trigger the same enrolled-programs call for this position.
        holder.program_enrolled_btn.setOnClickListener(view -> {
            ((MyParentChildActivity) context).enrolledPrograms(position);

        });

        holder.iv_agency_arrow.setOnClickListener(view -> {
            ((MyParentChildActivity) context).enrolledPrograms(position);

        });
    }


    @Override
    public int getItemCount() {
        // users must be non-null, or this throws.
        return users.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        CustomTextView name;

        @BindView(R.id.year_tv)
        CustomTextView year;

        @BindView(R.id.age_tv)
        CustomTextView age_tv;

        @BindView(R.id.img)
        CircleImageView img;

        @BindView(R.id.del_button)
        ImageButton del_button;

        @BindView(R.id.program_enrolled_btn)
        CustomTextView program_enrolled_btn;

        @BindView(R.id.iv_agency_arrow)
        ImageView iv_agency_arrow;

        @BindView(R.id.item_childparent)
        RelativeLayout item_childparent;


        MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
