package com.brasato.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brasato.activity.home.HomeActivity;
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
        assertEquals(NewSplashActivity.class.getName(), launch.getComponent().getClassName());
        launch.setData(link);
        Robolectric.buildActivity(NewSplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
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
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void inviteLinkTakesTheCodeToSignUp() {
        UserPreferences.setLogin(false);
        Intent next = route(Uri.parse("https://brasato.app.link/app-invite/abc123"));
        assertEquals(SignUpActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("abc123", next.getStringExtra("referralCode"));
    }
}
