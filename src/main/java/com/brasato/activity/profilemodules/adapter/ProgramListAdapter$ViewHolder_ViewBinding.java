/*
 * Fills a program row holder. The constructor finds the name text, the row container and the
 * progress-report text by id and class. unbind clears the three fields and the holder reference,
 * and it refuses a second call.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProgramListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private ProgramListAdapter.ViewHolder target;

  public ProgramListAdapter$ViewHolder_ViewBinding(ProgramListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view stops construction with an error naming the quoted field.
    target.tv_agency_program_name = Utils.findRequiredViewAsType(source, R.id.tv_agency_program_name, "field 'tv_agency_program_name'", CustomTextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvProgressReport = Utils.findRequiredViewAsType(source, R.id.tvProgressReport, "field 'tvProgressReport'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ProgramListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agency_program_name = null;
    target.rlMain = null;
    target.tvProgressReport = null;
  }
}
