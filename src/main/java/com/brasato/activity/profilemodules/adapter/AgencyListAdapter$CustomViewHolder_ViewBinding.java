/*
 * Connects the three views of an agency row to the holder's fields and clears them again. The
 * constructor looks up each view by id in the row and fails at once if one is missing or of the
 * wrong type. Unbind nulls the fields so the holder no longer refers to the views.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AgencyListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private AgencyListAdapter.CustomViewHolder target;

  public AgencyListAdapter$CustomViewHolder_ViewBinding(AgencyListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.agency_name = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'agency_name'", CustomTextView.class);
    target.ll_agency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'll_agency'", LinearLayout.class);
    target.iv_agency_arrow = Utils.findRequiredViewAsType(source, R.id.iv_agency_arrow, "field 'iv_agency_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgencyListAdapter.CustomViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agency_name = null;
    target.ll_agency = null;
    target.iv_agency_arrow = null;
  }
}
