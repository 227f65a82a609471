/*
 * Shows each Request as a row with its message and creation time formatted as text, plus accept
 * and reject buttons. The adapter keeps the caller's list by reference. Button taps are sent to a
 * ButtonClick registered through buttonClick(). Until one is registered, taps are ignored. Accept
 * always sends status "1" and reject always sends "2", each together with the request's id and
 * sender id.
 */
package com.brasato.activity.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.notification.bean.Request;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
        /**
         * This is the caller's list, not a copy, so the caller must notify the adapter after
         * changing it.
         */
        private List<Request> notificationList;
        /**
         * Stays null until buttonClick() is called, which is why both click handlers check it
         * first.
         */
        private ButtonClick buttonClick;

        public NotificationAdapter(List<Request> notificationList) {
            this.notificationList = notificationList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageTopic;
            TextView tvNotificationTopic;
            TextView tvNotificationTime;
            ImageView imgAccept;
            ImageView imgReject;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageTopic = itemView.findViewById(R.id.imageTopic);
                tvNotificationTopic = itemView.findViewById(R.id.tvNotificationTopic);
                tvNotificationTime = itemView.findViewById(R.id.tvNotificationTime);
                imgAccept = itemView.findViewById(R.id.imgAccept);
                imgReject = itemView.findViewById(R.id.imgReject);
            }
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_notification, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The request is captured by the click lambdas below, so each button reports the item
            // bound to its row at bind time.
            Request request = notificationList.get(position);
            holder.tvNotificationTopic.setText(request.getMessage());
            // hh is 12-hour with an am/pm marker. getCreatedAt must be a Date or Number for format
            // to accept it.
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd,yyyy 'at' hh:mm a");
            // A new formatter is built on each bind, using the device's default locale for the
            // month name and the am/pm marker.
            String oldTime = formatter.format(request.getCreatedAt());
            // The pattern itself places " at " between the date part and the time part, so the
            // length of the month name in the default locale does not shift the split.
            holder.tvNotificationTime.setText(oldTime);
            // The status strings "1" and "2" are fixed here, so the receiver can use the same call
            // for both and pass the status through.
            holder.imgAccept.setOnClickListener(view -> {if (buttonClick!=null) buttonClick.accept(request.getId(), request.getSenderId(), "1");});
            holder.imgReject.setOnClickListener(view -> { if (buttonClick!=null)  buttonClick.reject(request.getId(), request.getSenderId(), "2");});
        }
        @Override
        public int getItemCount() {
            return notificationList.size();
        }

        /**
         * Replaces any previously registered listener; passing null turns the buttons back into
         * no-ops.
         */
        public void buttonClick(ButtonClick click){
            buttonClick = click;
        }
        /**
         * Both callbacks receive the request id, the sender id and the status string chosen by the
         * button that was tapped.
         */
        public interface ButtonClick{
            public void accept(String id, String senderId, String status);
            public void reject(String id, String senderId, String status);
        }
    }
