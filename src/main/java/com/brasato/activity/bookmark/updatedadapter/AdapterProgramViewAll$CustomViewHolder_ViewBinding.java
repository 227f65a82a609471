/*
 * Copies the five row views of an AdapterProgramViewAll holder into its fields: the two name
 * texts, the badge, the delete icon and the row container. It nulls them on unbind.
 * ButterKnife.bind in the holder finds this class by its name.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterProgramViewAll$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterProgramViewAll.CustomViewHolder target;

  public AdapterProgramViewAll$CustomViewHolder_ViewBinding(AdapterProgramViewAll.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so the layout must hold all
    // five views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tvAgencyName, "field 'tvAgencyName'", CustomTextView.class);
    target.free_logo_iv = Utils.findRequiredViewAsType(source, R.id.free_logo_iv, "field 'free_logo_iv'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.event_rl = Utils.findRequiredViewAsType(source, R.id.event_rl, "field 'event_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterProgramViewAll.CustomViewHolder target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its views.
    target.tvName = null;
    target.tvAgencyName = null;
    target.free_logo_iv = null;
    target.iv_delete = null;
    target.event_rl = null;
  }
}
