/*
 * Looks up the filter name text view inside one filter row and stores it in the holder's field.
 * unbind clears that field, and it throws IllegalStateException when the bindings were already
 * cleared by an earlier call.
 */
package com.brasato.activity.homemodule.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterFilters$FilterViewHolder_ViewBinding implements Unbinder {
  private AdapterFilters.FilterViewHolder target;

  public AdapterFilters$FilterViewHolder_ViewBinding(AdapterFilters.FilterViewHolder target,
      View source) {
    this.target = target;

    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterFilters.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
  }
}
