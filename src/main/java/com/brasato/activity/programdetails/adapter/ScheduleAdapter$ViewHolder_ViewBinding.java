/*
 * Connects a schedule row holder's three text fields to the views in its item layout, and clears
 * them again. The constructor looks up each view by id and throws if one is missing or is not a
 * CustomTextView. unbind nulls the same fields.
 */
package com.brasato.activity.programdetails.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ViewHolder target;

  public ScheduleAdapter$ViewHolder_ViewBinding(ScheduleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'tvDate'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", CustomTextView.class);
    target.tv_schedule_description = Utils.findRequiredViewAsType(source, R.id.tv_schedule_description, "field 'tv_schedule_description'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling the
    // fields again; each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tv_schedule_description = null;
  }
}
