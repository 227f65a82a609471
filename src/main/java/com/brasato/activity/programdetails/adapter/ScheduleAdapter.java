/*
 * Shows program dates in a RecyclerView, one row per ProgramDate in list order. Each row shows the
 * formatted date, a start–end time pair filled into the txt_time string resource, and the
 * description. Each holder binds its views through ButterKnife when it is created.
 */
package com.brasato.activity.programdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.programdetails.model.ProgramDate;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.AppUtils;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {


    /**
     * Held by reference, not copied, so it always reflects the caller's list; rows only redraw
     * when the RecyclerView is told of changes.
     */
    private List<ProgramDate> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public ScheduleAdapter(Context context, List<ProgramDate> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the row's layout params.
        View view = mInflater.inflate(R.layout.schedule_lit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDate.setText(AppUtils.formatDate("E, dd MMMM", mData.get(position).getDate()));
        // Start and end times are both formatted with the same "hh:mm aa" pattern and passed as
        // the two format arguments of txt_time, start first.
        holder.tvTime.setText(mContext.getString(R.string.txt_time, AppUtils.formatDate("hh:mm aa", mData.get(position).getStartTime()),
                AppUtils.formatDate("hh:mm aa", mData.get(position).getEndTime())));
        holder.tv_schedule_description.setText(mData.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        CustomTextView tvDate;
        @BindView(R.id.time_tv)
        CustomTextView tvTime;
        @BindView(R.id.tv_schedule_description)
        CustomTextView tv_schedule_description;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields of this holder to views inside the row, so they are ready
            // before the first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
