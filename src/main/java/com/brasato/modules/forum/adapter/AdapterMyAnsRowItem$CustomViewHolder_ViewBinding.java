/*
 * Connects the answer text, author, date, tappable header and the edit and delete icons of an
 * AdapterMyAnsRowItem.CustomViewHolder to the views of its row, and releases them on unbind.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterMyAnsRowItem$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterMyAnsRowItem.CustomViewHolder target;

  public AdapterMyAnsRowItem$CustomViewHolder_ViewBinding(AdapterMyAnsRowItem.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup resolves the id under source and casts the view to the named class. If
    // the view is absent, the lookup fails and reports the quoted field name.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", CustomTextView.class);
    target.tvReplyingUsername = Utils.findRequiredViewAsType(source, R.id.tv_replying_username, "field 'tvReplyingUsername'", CustomTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CustomTextView.class);
    target.rl_top_inner = Utils.findRequiredViewAsType(source, R.id.rl_top_inner, "field 'rl_top_inner'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterMyAnsRowItem.CustomViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvReplyingUsername = null;
    target.tvDate = null;
    target.rl_top_inner = null;
    target.ivDelete = null;
    target.ivEdit = null;
  }
}
