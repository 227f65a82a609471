/*
 * Fills the fourteen view fields of AdapterBookmarksRecycler.CustomViewHolder from a single list
 * row, looking each one up by id under that row's root view. unbind nulls the same fourteen fields
 * and clears the target, so it can run only once. A second call throws IllegalStateException.
 */
package com.brasato.activity.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * The name joins the nested class's binary name, Outer$Inner, with _ViewBinding; ButterKnife.bind
 * finds the binding class by that name, so the two must stay in step.
 */
public class AdapterBookmarksRecycler$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterBookmarksRecycler.CustomViewHolder target;

  /**
   * source is the row's root view; every lookup below searches only that subtree.
   */
  public AdapterBookmarksRecycler$CustomViewHolder_ViewBinding(
      AdapterBookmarksRecycler.CustomViewHolder target, View source) {
    this.target = target;

    // Lookups are limited to this row, so rl_main here resolves to the row's own view even though
    // the fragment layouts also use that id.
    target.ivEventLogo = Utils.findRequiredViewAsType(source, R.id.event_logo_iv, "field 'ivEventLogo'", ImageView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'tvProgramName'", CustomTextView.class);
    target.tvCalender = Utils.findRequiredViewAsType(source, R.id.calender_tv, "field 'tvCalender'", CustomTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'tvLocation'", CustomTextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.agency_tv, "field 'tvAgency'", CustomTextView.class);
    target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.premium_tv, "field 'tvPremium'", CustomTextView.class);
    target.ivBucket = Utils.findRequiredViewAsType(source, R.id.bucket_iv, "field 'ivBucket'", ImageView.class);
    target.ivFreeLogo = Utils.findRequiredViewAsType(source, R.id.free_logo_iv, "field 'ivFreeLogo'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlBucket = Utils.findRequiredViewAsType(source, R.id.bucket_rl, "field 'rlBucket'", RelativeLayout.class);
    target.rlEvent = Utils.findRequiredViewAsType(source, R.id.event_rl, "field 'rlEvent'", RelativeLayout.class);
    target.rlCalender = Utils.findRequiredViewAsType(source, R.id.calender_rl, "field 'rlCalender'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Same one-shot pattern: the target is nulled first, so a repeated unbind throws instead of
    // clearing fields twice.
    AdapterBookmarksRecycler.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEventLogo = null;
    target.tvProgramName = null;
    target.tvCalender = null;
    target.tvLocation = null;
    target.tvAgency = null;
    target.tvBucket = null;
    target.tvPremium = null;
    target.ivBucket = null;
    target.ivFreeLogo = null;
    target.ivDelete = null;
    target.rlBucket = null;
    target.rlEvent = null;
    target.rlCalender = null;
    target.rlMain = null;
  }
}
