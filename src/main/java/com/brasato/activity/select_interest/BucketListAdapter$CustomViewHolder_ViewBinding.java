/*
 * Binds BucketListAdapter.CustomViewHolder to its grid cell. The constructor assigns the icon, the
 * name label and the container by id. unbind nulls all three and the stored holder, and a second
 * call throws because the holder reference is already gone.
 */
package com.brasato.activity.select_interest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class BucketListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private BucketListAdapter.CustomViewHolder target;

  public BucketListAdapter$CustomViewHolder_ViewBinding(BucketListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mTvName'", CustomTextView.class);
    // The adapter puts its click listener on this container and swaps its background, so the cell
    // layout must contain R.id.relative.
    target.mlBase = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mlBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BucketListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mlBase = null;
  }
}
