/*
 * Runs the settings screen. It shows or hides menu entries based on the user's role and
 * email-verification flag, and opens a screen for each menu item. The notification switch sends
 * its new state to the server through apiManager with request code 50. isSuccess and isError route
 * each reply by request code, updating the switch, the stored preference, the unread-count badge
 * or a snackbar. The restoringNoti flag keeps programmatic resets of the switch from sending
 * requests of their own. Each onResume builds apiManager2 and asks for the notification count when
 * the device is online and the user is logged in.
 */
package com.brasato.activity.setting;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.changebucket.ChangeBucketActivity;
import com.brasato.activity.home.model.CountResult;
import com.brasato.activity.home.model.MessageResponse;
import com.brasato.activity.linkedprogram.LinkedProgramActivity;
import com.brasato.activity.newsticker.ActivityNewsTicker;
import com.brasato.activity.personalInsightMenu.PersonalInsightMenuActivity;
import com.brasato.activity.profilemodules.ChildTranscript;
import com.brasato.activity.profilemodules.MyBadgesActivity;
import com.brasato.activity.profilemodules.MyParentChildActivity;
import com.brasato.activity.profilemodules.RewardsCenterActivity;
import com.brasato.activity.profilemodules.SavedPlacesActivity;
import com.brasato.activity.setting.model.AppInvite;
import com.brasato.activity.setting.model.AppInviteResult;
import com.brasato.activity.setting.model.NotifySetting;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;
import com.tooltip.Tooltip;

import org.json.JSONException;

public class SettingActivity extends BaseActivity implements ResponseInterface, ApiResponseInterface {

