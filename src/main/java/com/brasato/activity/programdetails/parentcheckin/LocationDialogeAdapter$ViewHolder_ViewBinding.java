/*
 * Fills a location row holder's number and name text views from its item view by id, throwing if
 * either is missing or is not a CustomTextView. unbind clears both fields again.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class LocationDialogeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationDialogeAdapter.ViewHolder target;

  public LocationDialogeAdapter$ViewHolder_ViewBinding(LocationDialogeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_loc_no = Utils.findRequiredViewAsType(source, R.id.tv_loc_no, "field 'tv_loc_no'", CustomTextView.class);
    target.tv_loc_name = Utils.findRequiredViewAsType(source, R.id.tv_loc_name, "field 'tv_loc_name'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    LocationDialogeAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loc_no = null;
    target.tv_loc_name = null;
  }
}
