/*
 * Finds the membership city text view of a row by id and stores it in the holder, throwing if the
 * view is missing or not a CustomTextView. Unbind clears the field and throws if the binding was
 * already cleared.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CityAdapterMembership$CustomViewHolder_ViewBinding implements Unbinder {
  private CityAdapterMembership.CustomViewHolder target;

  public CityAdapterMembership$CustomViewHolder_ViewBinding(
      CityAdapterMembership.CustomViewHolder target, View source) {
    this.target = target;

    target.tv_city_membership = Utils.findRequiredViewAsType(source, R.id.tv_city_membership, "field 'tv_city_membership'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CityAdapterMembership.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_membership = null;
  }
}
