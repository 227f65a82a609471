/*
 * Fills the five view fields of an AdapterReviewList row holder from the row's root view: user
 * picture, name, comment, date and rating bar. Each lookup needs the id to exist with the expected
 * view type. unbind nulls the same five fields once and throws if it is called again.
 */
package com.brasato.activity.programdetails.adapter;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterReviewList$MyHolder_ViewBinding implements Unbinder {
  private AdapterReviewList.MyHolder target;

  public AdapterReviewList$MyHolder_ViewBinding(AdapterReviewList.MyHolder target, View source) {
    this.target = target;

    // Ids are searched only under the row view passed in, not the whole window.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", CustomTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", CustomTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CustomTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    AdapterReviewList.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvDate = null;
    target.ratingBar = null;
  }
}
