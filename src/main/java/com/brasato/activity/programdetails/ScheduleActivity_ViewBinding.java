/*
 * Binds ScheduleActivity's seven view fields to their ids under the given root view and routes the
 * back view's clicks to onBackClick. Lookups use ButterKnife's required-view helpers, so a missing
 * id or a view of another type fails at bind time instead of leaving a null field. unbind clears
 * all seven fields and the back listener, and it can run only once.
 */
package com.brasato.activity.programdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View viewBack;

  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // With only an activity, ids are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.mlDtTm = Utils.findRequiredViewAsType(source, R.id.ll_date_time, "field 'mlDtTm'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name_tv, "field 'tvAgencyName'", CustomTextView.class);
    target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.program_tittle_tv, "field 'tvProgramTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    viewBack = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlDtTm = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvNoData = null;
    target.recyclerView = null;
    target.tvAgencyName = null;
    target.tvProgramTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
