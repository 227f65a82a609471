/*
 * Shows a menu of personal-profile sections and opens the matching screen when an entry is tapped.
 * onCreate inflates the layout and then calls ButterKnife.bind, which finds the six text views and
 * attaches each @OnClick method; binding must come after setContentView or the views cannot be
 * found. Most entries pass a target activity class to launchActivity from BaseActivity. The school
 * entry builds its own Intent so it can add an extra, and the back view closes the menu.
 */
package com.brasato.activity.personalInsightMenu;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.academicinfo.AcademicInfoActivity;
import com.brasato.activity.eqpq.EQActivity;
import com.brasato.activity.eqpq.PQActivity;
import com.brasato.activity.genie_school.ActivitySchool;
import com.brasato.activity.physicalcharacters.ActivityPhysicalCharacters;
import com.brasato.activity.pip.PersonalInsightActivity;
import com.brasato.custom_views.CustomTextView;

public class PersonalInsightMenuActivity extends BaseActivity {

    @BindView(R.id.tvPersonalInsight)
    CustomTextView tvPersonalInsight;

    @BindView(R.id.tvEqResult)
    CustomTextView tvEqResult;

    @BindView(R.id.tvPqResult)
    CustomTextView tvPqResult;

    @BindView(R.id.tvAcademicInfo)
    CustomTextView tvAcademicInfo;

    @BindView(R.id.tvPhysicalInfo)
    CustomTextView tvPhysicalInfo;

    @BindView(R.id.tvUniversityCollegeSchool)
    CustomTextView tvUniversityCollegeSchool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_insight_menu);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvPersonalInsight)
    public void goToPersonal() {
        launchActivity(PersonalInsightActivity.class);
    }

    @OnClick(R.id.tvEqResult)
    public void goToEqResult() {
        launchActivity(EQActivity.class);
    }

    @OnClick(R.id.tvPqResult)
    public void goToPqResult() {
        launchActivity(PQActivity.class);
    }

    @OnClick(R.id.tvAcademicInfo)
    public void goToAcademicInfo() {
        launchActivity(AcademicInfoActivity.class);
    }


    /**
     * Uses startActivity with an explicit Intent instead of launchActivity so the boolean extra
     * isFirstPoll can be set to true for ActivitySchool.
     */
    @OnClick(R.id.tvUniversityCollegeSchool)
    public void goToSchool() {
        Intent intent = new Intent(this, ActivitySchool.class);
        intent.putExtra("isFirstPoll", true);
        startActivity(intent);
    }

    @OnClick(R.id.tvPhysicalInfo)
    public void goToPhysicalCharacters() {
        launchActivity(ActivityPhysicalCharacters.class);
    }

    /**
     * back_view_menu has a click handler but no field, so only its listener is bound.
     */
    @OnClick(R.id.back_view_menu)
    public void back() {
        finish();
    }
}
