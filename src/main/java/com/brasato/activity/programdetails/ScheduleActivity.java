/*
 * Shows one program's schedule. The program and agency names come from the launching intent's
 * extras, and the JSON list of dates in the "schedule" extra is parsed and shown in a RecyclerView
 * through ScheduleAdapter. When that list is empty or cannot be read, the screen falls back to the
 * start and end date and time extras. It formats whatever is present into one date line and one
 * time line, or shows a no-schedule message naming the agency if none are set.
 */
package com.brasato.activity.programdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.programdetails.adapter.ScheduleAdapter;
import com.brasato.activity.programdetails.model.ProgramDate;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.AppUtils;
import com.brasato.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.agency_name_tv)
    CustomTextView tvAgencyName;
    @BindView(R.id.program_tittle_tv)
    CustomTextView tvProgramTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date_time)
    LinearLayout mlDtTm;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Replaced by the parsed list in onCreate, and stays empty when the activity has no extras.
     */
    private List<ProgramDate> programDates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Binding must follow setContentView and come before any view field is used.
        ButterKnife.bind(this);
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // Without extras nothing is filled in, so the screen keeps only what the layout defines.
        if (bundle == null)
        {
            return;
        }
        String schedule = bundle.getString("schedule");
        String programName = bundle.getString("PROGRAM_NAME");
        String agencyName = bundle.getString("AGENCY_NAME");
        tvProgramTitle.setText(programName);
        tvAgencyName.setText(agencyName);

        // TypeToken keeps the generic element type, so Gson builds ProgramDate objects rather than
        // untyped maps.
        Type type = new TypeToken<List<ProgramDate>>(){}.getType();
        programDates  = (List<ProgramDate>) GsonUtils.parseJson(schedule, type);
        if (programDates != null && programDates.size() > 0)
        {
            init();
        }
        else
        {
            // Each value defaults to 0 when its extra is absent, and 0 means not set.
            long startDate = bundle.getLong("start_date", 0);
            long startTime = bundle.getLong("start_time", 0);
            long endDate = bundle.getLong("end_date", 0);
            long endTime = bundle.getLong("end_time", 0);
            String sDate = "";
            String sTime = "";

            if (startDate != 0)
            {
                sDate = AppUtils.convertDateFormat("MMMM dd, yyyy", startDate);
                // An end date counts only with a start date: start alone gives "start", both give
                // "start - end", and end alone shows nothing.
                if (endDate != 0)
                {
                    sDate = sDate + " - " + AppUtils.convertDateFormat("MMMM dd, yyyy", endDate);
                }
                tvDate.setText(sDate);
            }

            if (startTime != 0)
            {
                sTime = AppUtils.convertDateFormat("hh : mm a", startTime);
                if (endTime != 0)
                {
                    sTime = sTime + " - " + AppUtils.convertDateFormat("hh : mm a", endTime);
                }
                tvTime.setText(sTime);
            }

            // The message appears only when neither line was built. Otherwise the date and time
            // row is shown, even if one of its texts was left unset.
            if (TextUtils.isEmpty(sDate) && TextUtils.isEmpty(sTime))
            {
                tvNoData.setText(getString(R.string.txt_no_schedule_premium, agencyName));
                tvNoData.setVisibility(View.VISIBLE);
            }
            else
            {
                mlDtTm.setVisibility(View.VISIBLE);
            }
        }
    }

    private void init()
    {
        // A vertical linear layout lists one schedule entry per row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (programDates != null)
        scheduleAdapter = new ScheduleAdapter(this, programDates);
        recyclerView.setAdapter(scheduleAdapter);
    }

    @OnClick(R.id.back_view)
    void onBackClick()
    {
        finish();
    }

}
