/*
 * Binds a leaderboard row's views to the holder: the rank, name and points text views, the
 * background layout and the user's image. Each lookup throws if its id is missing or of the wrong
 * type, so a layout change that drops one of them fails when the row is created.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class LeadershipBoardAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private LeadershipBoardAdapter.CustomViewHolder target;

  public LeadershipBoardAdapter$CustomViewHolder_ViewBinding(
      LeadershipBoardAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.user_rank_tv = Utils.findRequiredViewAsType(source, R.id.user_rank_tv, "field 'user_rank_tv'", CustomTextView.class);
    target.edit_line = Utils.findRequiredViewAsType(source, R.id.edit_line, "field 'edit_line'", RelativeLayout.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", CustomTextView.class);
    target.points_response_tv = Utils.findRequiredViewAsType(source, R.id.points_response_tv, "field 'points_response_tv'", CustomTextView.class);
    target.user_iv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'user_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeadershipBoardAdapter.CustomViewHolder target = this.target;
    // Only one unbind is allowed; a second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all five fields so the holder keeps no views.
    target.user_rank_tv = null;
    target.edit_line = null;
    target.user_name_tv = null;
    target.points_response_tv = null;
    target.user_iv = null;
  }
}
