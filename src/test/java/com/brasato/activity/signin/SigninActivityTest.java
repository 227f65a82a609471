/*
 * Runs the email sign-in screen against a fresh test server. Each test builds the activity, types
 * into its fields and taps, then checks which activity was started and what ended up in the user
 * preferences. The signIn helper holds the steps shared by the two account cases. The other tests
 * cover the validation messages, the server's refusal and the guest and link routes.
 */
package com.brasato.activity.signin;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static com.brasato.StartKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.add_acc.AddSocialAccActivity;
import com.brasato.activity.forgot_password.ForgotPasswordActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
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
public class SigninActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starting with a fresh server, a cleared login flag and a null token keeps accounts and
        // stored sessions from one test out of the next. The field keeps the server so a test can
        // read the one-time code it issued.
        server = TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        UserPreferences.setLogin(false);
        UserPreferences.setLoginToken(null);
    }

    @Test
    public void anActiveUserGoesHomeSignedIn() {
        SigninActivity activity = signIn("ann@example.com", "Password1!");
        opened(HomeActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(UserPreferences.isLogin());
        assertEquals("ann@example.com", UserPreferences.getEmail());
        assertEquals(2, UserPreferences.getPersonRole());
        assertNotNull(UserPreferences.getLoginToken());
    }

    /** An unverified phone gets a new code, and the OTP screen confirms it. */
    @Test
    public void anUnverifiedUserConfirmsANewCodeFirst() {
        signIn("ben@example.com", "Password2!");
        // The login flag is still false at this point: this account only counts as signed in after
        // the code is confirmed below.
        OtpActivity otp = follow(OtpActivity.class, opened(OtpActivity.class));
        assertFalse(UserPreferences.isLogin());
        // The code is looked up by the phone number the app stored, so this also checks that
        // sign-in saved the number. Each of its four characters goes into its own box.
        String code = server.otpFor(UserPreferences.getPhoneNumber());
        int[] boxes = {R.id.otp1_et, R.id.otp2_et, R.id.otp3_et, R.id.otp4_et};
        for (int i = 0; i < 4; i++) {
            type(otp.findViewById(boxes[i]), code.substring(i, i + 1));
        }
        // Confirming the code leads to the social-account screen rather than home, and only then
        // does the login flag turn true.
        tap(otp.findViewById(R.id.btn_verify));
        opened(AddSocialAccActivity.class);
        assertTrue(UserPreferences.isLogin());
    }

    @Test
    public void mistakesShowTheirMessages() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // The empty-email rule is checked before any other. An address with no domain suffix then
        // fails the format rule even though the password is valid.
        tap(activity.findViewById(R.id.signin_btn));
        showsSnackbar(activity, "Please enter your email address.");
        type(activity.findViewById(R.id.email_et), "ann@example");
        type(activity.findViewById(R.id.password_et), "Password1!");
        assertTrue(((TextView) activity.findViewById(R.id.password_et)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(activity.findViewById(R.id.signin_btn));
        showsSnackbar(activity, "Please enter a valid email address.");

        type(activity.findViewById(R.id.email_et), "nobody@example.com");
        tap(activity.findViewById(R.id.signin_btn));
        // An unknown email is refused by the server, and the message arrives as a toast once the
        // request completes, so the test waits for it rather than checking at once.
        waitFor(() -> "This email is not registered.".equals(ShadowToast.getTextOfLatestToast()));

        type(activity.findViewById(R.id.email_et), "ann@example.com");
        type(activity.findViewById(R.id.password_et), "Password2!");
        tap(activity.findViewById(R.id.signin_btn));
        showsSnackbar(activity, "Incorrect email or password");
        // Idling the main looper runs any pending callbacks, so the null check below also shows
        // that nothing was started late after the refusal.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserPreferences.isLogin());
    }

    @Test
    public void aGuestSkipsToHomeAndTheLinksOpenSignUpAndForgotPassword() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // The sign-up and forgot-password links open their screens without finishing this one, so
        // the same activity can be tapped again. Skip opens home, finishes the screen and leaves
        // the user logged out.
        tap(activity.findViewById(R.id.signup_linear));
        opened(SignUpActivity1.class);
        tap(activity.findViewById(R.id.forgot_password_tv));
        opened(ForgotPasswordActivity.class);
        tap(activity.findViewById(R.id.tv_skip));
        opened(HomeActivity.class);
        assertTrue(activity.isFinishing());
        assertFalse(UserPreferences.isLogin());
    }

    /**
     * Builds a new sign-in screen and submits the credentials. It returns without checking the
     * outcome, so each caller asserts the route it expects.
     */
    private static SigninActivity signIn(String email, String password) {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        type(activity.findViewById(R.id.email_et), email);
        type(activity.findViewById(R.id.password_et), password);
        tap(activity.findViewById(R.id.signin_btn));
        return activity;
    }
}
