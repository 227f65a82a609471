/*
 * Finds the tv_state text view in a state row and assigns it to StateAdapter.CustomViewHolder.
 * unbind nulls it again and throws if the binding was already cleared.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class StateAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private StateAdapter.CustomViewHolder target;

  public StateAdapter$CustomViewHolder_ViewBinding(StateAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    StateAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
  }
}