    @BindView(R.id.switch_noti)
    SwitchCompat switch_noti;
    @BindView(R.id.rl_snack)
    RelativeLayout rlSnack;
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;
    @BindView(R.id.tv_resend_email_verification)
    CustomTextView tvResendEmailVerification;
    @BindView(R.id.notification_count_new)
    CustomTextView notificationCountNew;
    @BindView(R.id.ivPersonalInsight)
    ImageView ivPersonalInsight;
    @BindView(R.id.tvPersonalInsight)
    CustomTextView tvPersonalInsight;
    @BindView(R.id.rl_parent_child)
    RelativeLayout rlParentChild;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_saved_locations)
    CustomTextView tv_saved_locations;
    @BindView(R.id.tv_rewards)
    CustomTextView tv_rewards;
    @BindView(R.id.tvRateUs)
    CustomTextView tvRateUs;
    @BindView(R.id.tv_parent_child)
    CustomTextView tv_parent_child;
    @BindView(R.id.tv_badges)
    CustomTextView tv_badges;
    @BindView(R.id.tv_buy_transcript)
    CustomTextView tv_buy_transcript;
    @BindView(R.id.tv_linked_program)
    CustomTextView tvLinkedProgram;

    /**
     * The two managers are built with different callback interfaces. apiManager (from init)
     * reports through ResponseInterface, and apiManager2 (from onResume) through
     * ApiResponseInterface.
     */
    private ApiManager apiManager, apiManager2;
    /**
     * One timestamp is shared by the About, Privacy, Terms and Logout handlers. A tap on any of
     * them within 1000 ms of the last recorded tap is ignored.
     */
    private long mLastClickTime = 0;
    private Boolean resendEmailVerification;
    /**
     * Stays true only while restoreNotificationSwitch sets the switch, so the change listener can
     * tell a reset from a user toggle.
     */
    private boolean restoringNoti = false;

    @OnClick(R.id.iv_back)
    void finishAct() {
        finish();
    }

    @OnClick(R.id.ivPersonalInsight)
    void personalInsight() {

        launchActivity(PersonalInsightMenuActivity.class);
    }

    @OnClick(R.id.tvRateUs)
    void rateUs() {
        launchMarket();
    }

    @OnClick(R.id.tv_linked_program)
    void tvLinkedProgram() {
        launchActivity(LinkedProgramActivity.class);
    }

    @OnClick(R.id.iv_info)
    void ivInfo() {
        showTip(ivInfo);
    }

    @OnClick(R.id.tv_resend_email_verification)
    void tvResendEmailVerification() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Request code 183 is the value isSuccess checks before showing the server's message
            // in the snackbar.
            apiManager.resendEmailVerification(183);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    private void init() {
        // A missing extra defaults to false, so without it the resend link and verification banner
        // are shown.
        resendEmailVerification = getIntent().getBooleanExtra("is_email_verified", false);
        if (resendEmailVerification) {
            tvResendEmailVerification.setVisibility(View.GONE);
            rlVerification.setVisibility(View.GONE);
        } else {
            tvResendEmailVerification.setVisibility(View.VISIBLE);
            rlVerification.setVisibility(View.VISIBLE);
        }
        // Created in init, after ButterKnife.bind, so it exists before any click handler or switch
        // listener can use it. The cast picks which callback interface the manager reports to.
        apiManager = new ApiManager(this, (ResponseInterface) this);
        if (UserPreferences.getNotification()) {
            switch_noti.setChecked(true);
        } else {
            switch_noti.setChecked(false);
        }

        // Role 2 gets the personal-insight, badge, transcript, reward and saved-location entries,
        // and a parents/guardians label. Every other role hides them and sees "My Teens".
        if (UserPreferences.getPersonRole() == 2) {
            tvPersonalInsight.setVisibility(View.VISIBLE);
            ivPersonalInsight.setVisibility(View.VISIBLE);
            tv_parent_child.setText("My Parents / Guardians");
            tv_badges.setVisibility(View.VISIBLE);
            tv_buy_transcript.setVisibility(View.VISIBLE);
            tv_rewards.setVisibility(View.VISIBLE);
            tv_saved_locations.setVisibility(View.VISIBLE);

        } else {
            tvPersonalInsight.setVisibility(View.GONE);
            ivPersonalInsight.setVisibility(View.GONE);
            tv_parent_child.setText("My Teens");
            tv_badges.setVisibility(View.GONE);
            tv_buy_transcript.setVisibility(View.GONE);
            tv_rewards.setVisibility(View.GONE);
            tv_saved_locations.setVisibility(View.GONE);
        }

        // Attached only after the switch has been set from the stored preference, so that initial
        // setChecked does not send a request.
        switch_noti.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (restoringNoti) {
                return;
            }
            if (NetworkConnection.getInstance(SettingActivity.this).isConnected()) {
                // By now the switch already shows the new state. The server reply under code 50
                // then sets the final value, and an error reverts it.
                apiManager.changeNotification(isChecked, 50);
            } else {
                showMsgToast(R.string.network_connection_failed);
                // Offline toggles are undone right away, so the switch keeps matching the stored
                // preference.
                restoreNotificationSwitch();
            }
        });
    }

    private void restoreNotificationSwitch() {
        // setChecked calls the listener synchronously when the state changes. Setting the flag
        // around it makes the listener return early instead of sending code 50 again.
        restoringNoti = true;
        switch_noti.setChecked(UserPreferences.getNotification());
        restoringNoti = false;
    }

    private void launchMarket() {
        // Builds a store deep link from this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_post)
    public void onPostClick() {
        launchActivity(PostActivity.class);
    }

    @OnClick(R.id.tv_saved_locations)
    public void savedLocations() {
        launchActivity(SavedPlacesActivity.class);
    }

    @OnClick(R.id.tv_buy_transcript)
    public void buyTranscript() {
        launchActivity(ChildTranscript.class);
    }

    @OnClick(R.id.tv_rewards)
    public void rewards() {
        launchActivity(RewardsCenterActivity.class);
    }

    @OnClick(R.id.tv_parent_child)
    public void childParent() {
        launchActivity(MyParentChildActivity.class);
    }

    @OnClick(R.id.tv_check_in)
    public void onCheckInClick() {
        launchActivity(CheckInActivity.class);
    }

    @OnClick(R.id.tv_badges)
    public void badges() {
        launchActivity(MyBadgesActivity.class);
    }

    @OnClick(R.id.tv_change_pwd)
    public void onChangePwdClick() {
        launchActivity(ChangePasswordActivity.class);
    }

    @OnClick(R.id.tv_about_us)
    void onAboutUsClick() {
        // Example: a tap at 5000 ms records 5000. A tap on Privacy at 5600 ms gives 600 < 1000 and
        // is dropped, while one at 6100 ms gives 1100 and opens.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        launchActivity(AboutUsActivity.class);
    }

    @OnClick(R.id.tv_privacy_policy)
    void onPrivacyPolicyClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        launchActivity(PrivacyPolicyActivity.class);
    }

    @OnClick(R.id.tv_terms_of_use)
    void onTermsOfUseClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        launchActivity(TermsOfUseActivity.class);
    }

    @OnClick(R.id.tv_logout)
    void onLogoutClick() {
        // Only checks the shared timestamp. A tap passes here if no debounced item was opened in
        // the last second, and then the confirmation dialog is shown.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        logOut();
    }

    @OnClick(R.id.tv_bucket_change)
    void bucketChange() {
        launchActivity(ChangeBucketActivity.class);
    }

    @OnClick(R.id.tv_news_room)
    void newsRoom() {
        launchActivity(ActivityNewsTicker.class);
    }

    @OnClick(R.id.tv_support)
    void support() {
        launchActivity(SupportActivity.class);
    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 23) {
            AppInvite appInvite = ((AppInviteResult) response).getAppInvite();
            String appLink = appInvite.getLink();
            // When the link is null, no share sheet is opened at all.
            if (appInvite.getLink() != null) {

                // Rewrites the part of the server link named by one string resource into the text
                // of another before it is shared.
                appLink = appLink.replace(getString(R.string.invite_replace_target), getString(R.string.invite_replace_replacement));
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // The subject uses the user's full name plus a suffix when a name is stored, and a
                // generic invite title when it is not.
                String subject = !TextUtils.isEmpty(UserPreferences.getFullName()) ? UserPreferences.getFullName() + getString(R.string.invite_subject) : getString(R.string.invite_Brasato_App);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                String invite_body_text = appLink + " \n\n" + getString(R.string.invite_body_line) + "\n" + getString(R.string.invite_body_line_last);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, invite_body_text);
                startActivity(Intent.createChooser(emailIntent, ""));
            }
        } else if (requestCode == 50) {
            // The server's value becomes the switch state. If it equals the current state,
            // setChecked does not notify the listener, so no new request is sent.
            switch_noti.setChecked(((NotifySetting) response).getNoti_setting());
            // Stored so that later resets through restoreNotificationSwitch fall back to the value
            // the server confirmed.
            UserPreferences.setNotification(((NotifySetting) response).getNoti_setting());
        } else if (requestCode == 110) {
            CountResult result = (CountResult) response;
            int count = result.getResult().getCount();
            // A count of 0 hides the badge, and any other value is shown as text, for example 3
            // shows "3".
            if (count != 0) {
                notificationCountNew.setVisibility(View.VISIBLE);
                notificationCountNew.setText("" + result.getResult().getCount());
            } else {
                notificationCountNew.setVisibility(View.GONE);
            }
        } else if (requestCode == 183) {
            MessageResponse response1 = (MessageResponse) response;
            CustomSnackbar.showToast(rlSnack, response1.getMessage());
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Every error shows its message. Only a failed notification change (code 50) also puts the
        // switch back to the stored value.
        showMsgToast(error.getMsg());
        if (requestCode == 50) {
            restoreNotificationSwitch();
        }
    }


    public void logOut() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Confirm");
        adb.setMessage(R.string.sure_logout);
        // The sign-in screen is launched before finishAffinity closes this task's activities, so
        // the user lands on sign-in rather than an empty task. Preferences are cleared first, with
        // the first-time flag set to false.
        adb.setPositiveButton("YES", (dialog, which) -> {
            UserPreferences.logout();
            UserPreferences.setUserFirstTime(false);
            launchActivityTopFlags(SigninActivity.class);
            finishAffinity();
            dialog.dismiss();
        });
        // Declining only closes the dialog and leaves the session as it was.
        adb.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
        AlertDialog ad = adb.create();
        ad.show();
    }

    /**
     * Shows the verification-link hint above the given view. A tap on the tooltip does not close
     * it, and it can be cancelled.
     */
    void showTip(View v) {
        new Tooltip.Builder(v, R.style.Tooltip2)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setGravity(Gravity.TOP)
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setText(getResources().getString(R.string.verification_link))
                .setTextColor(getResources().getColor(R.color.blue_color7))
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come before init, because init reads and changes the bound views and the
        // switch.
        ButterKnife.bind(this);
        init();
        // Records a settings-opened analytics event tagged with the stored user email.
        AppAWSPinpoint.submitEvent("Settings Tapped", new Attribute("user_email", UserPreferences.getEmail()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so the unread count is requested again each time the screen
        // comes back into view. isSuccess handles a CountResult under code 110 to update the
        // badge.
        apiManager2 = new ApiManager(SettingActivity.this, (ApiResponseInterface) SettingActivity.this);
        if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
            if (UserPreferences.isLogin())
                apiManager2.getNotificationCount();
        } else {
            Toast.makeText(getApplicationContext(), "Please check network connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isError(int errorCode, Object errorMsg, int requestCode) throws JSONException {

    }
}
