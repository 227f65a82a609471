/*
 * Tests the profile tab inside HomeActivity. openProfile signs in, builds Home and taps the
 * profile tab. It then waits until the greeting and the completion percentage are filled, and lets
 * pending work settle. The text and visibility helpers look views up through Home's view tree, so
 * the tab's views are found by id. The tests cover what a student and a parent each see, the
 * insight row giving way to grades, each row's target screen, and the invite share with its copy
 * entry.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.StartKit;
import com.brasato.activity.genie_pocket_home.ActivityGenieHome;
import com.brasato.activity.home.CopyToClipboardActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.notify.NotificationActivity2;
import com.brasato.activity.setting.PostActivity;
import com.brasato.activity.setting.SettingActivity;
import com.brasato.modules.forum.activity.ForumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The profile tab, reached from Home's profile tab as a signed-in user opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Robolectric does not start content providers on its own, so the Facebook SDK's init
        // provider is set up by hand before each test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    /** Opens Home signed in and taps the profile tab; waits for the profile, bar and count. */
    private void openProfile(String email, String password) throws Exception {
        Session.signIn(email, password);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.profile_rl).performClick();
        // The greeting starts with Hi only once the profile has loaded, and the percentage stays
        // empty until it is computed, so both are waited for.
        Session.waitFor(() -> text(R.id.user_name_tv).startsWith("Hi") && !text(R.id.tv_percentage).isEmpty());
        Session.settle();
    }

    private String text(int id) {
        TextView view = home.findViewById(id);
        // Returns an empty string for a view not in the tree yet, so waits can poll before the
        // tab's views exist.
        return view == null ? "" : view.getText().toString();
    }

    private int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void aStudentSeesHerPictureNameRowsBadgeCompletionAndAlertCount() throws Exception {
        openProfile("ann@example.com", "Password1!");
        assertEquals("Hi, Ann Lee!", text(R.id.user_name_tv));
        assertEquals(home.getString(R.string.my_parents_guardian), text(R.id.myparentschild_tv));
        // Name, phone, e-mail, birth date, gender, home, school, ethnicity and interests: 9 of 10.
        assertEquals("90% profile completed!", text(R.id.tv_percentage));
        // The unread count is waited for on its own, since openProfile's wait does not cover it.
        Session.waitFor(() -> "1".equals(text(R.id.notification_count_new)));
        assertEquals(View.VISIBLE, visibility(R.id.leadership_rl));
        assertEquals(View.VISIBLE, visibility(R.id.iv_badge));
        assertEquals(View.GONE, visibility(R.id.tv_profile_incomplete));
    }

    @Test
    public void aParentSeesTheParentRowsOnly() throws Exception {
        openProfile("gus@example.com", "Password21!");
        assertEquals("Hi, Gus Park!", text(R.id.user_name_tv));
        assertEquals(home.getString(R.string.my_child), text(R.id.myparentschild_tv));
        // A parent's items: name, photo, phone, e-mail, gender, home; Gus has no photo or home.
        assertEquals("66% profile completed!", text(R.id.tv_percentage));
        for (int id : new int[]{R.id.leadership_rl, R.id.iv_badge, R.id.mybadges_rl, R.id.location_rl}) {
            assertEquals(View.GONE, visibility(id));
        }
    }

    /** The personal-insight row shows until the test is taken; then the grades show. */
    @Test
    public void theInsightRowGivesWayToTheGrades() throws Exception {
        openProfile("hana@example.com", "Password22!");
        Session.waitFor(() -> visibility(R.id.tv_personal_insight) == View.VISIBLE);
        // The grade text stays empty while the test has not been taken.
        assertEquals("", text(R.id.tv_grade));

        PITResultActivityTest.takeInsightTest();
        // Switching to the home tab and back makes the profile tab show the newly posted results.
        home.findViewById(R.id.home_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.profile_rl).performClick();
        // Each of the five grades is preceded by a space, which gives " A B B C C".
        Session.waitFor(() -> " A B B C C".equals(text(R.id.tv_grade)));
        Session.waitFor(() -> visibility(R.id.tv_personal_insight) == View.GONE);
    }

    @Test
    public void eachShownRowOpensItsScreen() throws Exception {
        openProfile("ann@example.com", "Password1!");
        Object[][] rows = {
                {R.id.wallet_rl, MyWalletActivity.class}, {R.id.reward_rl, MyWalletActivity.class},
                {R.id.rl_forum, ForumActivity.class}, {R.id.myinfo_rl, EditProfileActivity.class},
                {R.id.myparentchild_rl, MyParentChildActivity.class}, {R.id.files_rl, AgencyListActivity.class},
                {R.id.post_rl, PostActivity.class}, {R.id.leadership_rl, LeadershipBoardActivity.class},
                {R.id.iv_badge, MyBadgesActivity.class}, {R.id.linked_agency_rl, MyLinkedProvidersActivity.class},
                {R.id.iv_notification, NotificationActivity2.class}, {R.id.rl_genie_pocket, ActivityGenieHome.class}};
        for (Object[] row : rows) {
            // Read and thrown away before each tap, so the check after the tap sees the intent
            // that this tap started.
            Session.lastStarted(home);
            StartKit.tap(home.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), Session.lastStarted(home).getComponent().getClassName());
        }
        StartKit.tap(home.findViewById(R.id.settings_rl));
        Intent settings = Session.lastStarted(home);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Settings is started with the account's verified-email flag, and for this account it is
        // true.
        assertTrue(settings.getBooleanExtra("is_email_verified", false));
    }

    /** Refer and earn: the server's invite link in the share chooser, and its copy entry copies the short link. */
    @Test
    public void inviteSharesTheServersLinkAndCopiesTheShortLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        openProfile("ann@example.com", "Password1!");
        // Throws away anything started while the profile opened, so the chooser is read next.
        Session.lastStarted(home);
        // The reply is dropped within a second of boot (its double-tap guard); a device is up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartKit.tap(home.findViewById(R.id.refer_rl));
        // peek leaves the intent in place, so lastStarted can take it on the next line.
        Session.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = Session.lastStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text starts with the invite link ending in the account's code, then a space and a
        // blank line before the message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://brasato.app.link/app-invite/ANN1234 \n\n"));
        assertEquals("Ann Lee" + home.getString(R.string.invite_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));

        Parcelable[] extra = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // Starting CopyToClipboardActivity with the chooser's first extra entry is what performs
        // the copy.
        Robolectric.buildActivity(CopyToClipboardActivity.class, (Intent) extra[0]).setup();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is a different, shorter one than the link in the shared text, so only
        // its form is checked.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("https://brasato\\.app\\.link/\\w+"));
    }
}
