/*
 * Finds the five report-row views inside the given source view and stores them in
 * ReportViewHolder's fields, then sets those fields back to null on unbind. A second unbind call
 * throws because the target is already null.
 */
package com.brasato.activity.childprogress.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterReports$ReportViewHolder_ViewBinding implements Unbinder {
  private AdapterReports.ReportViewHolder target;

  public AdapterReports$ReportViewHolder_ViewBinding(AdapterReports.ReportViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another class, so the report row layout must contain all five ids.
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tvReportName, "field 'tvReportName'", CustomTextView.class);
    target.tvReportMonth = Utils.findRequiredViewAsType(source, R.id.tvReportMonth, "field 'tvReportMonth'", CustomTextView.class);
    target.tvReportYear = Utils.findRequiredViewAsType(source, R.id.tvReportYear, "field 'tvReportYear'", CustomTextView.class);
    target.tvGeneratedOn = Utils.findRequiredViewAsType(source, R.id.tvGeneratedOn, "field 'tvGeneratedOn'", CustomTextView.class);
    target.iv_reports_download = Utils.findRequiredViewAsType(source, R.id.iv_reports_download, "field 'iv_reports_download'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterReports.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvReportName = null;
    target.tvReportMonth = null;
    target.tvReportYear = null;
    target.tvGeneratedOn = null;
    target.iv_reports_download = null;
  }
}
