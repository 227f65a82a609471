/*
 * Finds the city text view of a row by id and stores it in the holder, throwing if the view is
 * missing or not a CustomTextView. Unbind nulls the field and throws if called a second time.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CityAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.CustomViewHolder target;

  public CityAdapter$CustomViewHolder_ViewBinding(CityAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CityAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
  }
}
