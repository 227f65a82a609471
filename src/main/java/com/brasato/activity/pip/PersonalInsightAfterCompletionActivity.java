/*
 * Completion screen that PersonalInsightQuesActivity opens after a successful submission. The
 * got-it button replaces it with PITResultActivity, and the back control just closes it.
 */
package com.brasato.activity.pip;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.PITResultActivity;
import com.brasato.custom_views.CustomTextView;

public class PersonalInsightAfterCompletionActivity extends BaseActivity {

    @BindView(R.id.tvGotIt)
    CustomTextView tvGotIt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_insight_after_completion);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.back_view_menu)
    void back() {
        finish();
    }

    @OnClick(R.id.tvGotIt)
    void tvGotIt() {
        // Calling finish after the launch means Back from the results skips this screen.
        launchActivity(PITResultActivity.class);
        finish();
    }


}
