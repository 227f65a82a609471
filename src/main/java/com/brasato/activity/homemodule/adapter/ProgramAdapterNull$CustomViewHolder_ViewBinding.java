/*
 * Connects a ProgramAdapterNull.CustomViewHolder to its card layout. The constructor looks up each
 * view under source by id and stores it in the matching holder field. unbind later drops all of
 * those references. The holder fields and ids must match the holder's @BindView annotations, and
 * unbind may run only once per binding.
 */
package com.brasato.activity.homemodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Assigns each view field of the holder by id. findRequiredViewAsType throws if a view is missing
 * or of the wrong type; the quoted field name is used in that error.
 */
public class ProgramAdapterNull$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is null once bindings are cleared.
   */
  private ProgramAdapterNull.CustomViewHolder target;

  /**
   * Each lookup is under source, the inflated card, so the views come from that one row.
   */
  public ProgramAdapterNull$CustomViewHolder_ViewBinding(ProgramAdapterNull.CustomViewHolder target,
      View source) {
    this.target = target;

    target.ivEventLogo = Utils.findRequiredViewAsType(source, R.id.event_logo_iv, "field 'ivEventLogo'", ImageView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'tvEventName'", CustomTextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.agency_tv, "field 'tvAgency'", CustomTextView.class);
    target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.premium_tv, "field 'tvPremium'", CustomTextView.class);
    target.ivFreeLogo = Utils.findRequiredViewAsType(source, R.id.free_logo_iv, "field 'ivFreeLogo'", ImageView.class);
    target.rlBucket = Utils.findRequiredViewAsType(source, R.id.bucket_rl, "field 'rlBucket'", RelativeLayout.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.calender_rl, "field 'rlCalendar'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlSchedule = Utils.findRequiredViewAsType(source, R.id.schedule_rl, "field 'rlSchedule'", RelativeLayout.class);
    target.eventRl = Utils.findRequiredViewAsType(source, R.id.event_rl, "field 'eventRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProgramAdapterNull.CustomViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder even while its
    // fields are being nulled.
    this.target = null;

    // Nulling every field lets the holder keep no references to the card's views.
    target.ivEventLogo = null;
    target.tvEventName = null;
    target.tvAgency = null;
    target.tvBucket = null;
    target.tvPremium = null;
    target.ivFreeLogo = null;
    target.rlBucket = null;
    target.rlCalendar = null;
    target.rlMain = null;
    target.rlSchedule = null;
    target.eventRl = null;
  }
}
