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
public class AdapterGenie$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterGenie.CustomViewHolder target;

  public AdapterGenie$CustomViewHolder_ViewBinding(AdapterGenie.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if inflater_bookmark_genie lacks this id or the view is not a
    // CustomTextView.
    target.genieTitle = Utils.findRequiredViewAsType(source, R.id.genie_title, "field 'genieTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterGenie.CustomViewHolder target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genieTitle = null;
  }
}
