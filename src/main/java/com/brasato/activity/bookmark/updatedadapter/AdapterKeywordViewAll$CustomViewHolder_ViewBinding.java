/*
 * Copies the keyword title and bookmark views of an AdapterKeywordViewAll holder into its fields,
 * and clears them on unbind. ButterKnife.bind in the holder finds this class by its name.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterKeywordViewAll$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterKeywordViewAll.CustomViewHolder target;

  public AdapterKeywordViewAll$CustomViewHolder_ViewBinding(AdapterKeywordViewAll.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterKeywordViewAll.CustomViewHolder target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.ivBookmark = null;
  }
}
