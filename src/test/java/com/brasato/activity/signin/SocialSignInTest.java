/*
 * Tests the social logins: the real SDKs launch their provider screens, and the tests then deliver
 * the provider's result themselves. For Facebook, the helper answers the Facebook activity with a
 * token. For Google, the test sets the value the shadowed token call returns and then replies to
 * the chooser. For Instagram, the test calls the login dialog's WebView client with a redirect.
 * Each test then checks where the identity is routed: home for a token the server knows, sign-up
 * for a new one. In the sign-up case, the provider id and a per-provider login type go into the
 * registration model.
 */
package com.brasato.activity.signin;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.forgetStarted;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static com.brasato.StartKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.activity.signup.activity.SignUpActivity2;
import com.brasato.database.UserPreferences;
import com.brasato.facebook.bean.User;
import com.facebook.AccessToken;
import com.facebook.login.FacebookAnswer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.TestServer;

/**
 * The app's side of the Facebook, Google and Instagram logins: the real client libraries start the
 * provider; the test answers as the provider would; the app's call and its routes run as shipped.
 * The server knows an identity by the provider's token (seed user u3: fb-cara, google-cara).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleAuthUtil.class)
public class SocialSignInTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // The SDK's current access token is static, so it is cleared to keep a login from one test
        // out of the next.
        AccessToken.setCurrentAccessToken(null);
        UserPreferences.setLogin(false);
    }

    @Test
    public void facebookSignsInAKnownUser() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        facebook(activity, activity.findViewById(R.id.fb_iv), "fb-cara");
        opened(HomeActivity.class);
        assertTrue(UserPreferences.isLogin());
        assertEquals("cara@example.com", UserPreferences.getEmail());
    }

    /** A new identity signs up with its id; after that the same login asks for the phone's code. */
    @Test
    public void facebookSendsANewIdentityToSignUpWithItsId() throws Exception {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        facebook(activity, activity.findViewById(R.id.fb_iv), "fb-dana");
        Intent next = opened(SignUpActivity1.class);
        // The started intent carries the provider profile as JSON under USER_DATA. Its login type,
        // 2, matches the value step one later writes to the model for this Facebook sign-up.
        User user = new Gson().fromJson(next.getStringExtra("USER_DATA"), User.class);
        assertEquals(2, user.getLoginType());
        SignUpActivity1 signUp = follow(SignUpActivity1.class, next);
        assertEquals("dana.ng@example.com", ((TextView) signUp.findViewById(R.id.edt_email)).getText().toString());

        // Step one puts the Facebook id and the same login type into the serialized registration
        // model it passes to step two, and step two arrives with the first name already filled in.
        Intent second = stepOne(signUp, "dana.ng@example.com");
        SignUpRequestModel model = (SignUpRequestModel) second.getSerializableExtra("registration_model");
        assertEquals("fb-dana", model.getFb_id());
        assertEquals(2, model.getLogin_type());
        SignUpActivity2 stepTwo = follow(SignUpActivity2.class, second);
        assertEquals("Dana", ((TextView) stepTwo.findViewById(R.id.edt_fname)).getText().toString());
        type(stepTwo.findViewById(R.id.edt_phone), "5550977");
        tap(stepTwo.findViewById(R.id.gender_linear));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        tap(stepTwo.findViewById(R.id.rb_parent));
        tap(stepTwo.findViewById(R.id.cb_terms));
        tap(stepTwo.findViewById(R.id.tv_continue));
        opened(OtpActivity.class);

        // Clearing the token and building a new screen repeats the same login. The identity is now
        // registered but not yet verified, so it goes to the OTP screen, and the phone from step
        // two is stored.
        AccessToken.setCurrentAccessToken(null);
        activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        facebook(activity, activity.findViewById(R.id.fb_iv), "fb-dana");
        opened(OtpActivity.class);
        assertEquals("5550977", UserPreferences.getPhoneNumber());
    }

    @Test
    public void googleSignsInAKnownUser() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        tap(activity.findViewById(R.id.google_plus_iv));
        // The Google button starts the account chooser for a result. forgetStarted is called so
        // that the chooser is not what opened finds later.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        forgetStarted();
        // The token is set before the result is delivered, so the shadowed token call returns this
        // identity when the app handles the reply.
        ShadowGoogleAuthUtil.token = "google-cara";
        // The reply carries a default account and a success status, and the server then matches
        // the token to a user it already has, which leads home.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        opened(HomeActivity.class);
        assertEquals("cara@example.com", UserPreferences.getEmail());
    }

    /** Instagram answers by redirecting its page to the app's address with the token. */
    @Test
    public void instagramFromSignUpCarriesTheNewIdentityOn() {
        SignUpActivity1 activity = Robolectric.buildActivity(SignUpActivity1.class).setup().get();
        tap(activity.findViewById(R.id.btn_insta_gram));
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(R.id.webView);
        // The dialog's WebView must first load Instagram's authorize page. The test then gives the
        // page's client a redirect carrying the token in the URL fragment; this closes the dialog
        // and leads to the email field being filled.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://api.instagram.com/oauth/authorize/"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://stag.app.example/#access_token=insta-nia");
        assertFalse(dialog.isShowing());
        TextView email = activity.findViewById(R.id.edt_email);
        waitFor(() -> "nia.okafor@example.com".equals(email.getText().toString()));

        SignUpRequestModel model = (SignUpRequestModel) stepOne(activity, "nia.okafor@example.com")
                .getSerializableExtra("registration_model");
        // The Instagram id goes into its own model field, with login type 3, where the Facebook
        // flow above gives 2.
        assertEquals("insta-nia", model.getIntstrgm_id());
        assertEquals(3, model.getLogin_type());
    }

    /** Taps the screen's Facebook button and answers as Facebook's login screen. */
    private static void facebook(Activity activity, View button, String token) {
        tap(button);
        // The Facebook SDK starts its own activity for a result, and the test checks that it is
        // that activity before answering it.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        forgetStarted();
        // FacebookAnswer builds the result for this login intent with the given token. Idling the
        // main looper runs the app's callback before the caller checks what opened.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, FacebookAnswer.loggedIn(login.intent, token));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Completes step one with a matching pair of passwords and returns the intent that opens step
     * two.
     */
    private static Intent stepOne(SignUpActivity1 activity, String email) {
        type(activity.findViewById(R.id.edt_email), email);
        type(activity.findViewById(R.id.edt_password), "Password9!");
        type(activity.findViewById(R.id.edt_confirm_password), "Password9!");
        tap(activity.findViewById(R.id.tv_signup));
        return opened(SignUpActivity2.class);
    }
}
