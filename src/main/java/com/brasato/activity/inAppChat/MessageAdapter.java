/*
 * Shows a chat conversation in a RecyclerView with three kinds of rows: messages sent by the
 * current user, messages from other users, and polls. getItemViewType chooses the kind for each
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * and calls its bind. For chat rows, onBindViewHolder also looks up the sender in userModels to
 * fill the avatar and, for received rows, the name. Each holder is a non-static inner class, so it
 * reads messageList, context and programId straight from the adapter, and every poll row builds
 * its own nested PollAdapter to show and record votes.
 */
package com.brasato.activity.inAppChat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.inAppChat.model.MessageModel;
import com.brasato.activity.inAppChat.model.UserModel;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    /**
     * These values tie getItemViewType to the holder types. Both onCreateViewHolder and
     * onBindViewHolder treat any value other than 1 or 2 as a poll.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_POLLS = 3;

    private Context context;
    /**
     * This is the caller's list itself, not a copy. getItemCount and each holder's date-header
     * lookup of the next entry read it directly, so the caller's changes appear only after a
     * notify call.
     */
    private List<MessageModel> messageList;
    /**
     * Searched from the start on every bind of a chat row to find the sender's display name and
     * image.
     */
    private List<UserModel> userModels;
    /**
     * Used only to build each poll row's PollAdapter, which uses it to address the Firestore
     * program document.
     */
    private String programId;

    public MessageAdapter(Context context, List<MessageModel> messageList, List<UserModel> userModels, String programId) {
        this.context = context;
        this.messageList = messageList;
        this.userModels = userModels;
        this.programId = programId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated with attachToRoot false because RecyclerView attaches the row itself.
        // Any view type that is neither sent nor received falls through to the poll layout.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_sent, parent, false);
            return new sentViewHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat, parent, false);
            return new recieveViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_polls, parent, false);
            return new pollViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageModel messageModel = messageList.get(position);
        // The holder's own view type is used so that each cast below matches the holder that
        // onCreateViewHolder actually built.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == VIEW_TYPE_MESSAGE_SENT) {
            ((sentViewHolder) holder).bind(messageModel, position);
            // Takes the first user whose ID equals the sender ID; this check is case-sensitive,
            // unlike the one in getItemViewType. If no user matches, the recycled avatar view is
            // left untouched.
            for (int i = 0; i < userModels.size(); i++) {
                if (userModels.get(i).getUser_ID().equals(messageModel.getSenderId())) {
                    // If loading the image fails, Glide shows the bundled user_image instead.
                    Glide.with(context).load(userModels.get(i).getUser_image()).
                            apply(new RequestOptions().error(R.mipmap.user_image)).into(((sentViewHolder) holder).iv_sent_message);
                    break;
                }
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_MESSAGE_RECEIVED) {
            ((recieveViewHolder) holder).bind(messageModel, position);
            // Runs the same search as for sent rows, but also copies the display name. With no
            // match, both the name and the avatar keep whatever the recycled holder last showed.
            for (int i = 0; i < userModels.size(); i++) {
                if (userModels.get(i).getUser_ID().equals(messageModel.getSenderId())) {
                    ((recieveViewHolder) holder).tv_receiverName.setText(userModels.get(i).getDisplay_name());
                    Glide.with(context).load(userModels.get(i).getUser_image()).
                            apply(new RequestOptions().error(R.mipmap.user_image)).into(((recieveViewHolder) holder).iv_sent_recieve);
                    break;
                }
            }
        } else {
            ((pollViewHolder) holder).bind(messageModel, position);
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so poll messages and chat messages share one
        // position space.
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {

        MessageModel messageModel = messageList.get(position);

        // The poll test runs first, so a poll posted by the current user still gets a poll row.
        // For example, a message with pollId "p1" whose sender is the current user returns 3, not
        // 1.
        if (messageModel.getPollId() != null) {
            return VIEW_TYPE_POLLS;
        } else if (messageModel.getSenderId().equalsIgnoreCase(UserPreferences.getUserId())) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    // Inner class for caching the views of each sent message
    public class sentViewHolder extends RecyclerView.ViewHolder {

        /**
         * The bound fields are package-private so that the generated binding class in this package
         * can assign them.
         */
        @BindView(R.id.tv_messages_sent)
        CustomTextView tv_messages_sent;
        @BindView(R.id.iv_sent_message)
        CircleImageView iv_sent_message;
        @BindView(R.id.tv_messages_sent_time)
        CustomTextView tv_messages_sent_time;
        @BindView(R.id.tv_date_sent)
        CustomTextView tv_date_sent;


        public sentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching MessageAdapter$sentViewHolder_ViewBinding, which
            // fills the fields above or fails if a view is missing.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the date header, the message text and the time of a sent row. It reads messageList
         * through the enclosing adapter, so it also needs the next entry's time.
         */
        public void bind(MessageModel messageModel, int position) {

            // The date header is shown only when this message's day differs from the next item's
            // day, and it shows the next item's date. For example, messages at 10:00 and 09:00 on
            // the same day hide it, but a message followed by one from the day before shows that
            // earlier date. The last item has no next entry, so its header is hidden.
            if (position + 1 < messageList.size()) {
                // Dates are compared as "dd-MM-yyyy" strings, so only the calendar day counts.
                // 23:59 and 00:01 on consecutive days differ, while 08:00 and 20:00 on the same
                // day match.
                if (AppUtils.formatDate("dd-MM-yyyy", messageModel.getTime())
                        .equalsIgnoreCase(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()))) {
                    tv_date_sent.setVisibility(View.GONE);
                } else {
                    tv_date_sent.setVisibility(View.VISIBLE);
                    tv_date_sent.setText(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()));
                }
            } else {
                tv_date_sent.setVisibility(View.GONE);
            }

            tv_messages_sent.setText(messageModel.getContent());
            // The time line comes from the same timestamp, with the pattern "hh:mm aa" passed to
            // AppUtils.formatDate.
            tv_messages_sent_time.setText(AppUtils.formatDate("hh:mm aa", messageModel.getTime()));
        }
    }

    // Inner class for caching the views of each received message
    public class recieveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_messages)
        CustomTextView tv_messages;
        @BindView(R.id.tv_receiverName)
        CustomTextView tv_receiverName;
        @BindView(R.id.iv_sent_recieve)
        CircleImageView iv_sent_recieve;
        @BindView(R.id.tv_message_time)
        CustomTextView tv_message_time;
        @BindView(R.id.tv_date_recieve)
        CustomTextView tv_date_recieve;

        public recieveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses the same rule as sentViewHolder.bind: the header shows the next entry's day only
         * when it differs from this row's, and it stays hidden on the last row. The sender's name
         * and avatar are set afterwards by onBindViewHolder.
         */
        public void bind(MessageModel messageModel, int position) {

            if (position + 1 < messageList.size()) {
                if (AppUtils.formatDate("dd-MM-yyyy", messageModel.getTime())
                        .equalsIgnoreCase(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()))) {
                    tv_date_recieve.setVisibility(View.GONE);
                } else {
                    tv_date_recieve.setVisibility(View.VISIBLE);
                    tv_date_recieve.setText(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()));
                }
            } else {
                // The last position has no next entry to compare against, so its header is always
                // hidden.
                tv_date_recieve.setVisibility(View.GONE);
            }

            // The text and time come from this row's own model, independent of the header logic.
            tv_messages.setText(messageModel.getContent());
            tv_message_time.setText(AppUtils.formatDate("hh:mm aa", messageModel.getTime()));
        }
    }

    /**
     * Holds a poll row: the question, an expiry line, the date header, and either the list of
     * options or an expired label.
     */
    public class pollViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poll_question)
        CustomTextView poll_question;
        @BindView(R.id.tv_expires)
        CustomTextView tv_expires;
        @BindView(R.id.rv_poll_options)
        RecyclerView rv_poll_options;
        @BindView(R.id.tv_poll_expired)
        CustomTextView tv_poll_expired;
        @BindView(R.id.tv_date_polls)
        CustomTextView tv_date_polls;

        public pollViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five fields through MessageAdapter$pollViewHolder_ViewBinding,
            // which fails if item_polls lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }

        public void bind(MessageModel messageModel, int position) {

            // The date header follows the same next-entry rule as the chat rows, so polls and
            // messages share one run of day headers.
            if (position + 1 < messageList.size()) {
                if (AppUtils.formatDate("dd-MM-yyyy", messageModel.getTime())
                        .equalsIgnoreCase(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()))) {
                    tv_date_polls.setVisibility(View.GONE);
                } else {
                    tv_date_polls.setVisibility(View.VISIBLE);
                    tv_date_polls.setText(AppUtils.formatDate("dd-MM-yyyy", messageList.get(position + 1).getTime()));
                }
            } else {
                tv_date_polls.setVisibility(View.GONE);
            }

            // The model's title serves as the poll question.
            poll_question.setText(messageModel.getTitle());

            // An inactive poll hides the options list and attaches no new PollAdapter, so users
            // cannot vote. The expiry line then uses the "expired on" prefix instead of "expires
            // on".
            if (!messageModel.isActive) {
                tv_poll_expired.setVisibility(View.VISIBLE);
                rv_poll_options.setVisibility(View.GONE);
                tv_expires.setText(context.getString(R.string.expired_on) + AppUtils.formatDate("dd-MM-yyyy", messageModel.getExpTime()));
            } else {
                tv_poll_expired.setVisibility(View.GONE);
                rv_poll_options.setVisibility(View.VISIBLE);

                // A new PollAdapter is built on every bind of an active poll. It keeps the option
                // list and result map it is given and writes votes into that map, and it receives
                // the whole model so it can read the pollId.
                PollAdapter mAdapter = new PollAdapter(context, messageModel.getOptions(), messageModel.getPollResult(), messageModel, programId);
                // A fresh LinearLayoutManager, vertical by default, is set together with the
                // adapter each time, so the nested list lays out options one per row.
                rv_poll_options.setLayoutManager(new LinearLayoutManager(context));
                rv_poll_options.setAdapter(mAdapter);

                tv_expires.setText(context.getString(R.string.expires_on) + AppUtils.formatDate("dd-MM-yyyy", messageModel.getExpTime()));
            }
        }
    }
}
