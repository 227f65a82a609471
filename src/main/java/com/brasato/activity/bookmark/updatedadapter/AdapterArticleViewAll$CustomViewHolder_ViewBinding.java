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
public class AdapterArticleViewAll$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterArticleViewAll.CustomViewHolder target;

  public AdapterArticleViewAll$CustomViewHolder_ViewBinding(
      AdapterArticleViewAll.CustomViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view there is not a
    // CustomTextView.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterArticleViewAll.CustomViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
  }
}
