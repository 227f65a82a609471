/*
 * Attaches ReportProgramActivity to its views. It fills the three view fields by id and routes
 * taps on back_view and tv_report to onBackClick and onReportClick through debouncing listeners.
 * It keeps the two clickable views so unbind can remove their listeners as well as null the
 * fields.
 */
package com.brasato.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class ReportProgramActivity_ViewBinding implements Unbinder {
  private ReportProgramActivity target;

  private View backView;

  private View reportView;

  public ReportProgramActivity_ViewBinding(ReportProgramActivity target) {
    // When only the activity is given, the search uses the window's decor view. The layout must
    // therefore already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportProgramActivity_ViewBinding(final ReportProgramActivity target, View source) {
    this.target = target;

    View view;
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name_tv, "field 'tvAgencyName'", CustomTextView.class);
    target.rvReportIssues = Utils.findRequiredViewAsType(source, R.id.rv_report_issue, "field 'rvReportIssues'", RecyclerView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main looper
    // re-enables clicks. A fast double tap on Report therefore calls onReportClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onReportClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgencyName = null;
    target.rvReportIssues = null;
    target.edtDesc = null;

    // Removing the listeners drops the references to the activity that the anonymous classes hold
    // through the final target.
    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
