/*
 * Tests the set-password screen opened from the link that the forgot-password mail carries. Each
 * test resets the server and asks for a reset mail, so a code exists for the account. fromLink
 * hands that link to the splash activity and picks up the set-password screen it starts, and save
 * fills both fields and taps save. After a save, a signed-out user goes to sign-in and a signed-in
 * user goes Home. Validation errors show in a snackbar, and a code works only once.
 */
package com.brasato.activity.set_password;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.post;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brasato.R;
import com.brasato.activity.NewSplashActivity;
import com.brasato.activity.home.HomeActivity;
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

/** The set-password link that forgot-password mails, opened through the launcher's link routing. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    /**
     * Kept so tests can ask the stub server for the reset code it issued.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        // This request makes the server issue the code that resetCodeFor later returns.
        post("user/password/forgot", "email=ann@example.com");
    }

    @Test
    public void theLinkSetsANewPasswordThenSignIn() throws Exception {
        // Signed out, so a successful save leads to the sign-in screen.
        UserPreferences.setLogin(false);
        SetPasswordActivity activity = fromLink(server.resetCodeFor("ann@example.com"));
        save(activity, "BrandNew9!", "BrandNew9!");
        opened(SigninActivity.class);
        assertEquals("Your password has been set.", ShadowToast.getTextOfLatestToast());
        // The new password is checked by logging in directly against the server, not through the
        // screens.
        assertEquals(1, post("user/login", "email=ann@example.com&password=BrandNew9!").get("sc").getAsInt());
    }

    /** The form's rules, a link that was used already, and a signed-in user going back Home. */
    @Test
    public void rulesAUsedLinkAndASignedInUser() throws Exception {
        // Signed in, so a successful save leads Home instead.
        UserPreferences.setLogin(true);
        String code = server.resetCodeFor("ann@example.com");
        SetPasswordActivity activity = fromLink(code);
        // The checks run in order: an empty password, then missing character kinds, then a
        // mismatch; each failed save leaves the same screen open.
        save(activity, "", "");
        showsSnackbar(activity, "Please enter a password.");
        save(activity, "BrandNew9", "BrandNew9");
        showsSnackbar(activity, "Password must contain an uppercase letter, a lowercase letter, a number and a special character.");
        save(activity, "BrandNew9!", "BrandNew9?");
        showsSnackbar(activity, "Passwords do not match.");
        // None of the failed saves started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        save(activity, "BrandNew9!", "BrandNew9!");
        opened(HomeActivity.class);

        // The same code, already used by the successful save above, is refused.
        SetPasswordActivity again = fromLink(code);
        save(again, "Other123!", "Other123!");
        showsSnackbar(again, "This link is invalid or has already been used");
    }

    private static SetPasswordActivity fromLink(String code) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://brasato.app.link/set-password/" + code));
        // The splash screen handles the link and starts the set-password screen; opened and follow
        // pick up that started screen.
        Robolectric.buildActivity(NewSplashActivity.class, link).setup();
        return follow(SetPasswordActivity.class, opened(SetPasswordActivity.class));
    }

    private static void save(SetPasswordActivity activity, String password, String confirm) {
        // Both fields are typed before the tap, so each call replaces the text of the previous
        // attempt.
        type(activity.findViewById(R.id.edt_password), password);
        type(activity.findViewById(R.id.edt_confirm_password), confirm);
        tap(activity.findViewById(R.id.save_tv));
    }
}
