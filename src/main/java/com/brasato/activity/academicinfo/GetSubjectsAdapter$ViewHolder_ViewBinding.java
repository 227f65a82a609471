/*
 * Connects a GetSubjectsAdapter.ViewHolder to its row view. The constructor assigns the subject
 * name label and the nested list found by id, and unbind sets both back to null.
 */
package com.brasato.activity.academicinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class GetSubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetSubjectsAdapter.ViewHolder target;

  public GetSubjectsAdapter$ViewHolder_ViewBinding(GetSubjectsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", CustomTextView.class);
    target.rvSubjectDetails = Utils.findRequiredViewAsType(source, R.id.rvSubjectDetails, "field 'rvSubjectDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetSubjectsAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.rvSubjectDetails = null;
  }
}
