/*
 * Shows a leaderboard, one row per user, with rank, full name, total points and profile picture.
 * Each bind reads the user at that position from the shared list. The first row gets an orange
 * background and every other row a blue one. The picture loads from the user's profile picture
 * address and falls back to a placeholder image on error.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.profilemodules.model.LeadershipList;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;

public class LeadershipBoardAdapter extends RecyclerView.Adapter<LeadershipBoardAdapter.CustomViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<LeadershipList> userList;

    public LeadershipBoardAdapter(Context context, ArrayList<LeadershipList> userList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.userList = userList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate an item view.
        View view = inflater.inflate(R.layout.activity_leadership_board_list_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // String.valueOf turns the rank into text, since a number passed straight to setText would
        // be taken as a string resource id.
        holder.user_rank_tv.setText(String.valueOf(userList.get(position).getRank()));
        // The full-name string resource takes the first and last name as its two format arguments.
        holder.user_name_tv.setText(context.getString(R.string.txt_full_name,userList.get(position).getFirstName(), userList.get(position).getLastName()));

        // With no points the text is set to empty rather than skipped, so a recycled row does not
        // keep another user's points.
        if (userList.get(position).getTotalPoints()!=null){
            holder.points_response_tv.setText(String.valueOf(userList.get(position).getTotalPoints()));
        }else {
            holder.points_response_tv.setText("");
        }

        // Set first color
        if (position==0){
            // Both branches set a background, so a reused row never keeps the orange of row 0.
            holder.edit_line.setBackgroundResource(R.drawable.circle_orange);
        }else {
            holder.edit_line.setBackgroundResource(R.drawable.circle_blue);
        }

        // set images
        Glide.with(context).load(userList.get(position).getProfilePic())
                .apply(new RequestOptions()
                .error(R.drawable.brasato_holder))
                .into(holder.user_iv);

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_rank_tv)
        CustomTextView user_rank_tv;
        @BindView(R.id.user_iv)
        ImageView user_iv;
        @BindView(R.id.user_name_tv)
        CustomTextView user_name_tv;
        @BindView(R.id.points_response_tv)
        CustomTextView points_response_tv;
        @BindView(R.id.edit_line)
        RelativeLayout edit_line;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
