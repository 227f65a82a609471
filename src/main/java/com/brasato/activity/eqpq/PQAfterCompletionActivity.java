/*
 * Confirmation screen shown after the PQ answers are posted. "Got it" opens PQResultActivity and
 * closes this screen, so back from the results does not return here. The back view just closes it.
 */
package com.brasato.activity.eqpq;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;

public class PQAfterCompletionActivity extends BaseActivity {

    @BindView(R.id.tvGotIt)
    CustomTextView tvGotIt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq_after_completion);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_view_menu)
    void back() {
        finish();
    }

    @OnClick(R.id.tvGotIt)
    void tvGotIt() {
        launchActivity(PQResultActivity.class);
        finish();
    }
}
