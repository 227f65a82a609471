/*
 * Tests the settings screen and the screens it opens. It covers the notification switch, the
 * pending-request count, e-mail verification, the password change, the web information pages,
 * support mail, navigation rows, posting, check-ins and logout. open builds the settings activity
 * with an e-mail-verified extra. tap advances the main looper before clicking, then returns the
 * intent the screen started. page builds the target screen from that intent and reads the address
 * its WebView last loaded. The server is reset before each test, and each test signs in as the
 * account it needs.
 */
package com.brasato.activity.setting;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.FamilyKit.waitForSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brasato.R;
import com.brasato.activity.changebucket.ChangeBucketActivity;
import com.brasato.activity.linkedprogram.LinkedProgramActivity;
import com.brasato.activity.newsticker.ActivityNewsTicker;
import com.brasato.activity.profilemodules.MyParentChildActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.TestServer;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        // A fresh server keeps one test's changes to passwords, points or settings from reaching
        // another.
        TestServer.fresh();
    }

    /** Opens settings as ProfileFragment does, with the profile's e-mail state. */
    private static SettingActivity open(boolean emailVerified) {
        // The extra is only the starting state: opened with false for an already verified account,
        // a resend still gets the server's "already verified" answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("is_email_verified", emailVerified);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Taps a row and returns the screen it starts; the about/privacy/terms rows ignore taps within a second. */
    private static Intent tap(Activity screen, int id) {
        // Advancing the clock two seconds before every click keeps several taps on one screen, as
        // in theRowsOpenTheirScreens, outside the one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(screen.findViewById(id));
        // Returns null when the click started no screen.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String page(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        // Each page screen must have a WebView with id webview for this lookup to work.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void notificationsTurnOffAndTheServerKeepsIt() throws Exception {
        signIn("ann@example.com", "Password1!");
        // The preference is set before opening, so the switch starts checked.
        UserPreferences.setNotification(true);
        SettingActivity screen = open(true);
        SwitchCompat notifications = screen.findViewById(R.id.switch_noti);
        assertTrue(notifications.isChecked());
        click(notifications);
        // The switch's effect is checked twice: in the local preference and in the server's
        // noti_setting.
        waitFor(() -> !UserPreferences.getNotification());
        assertFalse(notifications.isChecked());
        assertFalse(call("GET", "user/get_profile", null).getAsJsonObject("result").getAsJsonObject("user").get("noti_setting").getAsBoolean());
    }

    @Test
    public void pendingRequestsAreCountedAndAVerifiedEmailIsNotResent() throws Exception {
        signIn("ann@example.com", "Password1!");
        SettingActivity screen = open(false);
        TextView count = screen.findViewById(R.id.notification_count_new);
        waitFor(() -> count.getText().length() > 0);
        // This account has one pending request, shown as a visible "1".
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        click(screen.findViewById(R.id.tv_resend_email_verification));
        waitFor(() -> "Your email address is already verified".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnverifiedEmailGetsANewLink() throws Exception {
        signIn("ben@example.com", "Password2!");
        SettingActivity screen = open(false);
        // This account is unverified, so the verification row is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_verification).getVisibility());
        click(screen.findViewById(R.id.tv_resend_email_verification));
        waitForSnackbar(screen, "A verification link was sent to ben@example.com");
        // After the resend succeeds, the count badge is hidden.
        waitFor(() -> screen.findViewById(R.id.notification_count_new).getVisibility() == View.GONE);

        click(screen.findViewById(R.id.iv_info));
        // Idling lets the popup show before the latest popup window is read.
        shadowOf(Looper.getMainLooper()).idle();
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(tip).contains(screen.getString(R.string.verification_link)));
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOne() throws Exception {
        signIn("ann@example.com", "Password1!");
        // The first attempt uses a wrong current password; the new and confirm fields keep their
        // text for the second attempt.
        Intent next = tap(open(true), R.id.tv_change_password);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.edt_old_password)).setText("Password9!");
        ((TextView) change.findViewById(R.id.edt_password)).setText("NewPassword7!");
        ((TextView) change.findViewById(R.id.edt_confirm_password)).setText("NewPassword7!");
        click(change.findViewById(R.id.save_tv));
        waitForSnackbar(change, "Your current password is incorrect");

        ((TextView) change.findViewById(R.id.edt_old_password)).setText("Password1!");
        click(change.findViewById(R.id.save_tv));
        waitFor(change::isFinishing);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        // The form body is URL-encoded, with %40 for @ and %21 for !.
        assertEquals(1, call("POST", "user/login", "email=ann%40example.com&password=NewPassword7%21").get("sc").getAsInt());
    }

    /** A parent's settings lead to the information pages, support, the family and the other screens. */
    @Test
    public void theRowsOpenTheirScreens() throws Exception {
        signIn("dora@example.com", "Password4!");
        SettingActivity screen = open(true);
        // For the parent account the family row reads "My Teens" and the badges row is hidden.
        assertEquals("My Teens", ((TextView) screen.findViewById(R.id.tv_parent_child)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_badges).getVisibility());

        assertEquals(screen.getString(R.string.about_us_url), page(tap(screen, R.id.tv_about_us), AboutUsActivity.class));
        assertEquals(screen.getString(R.string.privacy_policy_url), page(tap(screen, R.id.tv_privacy_policy), PrivacyPolicyActivity.class));
        // The terms page is compared with a literal address, while the other two use string
        // resources.
        assertEquals("https://www.company.example/terms-of-use/", page(tap(screen, R.id.tv_terms_of_use), TermsOfUseActivity.class));

        Intent support = tap(screen, R.id.tv_support);
        SupportActivity help = Robolectric.buildActivity(SupportActivity.class, support).setup().get();
        Intent mail = tap(help, R.id.tv_contact_us);
        // Contact Us starts a chooser whose EXTRA_INTENT is the ACTION_SEND mail.
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("info@company.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://www.app.example/faq", page(tap(help, R.id.tv_faq), FAQActivity.class));

        // These rows are checked only by the class their intent targets; the screens are not
        // built.
        assertEquals(ActivityNewsTicker.class.getName(), tap(screen, R.id.tv_newsroom).getComponent().getClassName());
        assertEquals(LinkedProgramActivity.class.getName(), tap(screen, R.id.tv_linked_program).getComponent().getClassName());
        assertEquals(ChangeBucketActivity.class.getName(), tap(screen, R.id.tv_bucket_change).getComponent().getClassName());
        assertEquals(CheckInActivity.class.getName(), tap(screen, R.id.tv_check_in).getComponent().getClassName());
        assertEquals(PostActivity.class.getName(), tap(screen, R.id.tv_post).getComponent().getClassName());
        assertEquals(MyParentChildActivity.class.getName(), tap(screen, R.id.rl_parent_child).getComponent().getClassName());
    }

    /** A text post shared on Facebook: the screen shows the server's answer, the sharing points reach the wallet. */
    @Test
    public void aPostIsSharedAndEarnsItsPoints() throws Exception {
        signIn("ann@example.com", "Password1!");
        PostActivity post = Robolectric.buildActivity(PostActivity.class, tap(open(true), R.id.tv_post)).setup().get();
        ((TextView) post.findViewById(R.id.edt_post)).setText("Our team won today!");
        click(post.findViewById(R.id.cb_facebook));
        click(post.findViewById(R.id.tv_share));
        waitFor(post::isFinishing);
        assertEquals("Your post was shared on Facebook", ShadowToast.getTextOfLatestToast());
        // The point total is read from the server, not from the screen.
        assertEquals(125, call("POST", "user/getTotalPoint", "").getAsJsonObject("result").get("Total_Coin").getAsInt());
    }

    /** The check-ins row lists the programs the user has checked in at. */
    @Test
    public void checkInsListThePlacesCheckedIn() throws Exception {
        signIn("ann@example.com", "Password1!");
        Intent intent = tap(open(true), R.id.tv_check_in);
        CheckInActivity checkIns = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        // Waits until some text under the list contains the checked-in program's name; the
        // empty-list message is then hidden.
        waitFor(() -> texts(checkIns.findViewById(R.id.rv_program)).contains("Robotics Club"));
        assertEquals(View.GONE, checkIns.findViewById(R.id.no_data_found_tv).getVisibility());
    }

    @Test
    public void logOutClearsTheSessionAndOpensSignIn() throws Exception {
        signIn("ann@example.com", "Password1!");
        SettingActivity screen = open(true);
        // Advancing the clock first keeps this click out of the one-second guard, as in tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(screen.findViewById(R.id.tv_logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The logout only happens after the confirmation dialog's positive button is pressed.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling runs the queued logout work before the session and the started screen are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserPreferences.isLogin());
        assertEquals(SigninActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
