/*
 * Binds the four action icons of a report row to their holder by id and class. unbind clears all
 * four fields and the holder reference, and the cleared reference makes a second unbind throw.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ViewHolder target;

  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming its field if the row lacks that id or holds a
    // different view class.
    target.iv_reports = Utils.findRequiredViewAsType(source, R.id.iv_reports, "field 'iv_reports'", ImageView.class);
    target.iv_reports_download = Utils.findRequiredViewAsType(source, R.id.iv_reports_download, "field 'iv_reports_download'", ImageView.class);
    target.iv_reports_dropbox = Utils.findRequiredViewAsType(source, R.id.iv_reports_dropbox, "field 'iv_reports_dropbox'", ImageView.class);
    target.iv_drive_report = Utils.findRequiredViewAsType(source, R.id.iv_drive_report, "field 'iv_drive_report'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reports = null;
    target.iv_reports_download = null;
    target.iv_reports_dropbox = null;
    target.iv_drive_report = null;
  }
}
