/*
 * Wires a bucket row's icon, name and background views into the holder's fields when constructed,
 * and clears them again on unbind.
 */
package com.brasato.activity.agencyproduct.adapter;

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

    // Each lookup fails if the id is absent or the view is of another type, and the quoted text
    // names the field in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mTvName'", CustomTextView.class);
    target.mlBase = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mlBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BucketListAdapter.CustomViewHolder target = this.target;
    // A second unbind call throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mlBase = null;
  }
}
