/*
 * Lists reports as rows of four icons. Tapping the report icon opens VideoPlayerActivity with the
 * report's URL. The other three icons pass the tapped view and the row position to the
 * ItemClickListener given to the constructor.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.VideoPlayerActivity;
import com.brasato.activity.profilemodules.model.Report;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Report> reportList;
    /**
     * Receives the taps on the three non-view icons; the third argument is always 0 here.
     */
    private ItemClickListener itemClickListener;

    public ReportAdapter(Context context, ArrayList<Report> reportList, ItemClickListener itemClickListener) {
        this.context = context;
        this.reportList = reportList;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL is read once at bind and captured by the lambda, so a later change to the Report
        // reaches the click only after the row rebinds.
        String url = reportList.get(position).getUrl();
        holder.iv_reports.setOnClickListener(view -> {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // Sent under the key pdf_url.
            intent.putExtra("pdf_url", url);
            context.startActivity(intent);
        });

        holder.iv_reports_download.setOnClickListener(v -> {
            // The tapped view itself goes to the listener, which is how it can tell this action
            // from the other two. The position is the one captured at bind.
            itemClickListener.onItemClickListener(holder.iv_reports_download, position, 0);
        });

        holder.iv_reports_dropbox.setOnClickListener(v -> {
            itemClickListener.onItemClickListener(holder.iv_reports_dropbox, position, 0);
        });

        holder.iv_drive_report.setOnClickListener(v -> {
            itemClickListener.onItemClickListener(holder.iv_drive_report, position, 0);
        });
    }

    @Override
    public int getItemCount() {
        // reportList must be non-null, or this throws.
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reports)
        ImageView iv_reports;

        @BindView(R.id.iv_reports_download)
        ImageView iv_reports_download;

        @BindView(R.id.iv_reports_dropbox)
        ImageView iv_reports_dropbox;

        @BindView(R.id.iv_drive_report)
        ImageView iv_drive_report;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
