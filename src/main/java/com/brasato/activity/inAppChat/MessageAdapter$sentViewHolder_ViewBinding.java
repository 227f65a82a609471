/*
 * Binds a MessageAdapter.sentViewHolder's four views from an item_chat_sent row and nulls them
 * again on unbind. The lookups run in the constructor, so the holder's fields are set before
 * MessageAdapter calls bind on it.
 */
package com.brasato.activity.inAppChat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter$sentViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.sentViewHolder target;

  public MessageAdapter$sentViewHolder_ViewBinding(MessageAdapter.sentViewHolder target,
      View source) {
    this.target = target;

    target.tv_messages_sent = Utils.findRequiredViewAsType(source, R.id.tv_messages_sent, "field 'tv_messages_sent'", CustomTextView.class);
    target.iv_sent_message = Utils.findRequiredViewAsType(source, R.id.iv_sent_message, "field 'iv_sent_message'", CircleImageView.class);
    target.tv_messages_sent_time = Utils.findRequiredViewAsType(source, R.id.tv_messages_sent_time, "field 'tv_messages_sent_time'", CustomTextView.class);
    target.tv_date_sent = Utils.findRequiredViewAsType(source, R.id.tv_date_sent, "field 'tv_date_sent'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.sentViewHolder target = this.target;
    // A binding can be cleared only once: the target is dropped before the fields, so a repeated
    // call finds null and throws IllegalStateException instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_messages_sent = null;
    target.iv_sent_message = null;
    target.tv_messages_sent_time = null;
    target.tv_date_sent = null;
  }
}
