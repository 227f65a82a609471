/*
 * Startup screen that reads the link the activity was opened with and picks the next screen from
 * it. The link's last path segment becomes referralCode, and the path markers choose between
 * invite, program-share and set-password routes. Any other case, including no link, takes a
 * delayed default route that depends on walkthrough and login state. Whichever route runs, this
 * activity finishes, so it does not stay on the back stack. Before routing, hash_key logs a digest
 * of each signing certificate.
 */
package com.brasato.modules;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.set_password.SetPasswordActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.database.UserPreferences;
import com.brasato.modules.walkthrough.WalkthroughActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity {
    /**
     * Both fields start as "" so that the emptiness and contains checks below work when no link
     * was supplied.
     */
    private String referralCode = "";
    private String response = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hash_key(this);
        // This runs before the static UserPreferences checks in every route below.
        UserPreferences.getInstance();
        // Any failure while reading the link is logged and routing still goes ahead with whatever
        // values were set by then.
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                response = data.toString();
                // The referral code is the last path segment of the link
                referralCode = response.substring(response.lastIndexOf("/") + 1);
            }
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        // An empty code takes the default route whatever the link path. This covers no link, and
        // also a link ending in "/". A link whose path matches no handled route also takes it.
        if (referralCode.isEmpty() || !(response.contains("/andriodAppInvite/") || response.contains("/app-invite/")
                || response.contains("/andriodProgramShare/") || response.contains("/program-share/")
                || response.contains("/andriodSetPassword/") || response.contains("/set-password/"))) {
            // Only the default route waits, for 5000 ms. The link routes below start the next
            // screen at once.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (!UserPreferences.isWalkThrough_Completed()) {
                    launchActivity(WalkthroughActivity.class);
                    finish();
                } else {
                    if (UserPreferences.isLogin()) {
                        launchActivityTopFlags(HomeActivity.class);
                        finish();
                    } else {
                        launchActivity(SigninActivity.class);
                        finish();
                    }
                }
            }, 5000);
        } else if (response.contains("/andriodAppInvite/") || response.contains("/app-invite/")) {
            // A logged-in user skips the invite and goes home. Otherwise the code is handed to
            // sign-up under the key "referralCode".
            if (UserPreferences.isLogin()) {
                launchActivityTopFlags(HomeActivity.class);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                launchActivity(SignUpActivity1.class, bundle);
                finish();
            }

        } else if (response.contains("/andriodProgramShare/") || response.contains("/program-share/")) {
            // For a shared program, the last path segment is passed under the same "referralCode"
            // key.
            if (UserPreferences.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                launchActivity(ProgramDetailActivity.class, bundle);
                finish();
            } else {

                // A logged-out user goes to sign-in if this is the first activity of its task.
                // Otherwise a new SplashActivity is started and this one finishes.
                if (isTaskRoot()) {
                    launchActivity(SigninActivity.class);
                    finish();
                } else {
                    launchActivity(SplashActivity.class);
                    finish();
                }
            }
        } else if (response.contains("/andriodSetPassword/") || response.contains("/set-password/")) {
            // Both branches start SetPasswordActivity. They differ only in login_status, which is
            // "login" or "notLogin".
            if (UserPreferences.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                bundle.putString("login_status", "login");
                launchActivity(SetPasswordActivity.class, bundle);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                bundle.putString("login_status", "notLogin");
                launchActivity(SetPasswordActivity.class, bundle);
                finish();
            }
        }
    }

    /**
     * Reads the app's signatures and logs each one's SHA digest in Base64. It only logs and never
     * changes routing.
     */
    private static void hash_key(Activity activity) {
        PackageInfo info;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each signature gets a fresh digest, so one signature's bytes never mix into
                // another's hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("Tag", "Exception", e);
        }
    }
}
