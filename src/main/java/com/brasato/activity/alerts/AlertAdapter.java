/*
 * Binds alert results to rows of the item_alert layout in a RecyclerView. Each inflated row gets a
 * holder that looks up its three text views once. Binding then fills the row's status, creation
 * time and message from the alert at that position. The list is kept by reference, so items the
 * owner adds show up once it calls notifyDataSetChanged.
 */
package com.brasato.activity.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.AlertListResult;
import com.brasato.utils.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.CustomViewHolder> {

    public Context context;
    public ItemClickListener itemClickListener;
    public ArrayList<AlertListResult> alertListResult;

    /**
     * The list is stored as given, not copied, so the adapter and its owner share one list.
     */
    public AlertAdapter(Context context, ArrayList<AlertListResult> alertListResult, ItemClickListener listener) {
        this.context = context;
        itemClickListener = listener;
        this.alertListResult = alertListResult;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alert, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        // An unread alert shows the new_text label; a read one clears the status, which is needed
        // because holders are reused for other positions.
        if (alertListResult.get(position).getIsRead()) {
            holder.tvStatus.setText("");
        } else {
            holder.tvStatus.setText(context.getResources().getString(R.string.new_text));
        }

        // The length of dd-MMM-yyyy depends on the locale's month abbreviation, so the space replaced
        // below is located right after the formatted date part.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String strDate = sdf.format(alertListResult.get(position).getCreatedAt());
        // Replace the space between date and time with " at "
        String datePart = new SimpleDateFormat("dd-MMM-yyyy").format(alertListResult.get(position).getCreatedAt());
        // Skipping datePart plus one character drops the date and its trailing space, so
        // "dd-MMM-yyyy hh:mm:ss a" becomes "dd-MMM-yyyy at hh:mm:ss a".
        strDate = datePart + " at " + strDate.substring(datePart.length() + 1);

        holder.tvNotificationTime.setText(strDate);
        holder.tvNotificationTopic.setText(alertListResult.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the row count follows whatever the owning fragment
        // has appended.
        return alertListResult.size();
    }

    /**
     * Caches the row's text views so binding does not search the view tree again for each
     * position.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvNotificationTopic;
        CustomTextView tvNotificationTime;
        CustomTextView tvStatus;

        public CustomViewHolder(View itemView) {
            super(itemView);

            tvNotificationTopic = itemView.findViewById(R.id.tvNotificationTopic);
            tvNotificationTime = itemView.findViewById(R.id.tvNotificationTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
