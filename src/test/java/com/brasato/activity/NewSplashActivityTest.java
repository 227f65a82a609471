/*
 * Checks where the manifest's launcher screen routes for each mix of the stored login and
 * first-run flags and the link it was opened with. Each test sets UserPreferences before building
 * the screen, because the route is read from them at start. route() opens the launcher with the
 * link as intent data, lets the main looper run delayed work, then pops the one screen it started;
 * Branch links go through StartKit.opened, which keeps polling instead.
 */
package com.brasato.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brasato.StartKit;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.set_password.SetPasswordActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.activity.terms_conditions.RequiredTermsActivity;
import com.brasato.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewSplashActivityTest {

    /** Starts the manifest's launcher with the given link and returns the screen it routes to. */
    private Intent route(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Pins the test to the manifest's MAIN/LAUNCHER entry, so a launcher change fails here
        // rather than routing silently elsewhere.
        assertEquals(NewSplashActivity.class.getName(), launch.getComponent().getClassName());
        launch.setData(link);
        Robolectric.buildActivity(NewSplashActivity.class, launch).setup();
        // Advances the paused main looper six seconds, so work the splash posts with a delay up to
        // that length runs before the started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Pops the next started intent off the application's queue; null means the splash routed
        // nowhere within the six seconds.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstRunOpensTheTerms() {
        UserPreferences.setLogin(false);
        UserPreferences.setUserFirstTime(true);
        assertEquals(RequiredTermsActivity.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void signedOutOpensSignUp() {
        UserPreferences.setLogin(false);
        UserPreferences.setUserFirstTime(false);
        assertEquals(SignUpActivity1.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void signedInOpensHome() {
        UserPreferences.setLogin(true);
        Intent next = route(null);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Also builds Home from the routed intent, so a crash on what the splash passed along
        // fails this test.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void inviteLinkTakesTheCodeToSignUp() {
        UserPreferences.setLogin(false);
        Intent next = route(Uri.parse("https://brasato.app.link/app-invite/abc123"));
        assertEquals(SignUpActivity1.class.getName(), next.getComponent().getClassName());
        // The last path segment of the invite link travels to sign-up as the referral code extra.
        assertEquals("abc123", next.getStringExtra("referralCode"));
    }

    @Test
    public void programShareLinkOpensTheProgramWhenSignedInElseSignIn() {
        UserPreferences.setLogin(true);
        Intent next = route(Uri.parse("https://brasato.app.link/program-share/p2"));
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        // The program id rides in the same referralCode extra as invite codes.
        assertEquals("p2", next.getStringExtra("referralCode"));

        // The first intent was already popped, so this second route reads only the new start.
        UserPreferences.setLogin(false);
        next = route(Uri.parse("https://brasato.app.link/program-share/p2"));
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void setPasswordLinkOpensSetPasswordWithTheLinkIdAndTheLoginState() {
        UserPreferences.setLogin(false);
        Intent next = route(Uri.parse("https://brasato.app.link/set-password/c0ffee"));
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c0ffee", next.getStringExtra("referralCode"));
        // login_status is "notLogin" when signed out and "login" when signed in, as both routes
        // below check.
        assertEquals("notLogin", next.getStringExtra("login_status"));

        UserPreferences.setLogin(true);
        assertEquals("login", route(Uri.parse("https://brasato.app.link/set-password/c0ffee")).getStringExtra("login_status"));
    }

    /**
     * A link without a known path is left to the Branch listener, which routes a bare app link.
     * Branch answers from its own thread (here: that its server is out of reach), so this waits.
     */
    @Test
    public void bareAppLinkOpensSignInOrHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://brasato.app.link"));
        UserPreferences.setLogin(false);
        Robolectric.buildActivity(NewSplashActivity.class, link).setup();
        StartKit.opened(SigninActivity.class);
        // opened() popped the first start, so the second screen's start is checked by itself.
        UserPreferences.setLogin(true);
        Robolectric.buildActivity(NewSplashActivity.class, link).setup();
        StartKit.opened(HomeActivity.class);
    }
}
