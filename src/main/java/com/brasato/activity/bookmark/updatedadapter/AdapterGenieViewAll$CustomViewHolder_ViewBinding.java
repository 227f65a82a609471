/*
 * Copies the title and bookmark views from a CustomViewHolder's item view into its fields, and
 * clears them on unbind. ButterKnife.bind in the holder finds this class by its name.
 */
package com.brasato.activity.bookmark.updatedadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterGenieViewAll$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterGenieViewAll.CustomViewHolder target;

  public AdapterGenieViewAll$CustomViewHolder_ViewBinding(AdapterGenieViewAll.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.genieTitle = Utils.findRequiredViewAsType(source, R.id.genie_title, "field 'genieTitle'", CustomTextView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGenieViewAll.CustomViewHolder target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genieTitle = null;
    target.ivBookmark = null;
  }
}
