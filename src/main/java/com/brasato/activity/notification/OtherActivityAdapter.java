/*
 * Lists Notification items in a RecyclerView. Each row shows an icon, a message and a time taken
 * straight from the item. The list is kept by reference and read on each bind. No click handling
 * is attached to the rows.
 */
package com.brasato.activity.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.notification.bean.Notification;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OtherActivityAdapter extends RecyclerView.Adapter<OtherActivityAdapter.MyViewHolder> {
        /**
         * The caller's list is held directly, so any change to it shows only after the adapter is
         * notified.
         */
        private List<Notification> notificationList;

        public OtherActivityAdapter(List<Notification> notificationList) {
            this.notificationList = notificationList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvNotificationTopic;
            private TextView tvNotificationTime;
            private CircleImageView imageTopic;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvNotificationTopic = itemView.findViewById(R.id.tvNotificationTopic);
                tvNotificationTime = itemView.findViewById(R.id.tvNotificationTime);
                imageTopic = itemView.findViewById(R.id.imageTopic);
            }
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_other, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Notification notification = notificationList.get(position);
            // getImag is passed to setImageResource, so it must return a drawable resource id.
            holder.imageTopic.setImageResource(notification.getImag());
            holder.tvNotificationTopic.setText(notification.getMessage());
            // The time is shown exactly as returned, with no date formatting, unlike
            // NotificationAdapter.
            holder.tvNotificationTime.setText(notification.getTime());

        }
        @Override
        public int getItemCount() {
            // The row count follows the shared list's current size at the moment RecyclerView
            // asks.
            return notificationList.size();
        }
    }
