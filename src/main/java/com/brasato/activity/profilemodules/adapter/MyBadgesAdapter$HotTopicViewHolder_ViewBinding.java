/*
 * Wires a badge row's views into its holder. The constructor finds each required view in the row
 * by id, checks its class and stores it in the matching holder field. unbind later drops those
 * references, and it can run only once per binding.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class MyBadgesAdapter$HotTopicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyBadgesAdapter.HotTopicViewHolder target;

  public MyBadgesAdapter$HotTopicViewHolder_ViewBinding(MyBadgesAdapter.HotTopicViewHolder target, View source) {
    this.target = target;

    // If the row lacks this id, or the id holds a view of another class, construction stops with
    // an error that names the quoted field. tv_name is read from name_tv.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tv_name'", TextView.class);
    target.rl_badge = Utils.findRequiredViewAsType(source, R.id.rl_badge, "field 'rl_badge'", RelativeLayout.class);
    target.tv_points_needed = Utils.findRequiredViewAsType(source, R.id.tv_points_needed, "field 'tv_points_needed'", TextView.class);
    target.iv_bagde = Utils.findRequiredViewAsType(source, R.id.iv_bagde, "field 'iv_bagde'", ImageView.class);
    target.share_iv_badge = Utils.findRequiredViewAsType(source, R.id.share_iv_badge, "field 'share_iv_badge'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBadgesAdapter.HotTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rl_badge = null;
    target.tv_points_needed = null;
    target.iv_bagde = null;
    target.share_iv_badge = null;
  }
}
