/*
 * Binds the tv_spinner_item text view in a row of AdapterPlacesList to the holder's tvSpinnerItem
 * field, and clears that field on unbind; a second unbind call throws because the target reference
 * is nulled the first time.
 */
package com.brasato.activity.signupmodule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterPlacesList$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterPlacesList.CustomViewHolder target;

  public AdapterPlacesList$CustomViewHolder_ViewBinding(AdapterPlacesList.CustomViewHolder target, View source) {
    this.target = target;

    target.tvSpinnerItem = Utils.findRequiredViewAsType(source, R.id.tv_spinner_item,
        "field 'tvSpinnerItem'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterPlacesList.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpinnerItem = null;
  }
}
