/*
 * Shows a list of badges in a RecyclerView and lets the user share one. Each row inflates
 * badge_data_item, and binding fills it from the Badge at that position: title, points text, an
 * icon loaded by Glide, and an achieved or unachieved look. Tapping the share icon asks the Branch
 * SDK for a short link in the background. Once the link arrives, a plain-text share chooser opens
 * whose subject names the badge. The adapter keeps the list reference it was given, so later
 * changes to that list reach the screen only after the adapter is notified.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.profilemodules.model.Badge;
import com.brasato.database.UserPreferences;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Calendar;
import java.util.List;

public class MyBadgesAdapter extends RecyclerView.Adapter<MyBadgesAdapter.HotTopicViewHolder> {
    /**
     * Used for string and color lookups, for Glide and for starting the share chooser.
     */
    private Context activity;
    /**
     * May be null; getItemCount then reports zero rows, so no bind ever reads it.
     */
    private List<Badge> resultDataList;

    public MyBadgesAdapter(Context activity, List<Badge> resultDataList) {
        this.activity = activity;
        this.resultDataList = resultDataList;
    }

    @Override
    public HotTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.badge_data_item, parent, false);
        return new HotTopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HotTopicViewHolder holder, final int position) {

        // The click listener is replaced on every bind, so a recycled holder always shares the
        // badge at the position captured as final for this bind.
        holder.setData(position);
        holder.share_iv_badge.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Initialize and setup the parameters for our UniversalObject
                        BranchUniversalObject buo = new BranchUniversalObject()
                                .setCanonicalIdentifier("item/12345")
                                .setTitle("My Content Title")
                                .setContentDescription("My Content Description")
                                .setContentImageUrl("https://example.com/mycontent-12345.png")
                                .setContentMetadata(new ContentMetadata().addCustomMetadata("property1", "blue").addCustomMetadata("property2", "red"));

                        // Setup the parameters for how and where an Indexed Content can be shared
                        LinkProperties lp = new LinkProperties()
                                .setChannel("facebook")
                                .setFeature("sharing")
                                .setCampaign("content 123 launch")
                                .setStage("new user")
                                .addControlParameter("$desktop_url", "http://example.com/home")
                                .addControlParameter("custom", "data")
                                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

                        // Link creation is asynchronous, and this callback runs later. It reads
                        // the list with the position captured at bind time, not the holder's
                        // current position.
                        buo.generateShortUrl(activity, lp, new Branch.BranchLinkCreateListener() {
                            @Override
                            public void onLinkCreate(String url, BranchError error) {
                                // On any link error, no share sheet opens; the error is logged and shown.
                                if (error == null) {
                                    Log.d("BRANCH SDK", "got my Branch link to share: " + url);
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    // The subject is the saved full name followed by share_badge
                                    // formatted with this badge's title. When no name is saved, it
                                    // falls back to the fixed text Badge Share.
                                    i.putExtra(Intent.EXTRA_SUBJECT, !TextUtils.isEmpty(UserPreferences.getFullName()) ? UserPreferences.getFullName() + activity.getString(R.string.share_badge, resultDataList.get(position).getTitle()) : "Badge Share");
                                    // The body appends /badge-share to the short link, then a
                                    // blank line, the spot_ur_activity text and the two tags.
                                    i.putExtra(Intent.EXTRA_TEXT, url + "/badge-share \n\n" + activity.getString(R.string.spot_ur_activity) + " #spotyourspot @badgeshare");
                                    // A chooser with an empty title lets the user pick any app
                                    // that accepts text/plain.
                                    activity.startActivity(Intent.createChooser(i, ""));


                                } else {
                                    Log.e("BRANCH SDK", "short link creation failed: " + error.getMessage());
                                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });


    }

    @Override
    public int getItemCount() {
        return resultDataList != null ? resultDataList.size() : 0;
    }

    /**
     * Holds one badge row. Its view fields are filled by ButterKnife.bind in the constructor,
     * before setData can use them.
     */
    public class HotTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView tv_name;
        @BindView(R.id.rl_badge)
        RelativeLayout rl_badge;

        @BindView(R.id.tv_points_needed)
        TextView tv_points_needed;
        @BindView(R.id.iv_bagde)
        ImageView iv_bagde;
        @BindView(R.id.share_iv_badge)
        ImageView share_iv_badge;


        HotTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the Badge at i_detail on each call, so the list must still hold that index when
         * the row is bound.
         */
        public void setData(final int i_detail) {
            tv_name.setText(resultDataList.get(i_detail).getTitle());
            // The points text is the number_points string with the raw point value appended, for
            // example that prefix followed by 50.
            tv_points_needed.setText(activity.getString(R.string.number_points) + resultDataList.get(i_detail).getPoints());
            // A failed load shows brasato_holder in place of the icon.
            Glide.with(activity).load(resultDataList.get(i_detail).getIcon()).apply(new RequestOptions().error(R.drawable.brasato_holder)).into(iv_bagde);
            // Both branches set all three styles, so a recycled holder never keeps the look of a
            // badge it showed before. Unachieved badges get 50%-alpha white text and circle;
            // achieved ones get full white.
            if (!resultDataList.get(i_detail).getIsAchieved()) {
                tv_name.setTextColor(ContextCompat.getColor(activity, R.color.white_fifty_alpha));
                tv_points_needed.setTextColor(ContextCompat.getColor(activity, R.color.white_fifty_alpha));
                rl_badge.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_white_alpha_50_circle));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(activity, R.color.white));
                tv_points_needed.setTextColor(ContextCompat.getColor(activity, R.color.white));
                rl_badge.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_white_circle));
            }
        }

    }

}
