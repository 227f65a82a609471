/*
 * Shows a wallet points history, one row per entry, with the entry's message, the date and time it
 * happened, and the point amount. The amount's color depends on whether the points were received.
 * Each of the three parts is written only when its getter returns non-null, so message, time and
 * points are filled in separately. The list is held by reference, and its size gives the row
 * count.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.model.WalletHistoryList;
import com.brasato.custom_views.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.CustomViewHolder> {

    private Context context;
    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    private ArrayList<WalletHistoryList> point_list;

    public WalletHistoryAdapter(Context context, ArrayList<WalletHistoryList> point_list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.point_list = point_list;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.activity_wallet_history_list_item, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {



        if (point_list.get(position).getMessage() != null) {

            holder.points_tv.setText(point_list.get(position).getMessage());

        }

        if (point_list.get(position).getTimeStamp() != null) {

            // The boxed timestamp is unboxed here and formatted as milliseconds since the epoch.
            // It uses the device's default locale and time zone.
            long postTime = point_list.get(position).getTimeStamp();
            String dateFormat = "MMM dd,yyyy";
            // The hh and aa fields give a 12-hour clock with an AM/PM marker. For example,
            // 14:05:09 is shown as 02:05:09 PM, after the date and " at ".
            String timeFormat = "hh:mm:ss aa";

            // A new formatter is built on each bind because SimpleDateFormat is not thread-safe
            // and keeps state between calls.
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            String stringDate = format.format(postTime);

            SimpleDateFormat times = new SimpleDateFormat(timeFormat);
            String stringTime = times.format(postTime);

            holder.time_tv.setText(stringDate + " at " + stringTime);

        }

        if (point_list.get(position).getPoint() != null) {


            // received points are shown in white, spent points in red
            int color = point_list.get(position).getIsReceived() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.red_color2);

            // The value and its heading share one color, so the whole points area reads as
            // received or spent.
            holder.response_points_tv.setTextColor(color);
            holder.points_head_tv.setTextColor(color);

            // The number is shown without a sign, so only the color tells received points from
            // spent ones.
            holder.response_points_tv.setText(String.valueOf(point_list.get(position).getPoint()));

        }

    }


    @Override
    public int getItemCount() {
        return point_list.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.points_tv)
        CustomTextView points_tv;

        @BindView(R.id.time_tv)
        CustomTextView time_tv;

        @BindView(R.id.response_points_tv)
        CustomTextView response_points_tv;

        @BindView(R.id.points_head_tv)
        CustomTextView points_head_tv;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
