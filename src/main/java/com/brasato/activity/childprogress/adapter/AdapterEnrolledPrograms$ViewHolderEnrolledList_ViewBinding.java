/*
 * Finds the thirteen child views of an enrolled-program row inside the given source view and
 * stores them in the matching fields of the view holder, then clears those fields on unbind. The
 * constructor does all the lookups at once, so the holder's fields can be used only after it has
 * run. Each binding can be cleared once, because a second unbind call finds the target already
 * null and throws.
 */
package com.brasato.activity.childprogress.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterEnrolledPrograms$ViewHolderEnrolledList_ViewBinding implements Unbinder {
  /**
   * Holds the bound view holder so that unbind can clear its fields; once it is set to null, this
   * binding counts as spent.
   */
  private AdapterEnrolledPrograms.ViewHolderEnrolledList target;

  public AdapterEnrolledPrograms$ViewHolderEnrolledList_ViewBinding(
      AdapterEnrolledPrograms.ViewHolderEnrolledList target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name if the id is missing from source
    // or the view found is not of the given class, so the row layout must contain every one of
    // these ids with a matching view type.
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
  }

  @Override
  public void unbind() {
    AdapterEnrolledPrograms.ViewHolderEnrolledList target = this.target;
    // This check is what stops a repeated unbind; it relies on the field being set to null just
    // below, before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected while the holder object itself
    // may still be held elsewhere.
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
  }
}
