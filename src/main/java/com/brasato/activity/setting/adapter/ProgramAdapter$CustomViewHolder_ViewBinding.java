/*
 * Attaches the view fields of ProgramAdapter.CustomViewHolder to the views in one row layout, and
 * later detaches them. The constructor looks up each id inside the source view, checks its type
 * and writes the result into the matching holder field. unbind nulls those same fields and drops
 * the holder reference. It can run only once: a second call finds the reference already null and
 * throws.
 */
package com.brasato.activity.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProgramAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards is the marker that the
   * bindings were cleared.
   */
  private ProgramAdapter.CustomViewHolder target;

  public ProgramAdapter$CustomViewHolder_ViewBinding(ProgramAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type, naming
    // the field in its message, so a layout change surfaces here when the row is created rather
    // than as a null later.
    target.mlProgram = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'mlProgram'", CardView.class);
    target.ivEventLogo = Utils.findRequiredViewAsType(source, R.id.event_logo_iv, "field 'ivEventLogo'", ImageView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'tvEventName'", CustomTextView.class);
    target.tvCalender = Utils.findRequiredViewAsType(source, R.id.calender_tv, "field 'tvCalender'", CustomTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'tvLocation'", CustomTextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.agency_tv, "field 'tvAgency'", CustomTextView.class);
    target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.premium_tv, "field 'tvPremium'", CustomTextView.class);
    target.ivBucket = Utils.findRequiredViewAsType(source, R.id.bucket_iv, "field 'ivBucket'", ImageView.class);
    target.ivFreeLogo = Utils.findRequiredViewAsType(source, R.id.free_logo_iv, "field 'ivFreeLogo'", ImageView.class);
    target.rlBucket = Utils.findRequiredViewAsType(source, R.id.bucket_rl, "field 'rlBucket'", RelativeLayout.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.calender_rl, "field 'rlCalendar'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlSchedule = Utils.findRequiredViewAsType(source, R.id.schedule_rl, "field 'rlSchedule'", RelativeLayout.class);
    target.eventRl = Utils.findRequiredViewAsType(source, R.id.event_rl, "field 'eventRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProgramAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any repeat call fails the check above
    // instead of running again.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbinding.
    target.mlProgram = null;
    target.ivEventLogo = null;
    target.tvEventName = null;
    target.tvCalender = null;
    target.tvLocation = null;
    target.tvAgency = null;
    target.tvBucket = null;
    target.tvPremium = null;
    target.ivBucket = null;
    target.ivFreeLogo = null;
    target.rlBucket = null;
    target.rlCalendar = null;
    target.rlMain = null;
    target.rlSchedule = null;
    target.eventRl = null;
  }
}
