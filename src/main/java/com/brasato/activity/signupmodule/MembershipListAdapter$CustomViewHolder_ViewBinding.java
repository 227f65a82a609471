/*
 * Binds the single text view of a membership list row into its view holder, and throws if the row
 * layout lacks tv_spinner_item_membership. unbind nulls that field, and a second call throws.
 */
package com.brasato.activity.signupmodule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MembershipListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MembershipListAdapter.CustomViewHolder target;

  public MembershipListAdapter$CustomViewHolder_ViewBinding(MembershipListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tv_spinner_item_membership = Utils.findRequiredViewAsType(source, R.id.tv_spinner_item_membership, "field 'tv_spinner_item_membership'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MembershipListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spinner_item_membership = null;
  }
}
