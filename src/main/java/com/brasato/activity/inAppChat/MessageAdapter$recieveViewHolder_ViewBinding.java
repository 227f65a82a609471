/*
 * Looks up the received-message row's text, sender name, avatar, time and date views by id and
 * stores them in a MessageAdapter.recieveViewHolder, then releases them on unbind. The target is
 * kept so unbind knows which holder to clear, and clearing it first makes a second unbind throw
 * rather than act twice.
 */
package com.brasato.activity.inAppChat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter$recieveViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.recieveViewHolder target;

  public MessageAdapter$recieveViewHolder_ViewBinding(MessageAdapter.recieveViewHolder target,
      View source) {
    this.target = target;

    target.tv_messages = Utils.findRequiredViewAsType(source, R.id.tv_messages, "field 'tv_messages'", CustomTextView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", CustomTextView.class);
    // The avatar must be a CircleImageView, because MessageAdapter loads the sender's picture into
    // it. A view of another type under this id fails the cast check with the quoted field name.
    target.iv_sent_recieve = Utils.findRequiredViewAsType(source, R.id.iv_sent_recieve, "field 'iv_sent_recieve'", CircleImageView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", CustomTextView.class);
    target.tv_date_recieve = Utils.findRequiredViewAsType(source, R.id.tv_date_recieve, "field 'tv_date_recieve'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.recieveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_messages = null;
    target.tv_receiverName = null;
    target.iv_sent_recieve = null;
    target.tv_message_time = null;
    target.tv_date_recieve = null;
  }
}
