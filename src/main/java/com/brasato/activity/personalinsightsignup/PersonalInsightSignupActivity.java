/*
 * Offers the same profile sections as a step after signing up, each opened through launchActivity,
 * plus a save button that completes sign-up. ButterKnife.bind in onCreate attaches the click
 * handlers; the activity keeps no view fields.
 */
package com.brasato.activity.personalinsightsignup;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.academicinfo.AcademicInfoActivity;
import com.brasato.activity.eqpq.EQActivity;
import com.brasato.activity.eqpq.PQActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.physicalcharacters.ActivityPhysicalCharacters;
import com.brasato.activity.pip.PersonalInsightActivity;
import com.brasato.database.UserPreferences;

public class PersonalInsightSignupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_insight_signup);
        ButterKnife.bind(this);
    }

    /**
     * Only defers to BaseActivity; nothing here is refreshed on return from a section screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    @OnClick(R.id.tvPhysicalInfo)
    public void goToPhysicalCharacters() {
        launchActivity(ActivityPhysicalCharacters.class);
    }


    /**
     * Sets the login flag through UserPreferences before starting HomeActivity. finish runs last,
     * so this screen leaves the back stack and back navigation from home does not return to it.
     */
    @OnClick(R.id.save_btn)
    public void saveBtn() {
        UserPreferences.setLogin(true);
        launchActivity(HomeActivity.class);
        finish();
    }
}
