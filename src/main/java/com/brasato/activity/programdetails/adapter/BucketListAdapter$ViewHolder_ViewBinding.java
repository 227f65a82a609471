/*
 * Binds the name text and icon of a BucketListAdapter row holder from the row's root view; both
 * ids must be present with the expected types. unbind nulls the two fields and throws if it is
 * called a second time.
 */
package com.brasato.activity.programdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class BucketListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BucketListAdapter.ViewHolder target;

  public BucketListAdapter$ViewHolder_ViewBinding(BucketListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Searches only under the row view passed in.
    target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
    target.ivBucket = Utils.findRequiredViewAsType(source, R.id.bucket_iv, "field 'ivBucket'", ImageView.class);
  }

  @Override
  public void unbind() {
    BucketListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBucket = null;
    target.ivBucket = null;
  }
}
