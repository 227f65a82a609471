/*
 * Shows bookmarked Program entries as rows of a RecyclerView. onBindViewHolder fills a row from
 * one Program: premium and free markers, a circle-cropped logo, name and agency, joined season
 * names, joined bucket names with an icon, and a location line. A tap on the delete icon or on the
 * row body calls the shared ItemClickListener with the row position and 0. The handler must
 * therefore tell the two taps apart by the view it receives.
 */
package com.brasato.activity.bookmark.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.brasato.activity.bookmark.model.Program;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterBookmarksRecycler extends RecyclerView.Adapter<AdapterBookmarksRecycler.CustomViewHolder> {
  /**
   * The caller's list is stored as given; each bind reads it by position, so changes to it need
   * the usual adapter notify calls.
   */
  private List<Program> programLists;
  private Context mContext;
  private ItemClickListener itemClickListener;

  public AdapterBookmarksRecycler(Context context, List<Program> notificationBeen,
      ItemClickListener itemClickListener) {
    this.mContext = context;
    this.programLists = notificationBeen;
    this.itemClickListener = itemClickListener;
  }

  @Override
  public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
    // The view type is the layout resource id, as returned by getItemViewType, so it is inflated
    // directly; attachToRoot is false because RecyclerView adds the row itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
    return new CustomViewHolder(view, i);

  }

  @Override
  public void onBindViewHolder(CustomViewHolder holder, final int pos) {

    final Program programList = programLists.get(pos);

    // Sets the row root's width in place on its existing layout params, so the row spans the
    // list's width.
    holder.rlMain.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

    // Only programType 3 shows the premium label; INVISIBLE keeps its space in the layout, whereas
    // the free logo below uses GONE and gives its space up.
    if (programList.getProgramType() == 3) {
      holder.tvPremium.setVisibility(View.VISIBLE);
    } else {
      holder.tvPremium.setVisibility(View.INVISIBLE);
    }

    if (programList.getFree() == 1) {
      holder.ivFreeLogo.setVisibility(View.VISIBLE);
    } else {
      holder.ivFreeLogo.setVisibility(View.GONE);
    }

    // Glide loads the logo with circle crop and shows the placeholder on error; with no URL, clear
    // cancels any load still pending for a recycled holder before the placeholder is set.
    if (!TextUtils.isEmpty(programList.getImageUrl())) {
      Glide.with(mContext)
          .load(programList.getImageUrl())
          .apply(new RequestOptions().error(R.drawable.ic_placeholder)).apply(RequestOptions.circleCropTransform())
          .into(holder.ivEventLogo);
    } else {
      Glide.with(mContext).clear(holder.ivEventLogo);
      holder.ivEventLogo.setImageResource(R.drawable.ic_placeholder);
    }

    if (!TextUtils.isEmpty(programList.getProgramName())) {
      // The bookmark drawable goes in the end slot, with no start, top or bottom drawable.
      holder.tvProgramName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.boomark_red, 0);
      holder.tvProgramName.setText(programList.getProgramName());
    } else {
      holder.tvProgramName.setText("");
    }

    if (!TextUtils.isEmpty(programList.getAgencyName()))
      holder.tvAgency.setText(programList.getAgencyName());
    else
      holder.tvAgency.setText("");

    // Seasons are appended in the fixed order Spring, Winter, Fall, Summer, each followed by ", ";
    // flag records whether any season was added.
    StringBuffer calenderString = new StringBuffer();
    boolean flag = false;

    if (programList.getSpringSeason() == 1) {
      flag = true;
      calenderString.append("Spring, ");
    }
    if (programList.getWinterSeason() == 1) {
      flag = true;
      calenderString.append("Winter, ");
    }
    if (programList.getFallSeason() == 1) {
      flag = true;
      calenderString.append("Fall, ");
    }
    if (programList.getSummerSeason() == 1) {
      flag = true;
      calenderString.append("Summer, ");
    }

    if (flag) {
      holder.rlCalender.setVisibility(View.VISIBLE);
      // Removes the final ", ": with spring and fall set, "Spring, Fall, " (14 chars) becomes
      // "Spring, Fall".
      calenderString.setLength(calenderString.length() - 2);
      holder.tvCalender.setText(calenderString);
    } else {
      holder.rlCalender.setVisibility(View.GONE);
    }

    // Joins bucket names with ", " and no trailing separator, so names A, B, C give "A, B, C"; a
    // null or empty list hides the bucket row.
    String buckets = "";
    if (programList.getBuckets() != null && programList.getBuckets().size() > 0) {
      for (int i = 0; i < programList.getBuckets().size(); i++) {
        if (i == 0) {
          buckets = programList.getBuckets().get(0).getName();
        } else {
          buckets = buckets + ", " + programList.getBuckets().get(i).getName();
        }
      }
      holder.tvBucket.setText(buckets);
      holder.rlBucket.setVisibility(View.VISIBLE);
      // The gray tint is set before choosing the image, so it applies to both the single bucket
      // icon and the categories image.
      ImageViewCompat.setImageTintList(holder.ivBucket, ColorStateList.valueOf(ContextCompat
          .getColor(mContext, R.color.gray_646464)));

      // A single bucket shows its own icon loaded by Glide; two or more show the generic
      // categories mipmap.
      if (programList.getBuckets().size() == 1) {
        Glide.with(mContext).load(programList.getBuckets().get(0)
            .getIcon())
            .into(holder.ivBucket);
      } else {
        holder.ivBucket.setImageResource(R.mipmap.categories);
      }

    } else {
      holder.rlBucket.setVisibility(View.GONE);
    }

    // Joins the non-empty parts among address, city and state with ", ": an empty address with
    // city X and state Y gives "X, Y", and all empty gives "".
    String location = "";

    if (!TextUtils.isEmpty(programList.getAddress())) {
      location = programList.getAddress();
    }
    if (!TextUtils.isEmpty(programList.getCity())) {
      location = location.isEmpty() ? programList.getCity() : location + ", " + programList.getCity();
    }
    if (!TextUtils.isEmpty(programList.getState())) {
      location = location.isEmpty() ? programList.getState() : location + ", " + programList.getState();
    }
    holder.tvLocation.setText(location);

    if (programLists.get(pos).isShowDeleteIcon()) {
      holder.ivDelete.setVisibility(View.VISIBLE);
    } else
      holder.ivDelete.setVisibility(View.GONE);

    // Both listeners capture pos as it was at bind time and pass 0, so only the view argument
    // distinguishes a delete tap from a row tap.
    holder.ivDelete.setOnClickListener(v -> itemClickListener.onItemClickListener(v, pos, 0));
    holder.rlEvent.setOnClickListener(v -> itemClickListener.onItemClickListener(v, pos, 0));
  }

  @Override
  public long getItemId(int position) {
    // The position itself is the id, so ids follow positions rather than particular items.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Every row has the same type, and that type is the layout id that onCreateViewHolder
    // inflates.
    return R.layout.item_program_list;
  }

  @Override
  public int getItemCount() {
    // programLists must not be null, or the size call throws.
    return programLists.size();
  }

  /**
   * The fields are package-private so that the binding class in this package can assign them.
   */
  public static class CustomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.event_logo_iv)
    ImageView ivEventLogo;
    @BindView(R.id.event_name_tv)
    CustomTextView tvProgramName;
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
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.bucket_rl)
    RelativeLayout rlBucket;
    @BindView(R.id.event_rl)
    RelativeLayout rlEvent;
    @BindView(R.id.calender_rl)
    RelativeLayout rlCalender;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class; viewType is
     * not used.
     */
    public CustomViewHolder(View itemView, final int viewType) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
