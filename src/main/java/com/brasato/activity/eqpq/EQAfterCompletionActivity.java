/*
 * Confirmation screen opened after the EQ answers are posted. "Got it" opens the result screen and
 * closes this one, while the back control only closes it.
 */
package com.brasato.activity.eqpq;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;

public class EQAfterCompletionActivity extends BaseActivity {
    @BindView(R.id.tvGotIt)
    CustomTextView tvGotIt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_after_completion);
        ButterKnife.bind(this);
    }
    @OnClick(R.id.back_view_menu)
    void back(){
        finish();
    }

    @OnClick(R.id.tvGotIt)
    void tvGotIt(){
        launchActivity(EQResultActivity.class);
        // Finishing here removes this screen, so pressing back on the result screen does not
        // return to it.
        finish();
    }
}
