/*
 * Shows enrolled programs by name, one AgencyEnrolledProgram per item_agency_program_name row. For
 * role 2, each row adds a progress-report link that opens ChildProgressReportActivity for that
 * program.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.childprogress.ChildProgressReportActivity;
import com.brasato.activity.profilemodules.model.AgencyEnrolledProgram;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;

import java.util.ArrayList;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<AgencyEnrolledProgram> programList;


    public ProgramListAdapter(Context context, ArrayList<AgencyEnrolledProgram> programList) {
        this.context = context;
        this.programList = programList;
    }


    @Override
    public ProgramListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agency_program_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgramListAdapter.ViewHolder holder, int position) {
        String programName = programList.get(position).getProgramName();
        holder.tv_agency_program_name.setText(programName);
        // Visibility is set in both branches, so a recycled row never keeps a link left over from
        // a different role.
        if (UserPreferences.getPersonRole() == 2) {
            holder.tvProgressReport.setVisibility(View.VISIBLE);
        } else {
            holder.tvProgressReport.setVisibility(View.GONE);
        }
        // The listener is attached for every role but acts only if the role is 2 at click time.
        // This matches the visibility set above.
        holder.tvProgressReport.setOnClickListener(view -> {
            if (UserPreferences.getPersonRole() == 2) {
                Intent intent = new Intent(context, ChildProgressReportActivity.class);
                // Sends the program's id and name under the keys program_id and PROGRAM_NAME.
                intent.putExtra("program_id", programList.get(position).getId());
                intent.putExtra("PROGRAM_NAME", programList.get(position).getProgramName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // programList must be non-null, or this throws.
        return programList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agency_program_name)
        CustomTextView tv_agency_program_name;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.tvProgressReport)
        CustomTextView tvProgressReport;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
