/*
 * Feeds a RecyclerView with one row per progress report. Each row shows the month and the year
 * after their label strings, and a generated-on time formatted by AppUtils.formatDate. Its
 * download icon passes the clicked view and row position to the supplied ClickListener. The
 * adapter reads the list it was given on every bind and every count.
 */
package com.brasato.activity.childprogress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.cardlist.ClickListener;
import com.brasato.activity.childprogress.model.ReportList;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.AppUtils;

import java.util.ArrayList;

public class AdapterReports extends RecyclerView.Adapter<AdapterReports.ReportViewHolder> {

    public static class ReportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvReportName)
        CustomTextView tvReportName;

        @BindView(R.id.tvReportMonth)
        CustomTextView tvReportMonth;

        @BindView(R.id.tvReportYear)
        CustomTextView tvReportYear;

        @BindView(R.id.tvGeneratedOn)
        CustomTextView tvGeneratedOn;

        @BindView(R.id.iv_reports_download)
        ImageView iv_reports_download;


        public ReportViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; without this call they stay null and
            // binding a row would throw.
            ButterKnife.bind(this, view);
        }
    }

    Context context;
    ArrayList<ReportList> reportList;
    ClickListener clickListener;

    public AdapterReports(Context context, ArrayList<ReportList> reportList, ClickListener clickListener) {
        this.context = context;
        this.reportList = reportList;
        this.clickListener = clickListener;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but without attaching lets the row use the RecyclerView's layout
        // params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_progress_reports, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        ReportList report_map = reportList.get(position);

        // Each line is a label string from resources, then one space, then the raw value from the
        // report.
        String month = context.getString(R.string.month_report) + " " + report_map.month;
        holder.tvReportMonth.setText(month);

        String year = context.getString(R.string.month_year) + " " + report_map.year;
        holder.tvReportYear.setText(year);

        // The pattern asks for day/month/year order and a 12-hour clock (hh) with an AM/PM marker
        // (a), not a 24-hour time.
        String date_txt = AppUtils.formatDate("dd/MM/yyyy hh:mm:ss a", report_map.createdAt);

        String generate = context.getString(R.string.Generated_on) + " " + date_txt;
        holder.tvGeneratedOn.setText(generate);

        // The position is captured at bind time and is the index the listener receives for this
        // row's download tap.
        holder.iv_reports_download.setOnClickListener(v -> clickListener.ClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }
}
