/*
 * Finds the tv_state_membership text view in a membership state row and assigns it to
 * StateAdapterMembership.CustomViewHolder. unbind nulls that field again. Calling unbind a second
 * time throws, because the stored target has already been set to null.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class StateAdapterMembership$CustomViewHolder_ViewBinding implements Unbinder {
  private StateAdapterMembership.CustomViewHolder target;

  public StateAdapterMembership$CustomViewHolder_ViewBinding(
      StateAdapterMembership.CustomViewHolder target, View source) {
    this.target = target;

    target.tv_state_membership = Utils.findRequiredViewAsType(source, R.id.tv_state_membership, "field 'tv_state_membership'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    StateAdapterMembership.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state_membership = null;
  }
}
