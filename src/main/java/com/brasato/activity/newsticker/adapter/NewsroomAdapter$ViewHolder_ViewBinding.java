/*
 * Binds a NewsroomAdapter row holder's title and bookmark views to its fields when constructed,
 * and clears them on unbind. unbind may run only once, because after the first call target is null
 * and a second call throws IllegalStateException.
 */
package com.brasato.activity.newsticker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class NewsroomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsroomAdapter.ViewHolder target;

  public NewsroomAdapter$ViewHolder_ViewBinding(NewsroomAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error.
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsroomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.ivBookmark = null;
  }
}
