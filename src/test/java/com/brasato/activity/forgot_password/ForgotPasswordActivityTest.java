/*
 * Robolectric tests for the forgot-password screen against the stub server. One test goes from
 * sign-in, through a known email, to a reset link; the other checks the messages for an empty
 * email, a malformed email and an unknown account. The StartKit helpers tap and type, and follow
 * builds the activity from the intent opened returns.
 */
package com.brasato.activity.forgot_password;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static com.brasato.StartKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brasato.R;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * Kept so a test can ask the server whether it recorded a reset code.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // Signed out, so the sign-in screen opens normally.
        UserPreferences.setLogin(false);
    }

    @Test
    public void aKnownEmailGetsALinkAndGoesBackToSignIn() {
        SigninActivity signIn = Robolectric.buildActivity(SigninActivity.class).setup().get();
        tap(signIn.findViewById(R.id.forgot_password_tv));
        // The intent the sign-in screen started is followed into a built ForgotPasswordActivity.
        ForgotPasswordActivity activity = follow(ForgotPasswordActivity.class, opened(ForgotPasswordActivity.class));
        type(activity.findViewById(R.id.email_Et), "ann@example.com");
        tap(activity.findViewById(R.id.submit_Btn));

        Intent next = opened(SigninActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back a sign-in screen already on the back stack instead
        // of stacking a new one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("A link to reset your password was sent to ann@example.com", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The server stored a reset code for the email.
        assertNotNull(server.resetCodeFor("ann@example.com"));
    }

    @Test
    public void mistakesShowTheirMessages() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        tap(activity.findViewById(R.id.submit_Btn));
        // An empty and a malformed email are each refused with a snackbar.
        showsSnackbar(activity, "Please enter your email address.");
        type(activity.findViewById(R.id.email_Et), "ann@");
        tap(activity.findViewById(R.id.submit_Btn));
        showsSnackbar(activity, "Please enter a valid email address.");

        type(activity.findViewById(R.id.email_Et), "nobody@example.com");
        tap(activity.findViewById(R.id.submit_Btn));
        // The unknown account's toast comes after the server replies, hence the wait.
        waitFor(() -> "No account found for nobody@example.com".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started for an unknown account.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
