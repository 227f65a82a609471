/*
 * Tests SplashActivity's routing after its delay: the walkthrough until it is completed, then
 * sign-in or Home by the login flag, and an invite link that carries a referral code to the first
 * sign-up screen. Before each test the package gets a signature, as an installed app has one.
 */
package com.brasato.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;

import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.database.UserPreferences;
import com.brasato.modules.walkthrough.WalkthroughActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The older splash: the walkthrough first, then sign-in or Home; links as in NewSplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** An installed app is signed; the splash logs the certificate's hash. */
    @Before
    public void signTheApp() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The splash reads the app's signatures at start, so the package is given one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(app).signatures = new Signature[]{new Signature("0badc0de")};
    }

    /**
     * Starts the splash with an optional link, waits out its delay, and returns the one screen it
     * started.
     */
    private Intent route(Uri link) {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        // Five seconds of main-looper time covers the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A second started screen fails the test, so each route opens exactly one.
        assertEquals("a second screen was started", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return next;
    }

    @Test
    public void opensTheWalkthroughUntilItIsDoneThenSignInOrHome() {
        UserPreferences.setWalkThrough_Completed(false);
        UserPreferences.setLogin(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // At 4900 ms nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The next 100 ms reach 5000 ms, when the walkthrough opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(WalkthroughActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UserPreferences.setWalkThrough_Completed(true);
        // A null link routes by the flags alone: completed walkthrough and no login means sign-in.
        assertEquals(SigninActivity.class.getName(), route(null).getComponent().getClassName());
        UserPreferences.setLogin(true);
        assertEquals(HomeActivity.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void inviteLinkTakesTheCodeToSignUp() {
        UserPreferences.setLogin(false);
        // The code at the end of the invite link's path must arrive as the referralCode extra.
        Intent next = route(Uri.parse("https://brasato.app.link/andriodAppInvite/ANN1234"));
        assertEquals(SignUpActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("ANN1234", next.getStringExtra("referralCode"));
    }
}
