/*
 * Gate screen that makes the user accept the terms before sign-up. The checkbox listener enables
 * the done button and swaps its background. The done handler checks the box again, sets the
 * first-time flag in UserPreferences to false, opens SignUpActivity1 and finishes. setTermsOfUser
 * turns two ranges of the agreement text into links that open the terms-of-use and privacy-policy
 * screens, each with a boolean extra set to true.
 */
package com.brasato.activity.terms_conditions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.setting.PrivacyPolicyActivity;
import com.brasato.activity.setting.TermsOfUseActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.utils.CustomSnackbar;

public class RequiredTermsActivity extends BaseActivity {

    @BindView(R.id.tv_terms)
    CustomTextView tvTerms;
    @BindView(R.id.cb_terms)
    CheckBox cbTerms;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_done)
    CustomTextView done_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_terms);
        ButterKnife.bind(this);
        setTermsOfUser();
        // Until the box is first toggled, the button keeps whatever state the layout gives it,
        // which is why checkTerms tests the box again instead of trusting the button.
        cbTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    done_btn.setEnabled(true);
                    done_btn.setBackground(ContextCompat.getDrawable(RequiredTermsActivity.this, R.drawable.round_corner1));
                } else {
                    done_btn.setEnabled(false);
                    done_btn.setBackground(ContextCompat.getDrawable(RequiredTermsActivity.this, R.drawable.rounded_corner_faded));
                }
            }
        });
    }

    /**
     * Runs through the debounced listener that the binding class attaches to tv_done. The snackbar
     * branch is reached only if the button can be clicked while the box is unchecked.
     */
    @OnClick(R.id.tv_done)
    void checkTerms() {
        if (cbTerms.isChecked()) {
            UserPreferences.setUserFirstTime(false);
            launchActivity(SignUpActivity1.class);
            // finish() drops this screen from the back stack, so Back from SignUpActivity1 does
            // not return here.
            finish();
        } else {
            CustomSnackbar.showLongToast(rlMain, R.string.check_privacy_policy);
        }


    }

    /**
     * Builds the agreement text with two clickable, white, underlined ranges; each range's
     * ClickableSpan opens its own screen with its own extra.
     */
    private void setTermsOfUser() {
        SpannableString ss = new SpannableString(getResources().getString(R.string.i_agree_to_the_terms_of_use_and_privacy_policy));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RequiredTermsActivity.this, TermsOfUseActivity.class);
                intent.putExtra("isTermsAndCondition", true);
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RequiredTermsActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("isPrivacyPolicy",true);
                startActivity(intent);
            }
        };

        // The offsets are fixed character positions in the string resource, and the end is
        // exclusive, so 15 to 27 covers 12 characters and 32 to 46 covers 14. Rewording or
        // translating the resource moves the link text away from these ranges, and an end past the
        // string's length makes setSpan throw.
        ss.setSpan(clickableSpan, 15, 27, 0);
        ss.setSpan(clickableSpan1, 32, 46, 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 15, 27, 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 32, 46, 0);
        ss.setSpan(new UnderlineSpan(), 32, 46, 0);
        ss.setSpan(new UnderlineSpan(), 15, 27, 0);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(ss, TextView.BufferType.SPANNABLE);
        tvTerms.setSelected(true);
    }
}
