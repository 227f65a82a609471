/*
 * Binds the ethnicity row holder's text view and later releases it: the constructor finds the
 * required view by id in the row's root and stores it on the holder, and unbind clears that field
 * and the holder reference.
 */
package com.brasato.activity.ethnicity.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterEthnicity$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterEthnicity.CustomViewHolder target;

  public AdapterEthnicity$CustomViewHolder_ViewBinding(AdapterEthnicity.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner_item, "field 'tvSpinner'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterEthnicity.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpinner = null;
  }
}
