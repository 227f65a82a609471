/*
 * Copies the title and container views of an AdapterVideoViewAll holder into its fields, and nulls
 * them on unbind. ButterKnife.bind in the holder finds this class by its name.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterVideoViewAll$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterVideoViewAll.CustomViewHolder target;

  public AdapterVideoViewAll$CustomViewHolder_ViewBinding(AdapterVideoViewAll.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterVideoViewAll.CustomViewHolder target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.rl_video = null;
  }
}
