/*
 * Connects the bookmark row holder to its layout. The constructor looks up each required view by
 * id in the row's root view and stores it in the matching holder field. unbind clears those fields
 * again, and a binding instance can be unbound only once.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterMyBookmarks$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterMyBookmarks.CustomViewHolder target;

  public AdapterMyBookmarks$CustomViewHolder_ViewBinding(
      AdapterMyBookmarks.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted field name is used in that error message.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", CustomTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", CustomTextView.class);
    target.tvNumAnswers = Utils.findRequiredViewAsType(source, R.id.tv_num_answers, "field 'tvNumAnswers'", CustomTextView.class);
    target.tvReplyingUsername = Utils.findRequiredViewAsType(source, R.id.tv_replying_username, "field 'tvReplyingUsername'", CustomTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CustomTextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.program_view = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'program_view'", CardView.class);
    target.tv_topics = Utils.findRequiredViewAsType(source, R.id.tv_topics, "field 'tv_topics'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterMyBookmarks.CustomViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call to unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvName = null;
    target.tvAnswer = null;
    target.tvNumAnswers = null;
    target.tvReplyingUsername = null;
    target.tvDate = null;
    target.viewLine2 = null;
    target.program_view = null;
    target.tv_topics = null;
  }
}
