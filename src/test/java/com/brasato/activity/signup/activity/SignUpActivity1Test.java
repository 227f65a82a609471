/*
 * Checks the first sign-up step, which takes an email, a password, its confirmation and an
 * optional referral code. Once the form rules and the server both pass, it opens step two with a
 * serialized registration model. The tests cover the plain path, a referral code that arrives
 * through an invite link opened by the splash screen, the server's refusals, and each local rule
 * in turn. The fill helper types the three fields.
 */
package com.brasato.activity.signup.activity;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.NewSplashActivity;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivity1Test {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        UserPreferences.setLogin(false);
    }

    /** The referral code is optional: a free email and a good password go on to step two. */
    @Test
    public void aFreeEmailGoesOnToStepTwo() {
        SignUpActivity1 activity = Robolectric.buildActivity(SignUpActivity1.class).setup().get();
        // On a plain launch the referral field starts hidden. With no code, the model carries an
        // empty string rather than null, and login type 1, unlike the social flows.
        assertFalse(activity.findViewById(R.id.edt_referal_code).isShown());
        fill(activity, "dana.ng@example.com", "Password9!", "Password9!");
        tap(activity.findViewById(R.id.tv_signup));

        SignUpRequestModel model = (SignUpRequestModel) opened(SignUpActivity2.class)
                .getSerializableExtra("registration_model");
        assertEquals("dana.ng@example.com", model.getEmail());
        assertEquals("Password9!", model.getPassword());
        assertEquals("", model.getReferral_code());
        assertEquals(1, model.getLogin_type());
    }

    /** An invite link's code reaches the referral field, and the server accepts it. */
    @Test
    public void anInviteLinkFillsTheReferralCode() {
        // The invite link is given to the splash screen as a view intent. The code at the end of
        // its path must appear, shown and filled in, in the referral field of the sign-up screen
        // the splash opens.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://brasato.app.link/app-invite/ANN1234"));
        Robolectric.buildActivity(NewSplashActivity.class, launch).setup();
        SignUpActivity1 activity = follow(SignUpActivity1.class, opened(SignUpActivity1.class));
        TextView code = activity.findViewById(R.id.edt_referal_code);
        assertTrue(code.isShown());
        assertEquals("ANN1234", code.getText().toString());

        fill(activity, "dana.ng@example.com", "Password9!", "Password9!");
        tap(activity.findViewById(R.id.tv_signup));
        // The accepted code is copied unchanged into the registration model.
        SignUpRequestModel model = (SignUpRequestModel) opened(SignUpActivity2.class)
                .getSerializableExtra("registration_model");
        assertEquals("ANN1234", model.getReferral_code());
    }

    @Test
    public void theServerRefusesATakenEmailAndAnUnknownReferralCode() {
        SignUpActivity1 activity = Robolectric.buildActivity(SignUpActivity1.class).setup().get();
        fill(activity, "ben@example.com", "Password9!", "Password9!");
        tap(activity.findViewById(R.id.tv_signup));
        // A taken email address is refused by the server, and the form stays open with the user's
        // input.
        showsSnackbar(activity, "This email is already registered");

        // Tapping the referral label reveals its field, and the refusal message quotes the
        // rejected code. After both refusals, no activity has been started.
        tap(activity.findViewById(R.id.tv_referal_code));
        type(activity.findViewById(R.id.edt_email), "dana.ng@example.com");
        type(activity.findViewById(R.id.edt_referal_code), "NOPE42");
        tap(activity.findViewById(R.id.tv_signup));
        showsSnackbar(activity, "The referral code NOPE42 is not valid");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Each rule of the form shows its own message and sends nothing. */
    @Test
    public void theFormRulesStopTheRequest() {
        SignUpActivity1 activity = Robolectric.buildActivity(SignUpActivity1.class).setup().get();
        // All the cases run on the same screen, each one overwriting all three fields. Each input
        // breaks only the rule it names: no domain suffix, a six-character password, one with no
        // uppercase letter or symbol, and finally a mismatched confirmation.
        tap(activity.findViewById(R.id.tv_signup));
        showsSnackbar(activity, "Please enter your email address.");
        String[][] cases = {
                {"dana@example", "Password9!", "Password9!", "Please enter a valid email address."},
                {"dana.ng@example.com", "Pass9!", "Pass9!", "Password must be at least 8 characters."},
                {"dana.ng@example.com", "password9", "password9", "Password must contain an uppercase letter, a lowercase letter, a number and a special character."},
                {"dana.ng@example.com", "Password9!", "Password9?", "Passwords do not match."}};
        for (String[] c : cases) {
            fill(activity, c[0], c[1], c[2]);
            tap(activity.findViewById(R.id.tv_signup));
            showsSnackbar(activity, c[3]);
        }
        // Idling the looper for a second lets any delayed work run, so the final null check also
        // catches a start that was posted late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void fill(SignUpActivity1 activity, String email, String password, String confirm) {
        type(activity.findViewById(R.id.edt_email), email);
        type(activity.findViewById(R.id.edt_password), password);
        type(activity.findViewById(R.id.edt_confirm_password), confirm);
    }
}
