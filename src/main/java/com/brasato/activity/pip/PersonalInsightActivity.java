/*
 * Shows the personal insight landing screen and, on every resume, asks ApiManager for a
 * GetEqPqResponse using request code 137. The reply reaches isSuccess, which uses canTakePIT to
 * show either the bottom section or the waiting notice, and uses PITTaken to decide whether the
 * results link appears. ButterKnife-bound click handlers start the question screen, open the
 * results or close the activity. A missing connection and API errors both end in a toast.
 */
package com.brasato.activity.pip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.GetEqPqResponse;
import com.brasato.activity.profilemodules.model.PITResultActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class PersonalInsightActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.tv_detail)
    CustomTextView tv_detail;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tvAfter6Months)
    CustomTextView tvAfter6Months;
    @BindView(R.id.tvResults)
    CustomTextView tvResults;
    /**
     * Built in onCreate with this activity as both context and ResponseInterface, so replies come
     * back to isSuccess and isError; onResume relies on it already being set.
     */
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personel_insight);
        // Must follow setContentView so the @BindView fields can find their views.
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);

        // Passes the "Personal Insight" event name and the stored email, as a user_email
        // attribute, once per creation rather than once per resume.
        AppAWSPinpoint.submitEvent("Personal Insight",
                new Attribute("user_email", UserPreferences.getEmail()));
    }

    @OnClick(R.id.tv_personal_insight)
    void tvPersonalInsightBtnClick() {
        // Calling finish after the launch removes this screen, so Back from the questions does not
        // return here.
        launchActivity(PersonalInsightQuesActivity.class);
        finish();
    }

    /**
     * Joins line_one to line_five into one text, with line_two and line_four bold and clickable
     * and the rest plain. Each range comes from string lengths: with a 10-character line_one and a
     * 6-character line_two, both the bold span and the link cover 10 to 16.
     */
    private void setDetailInsText(TextView textView) {
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

        // Creating a new SpannableStringBuilder object
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.line_one));
        spannableStringBuilder.append(getString(R.string.line_two));
        spannableStringBuilder.setSpan(boldSpan, getResources().getString(R.string.line_one).length(),
                getResources().getString(R.string.line_one).length() + getString(R.string.line_two).length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Computed right after line_two is appended, so the builder length minus line_two's length
        // is where line_two begins.
        spannableStringBuilder.setSpan(
                new CustomClickableSpan() {

                },   // Span to add
                spannableStringBuilder.length() - getString(R.string.line_two).length(), // Start of the span
                spannableStringBuilder.length(),                            // End of the span
                0);                                      // Flags

        spannableStringBuilder.append(getString(R.string.line_three));

        spannableStringBuilder.append(getString(R.string.line_four));
        // The start is the sum of the three line lengths before line_four, the same range the
        // following link derives from the builder length.
        spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), getResources().getString(R.string.line_one).length() +
                        getString(R.string.line_two).length() + getString(R.string.line_three).length(),
                getResources().getString(R.string.line_one).length() + getString(R.string.line_two).length()
                        + getString(R.string.line_three).length() + getString(R.string.line_four).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(
                new CustomClickableSpan() {

                },   // Span to add
                spannableStringBuilder.length() - getString(R.string.line_four).length(), // Start of the span
                spannableStringBuilder.length(),                            // End of the span
                0);                                      // Flags

        spannableStringBuilder.append(getString(R.string.line_five));


        // LinkMovementMethod is what routes taps to the ClickableSpans; without it they only
        // appear styled.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * An inner class, so it can call startActivity and resolve colours through the enclosing
     * activity; both links open the same fixed web page through an ACTION_VIEW intent.
     */
    public class CustomClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://fivethirtyeight.com/features" +
                    "/most-personality-quizzes-are-junk-science-i-found-one-that-isnt"));
            startActivity(i);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after the superclass applies the default link colour and underline, so only the
            // colour changes, to white.
            ds.setColor(ContextCompat.getColor(PersonalInsightActivity.this, R.color.white));

        }
    }

    @OnClick(R.id.back_iv)
    void backPress() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the questions or results refreshes the flags;
        // with no connection nothing is requested and a toast shows instead.
        if (NetworkConnection.getInstance(this).isConnected()) {
            // isSuccess switches on this same code to recognise the reply.
            apiManager.getEqPqResult(137);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int responseCode) {
        switch (responseCode) {
            case 137:
                // The cast holds because, in this class, code 137 is sent only by getEqPqResult.
                GetEqPqResponse responseResult = (GetEqPqResponse) response;
                // canTakePIT picks one of two layouts: bottom section shown and waiting notice
                // hidden, or the reverse.
                if (responseResult.canTakePIT) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    tvAfter6Months.setVisibility(View.GONE);
                } else {
                    rl_bottom.setVisibility(View.GONE);
                    tvAfter6Months.setVisibility(View.VISIBLE);
                }

                // Checked separately from canTakePIT, so the results link can appear with either
                // layout.
                if (responseResult.PITTaken) {
                    tvResults.setVisibility(View.VISIBLE);
                } else {
                    tvResults.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error response, int responseCode) {
        // Shows the server's message for any failing request, whatever the code.
        showMsgToast(response.getMsg());
    }

    @OnClick(R.id.tvResults)
    void showResults() {
        // Unlike the start button, leaves this screen open beneath the results.
        launchActivity(PITResultActivity.class);
    }
}
