/*
 * Fills the five view fields of a MessageAdapter.pollViewHolder from an inflated poll row and
 * clears them again. The constructor looks each view up by id inside the source view and casts it
 * to the field's type, and unbind nulls the same fields and can succeed only once per binding.
 */
package com.brasato.activity.inAppChat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MessageAdapter$pollViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.pollViewHolder target;

  public MessageAdapter$pollViewHolder_ViewBinding(MessageAdapter.pollViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, reporting the quoted field name, if the item_polls row lacks that id or
    // holds a view of another type, so the layout must contain all five ids.
    target.poll_question = Utils.findRequiredViewAsType(source, R.id.poll_question, "field 'poll_question'", CustomTextView.class);
    target.tv_expires = Utils.findRequiredViewAsType(source, R.id.tv_expires, "field 'tv_expires'", CustomTextView.class);
    target.rv_poll_options = Utils.findRequiredViewAsType(source, R.id.rv_poll_options, "field 'rv_poll_options'", RecyclerView.class);
    target.tv_poll_expired = Utils.findRequiredViewAsType(source, R.id.tv_poll_expired, "field 'tv_poll_expired'", CustomTextView.class);
    target.tv_date_polls = Utils.findRequiredViewAsType(source, R.id.tv_date_polls, "field 'tv_date_polls'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.pollViewHolder target = this.target;
    // The target is dropped before the fields are nulled, so a second unbind finds null and throws
    // instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poll_question = null;
    target.tv_expires = null;
    target.rv_poll_options = null;
    target.tv_poll_expired = null;
    target.tv_date_polls = null;
  }
}
