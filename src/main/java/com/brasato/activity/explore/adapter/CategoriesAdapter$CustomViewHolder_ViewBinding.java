/*
 * Binds the category row holder's icon, name and container views by id from the row's root,
 * failing if any of them is missing; unbind clears all three plus the holder reference.
 */
package com.brasato.activity.explore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CategoriesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.CustomViewHolder target;

  public CategoriesAdapter$CustomViewHolder_ViewBinding(CategoriesAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mTvName'", CustomTextView.class);
    target.mlBase = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mlBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter.CustomViewHolder target = this.target;
    // Unbinding twice throws here, since the first call already set the holder reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mlBase = null;
  }
}
