/*
 * Binds the four text views of a wallet history row to WalletHistoryAdapter.CustomViewHolder:
 * message, time, point value and the label beside the value. Each is found by resource id in the
 * row's root view and cast to CustomTextView. unbind nulls all four and throws if it is called a
 * second time.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class WalletHistoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryAdapter.CustomViewHolder target;

  public WalletHistoryAdapter$CustomViewHolder_ViewBinding(WalletHistoryAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout without any one of these ids fails while the
    // holder is being built.
    target.points_tv = Utils.findRequiredViewAsType(source, R.id.points_tv, "field 'points_tv'", CustomTextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", CustomTextView.class);
    target.response_points_tv = Utils.findRequiredViewAsType(source, R.id.response_points_tv, "field 'response_points_tv'", CustomTextView.class);
    target.points_head_tv = Utils.findRequiredViewAsType(source, R.id.points_head_tv, "field 'points_head_tv'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    WalletHistoryAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.points_tv = null;
    target.time_tv = null;
    target.response_points_tv = null;
    target.points_head_tv = null;
  }
}
