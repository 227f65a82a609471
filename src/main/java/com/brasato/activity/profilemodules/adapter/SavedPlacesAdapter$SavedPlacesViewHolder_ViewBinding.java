/*
 * Binds the five views of one saved-place row to the fields of
 * SavedPlacesAdapter.SavedPlacesViewHolder, and clears them again. The constructor looks up each
 * view by resource id inside the row's root view and stores it, cast to the field's type. unbind
 * sets the same fields back to null.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SavedPlacesAdapter$SavedPlacesViewHolder_ViewBinding implements Unbinder {
  private SavedPlacesAdapter.SavedPlacesViewHolder target;

  public SavedPlacesAdapter$SavedPlacesViewHolder_ViewBinding(
      SavedPlacesAdapter.SavedPlacesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is there only for that error message.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_del_location, "field 'btnDelete'", ImageButton.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.add_location_top_tv, "field 'tvTopText'", CustomTextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.add_location_bottom_tv, "field 'tvBottomText'", CustomTextView.class);
    target.locationRl = Utils.findRequiredViewAsType(source, R.id.location_rl, "field 'locationRl'", RelativeLayout.class);
    target.mslLocation = Utils.findRequiredViewAsType(source, R.id.location_swipe, "field 'mslLocation'", SwipeRevealLayout.class);
  }

  @Override
  public void unbind() {
    SavedPlacesAdapter.SavedPlacesViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.tvTopText = null;
    target.tvBottomText = null;
    target.locationRl = null;
    target.mslLocation = null;
  }
}
