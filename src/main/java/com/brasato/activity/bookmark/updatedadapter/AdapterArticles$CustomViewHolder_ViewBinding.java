package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Generated class from Butter Knife. Do not modify; changes will be lost if this class is
 * re-created by the annotation processor.
 */
public class AdapterArticles$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterArticles.CustomViewHolder target;

  public AdapterArticles$CustomViewHolder_ViewBinding(AdapterArticles.CustomViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException when the inflated layout has no CustomTextView under this
    // id.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterArticles.CustomViewHolder target = this.target;
    // Unbinding twice throws; target is cleared first, so the second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
  }
}
