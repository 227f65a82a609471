/*
 * Sets the single text view of an AdapterKeywords holder from its item view and nulls it on
 * unbind. ButterKnife.bind in the holder finds this class by its name.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterKeywords$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterKeywords.CustomViewHolder target;

  public AdapterKeywords$CustomViewHolder_ViewBinding(AdapterKeywords.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no such CustomTextView.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterKeywords.CustomViewHolder target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
  }
}
