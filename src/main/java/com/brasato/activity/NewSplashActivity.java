/*
 * Decides which screen follows the splash, from the login state and from any app link that opened
 * it. onCreate reads the link from the launching intent into response and referralCode. With no
 * code it waits five seconds and routes by the login and first-run flags; otherwise it routes at
 * once by the link's path. onStart and onNewIntent also hand the link to the Branch SDK, whose
 * listener routes again using the same two fields. Each route finishes this screen, and
 * isFinishing checks stop a second route from running after the first.
 */
package com.brasato.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.profilemodules.MyBadgesActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.set_password.SetPasswordActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.activity.terms_conditions.RequiredTermsActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.database.UserPreferences;

import io.branch.referral.Branch;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NewSplashActivity extends BaseActivity {

    /**
     * Text after the last slash of the link, shared by onCreate, onNewIntent and the Branch
     * listener. It stays empty when there is no link or the link ends in a slash, and empty
     * selects the timed route in onCreate.
     */
    private String referralCode = "";
    /**
     * The link as a string, which the Branch listener may replace with the text of its parameters;
     * path fragments found in it select the target screen.
     */
    private String response = "";

    /**
     * Reads the app's signing certificates and hashes each one with the "SHA" MessageDigest, which
     * is SHA-1 under standard Java providers. Each digest is logged Base64-encoded, one line per
     * signature. A missing package or algorithm is only logged.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private void getHashKey(Activity activity) {
        try {
            Signature[] info = activity.getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : info) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("Tag", "Exception", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            Uri url = getIntent().getData();
            if (url != null) {
                // Example: a path ending "/app-invite/ABC123" gives referralCode "ABC123". With no
                // slash at all, lastIndexOf returns -1, so the whole string is kept.
                response = url.toString();
                referralCode = response.substring(response.lastIndexOf("/") + 1);
            }
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        // With no code, routing waits 5000 ms on a main-thread handler. The isFinishing check
        // drops it if the Branch listener has already routed and finished the screen in the
        // meantime.
        if (referralCode.isEmpty()) {
            new Handler().postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                if (UserPreferences.isLogin()) {
                    launchActivityTopFlags(HomeActivity.class);
                } else if (UserPreferences.isUserFirstTime()) {
                    launchActivity(RequiredTermsActivity.class);
                } else {
                    launchActivity(SignUpActivity1.class);
                }
                finish();
            }, 5000);
        } else {
            // Each link type accepts both path spellings. A code whose link matches none of the
            // three checks leaves this screen open here, so only the Branch listener can route it.
            if (response.contains("/andriodAppInvite/") || response.contains("/app-invite/")) {
                if (UserPreferences.isLogin()) {
                    AppAWSPinpoint.submitEvent("Invite read");
                    launchActivityTopFlags(HomeActivity.class);
                    finish();
                } else {
                    AppAWSPinpoint.submitEvent("Invite resulted in sign up");
                    Bundle bundle = new Bundle();
                    bundle.putString("referralCode", referralCode);
                    launchActivity(SignUpActivity1.class, bundle);
                    finish();
                }
            } else if (response.contains("/andriodProgramShare/") || response.contains("/program-share/")) {
                if (!UserPreferences.isLogin()) {
                    // A signed-out user goes to sign-in only when this splash is the root of its
                    // task; otherwise a fresh splash is started and this one finishes.
                    if (isTaskRoot()) {
                        launchActivity(SigninActivity.class);
                        finish();
                    } else {
                        launchActivity(NewSplashActivity.class);
                        finish();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("referralCode", referralCode);
                    launchActivity(ProgramDetailActivity.class, bundle);
                    finish();
                }
            } else if (response.contains("/andriodSetPassword/") || response.contains("/set-password/")) {
                // Both login states open the set-password screen with the code; only login_status
                // tells that screen which case applies.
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
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so Branch always gets the current intent's link; its result arrives
        // in the listener below.
        Branch branch = Branch.getInstance();
        branch.initSession(branchReferralInitListener, getIntent() != null ? getIntent().getData() : null, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in onStart, see this new link
        // instead of the launching one.
        setIntent(intent);
        Uri url = intent.getData();
        if (url != null) {
            response = url.toString();
            // Same parsing rule as onCreate, but no timed route is scheduled here, so only the
            // Branch listener acts on this link.
            referralCode = response.substring(response.lastIndexOf("/") + 1);
        }
        // Re-runs Branch on the new intent; the listener then routes it.
        Branch.getInstance().reInitSession(this, branchReferralInitListener);
    }

    /**
     * response becomes the string form of the Branch parameters when they are non-null; otherwise
     * it keeps the latest link URL. referralCode always comes from that URL.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
        // onCreate has already routed this link and finished the screen: don't open it twice.
        if (isFinishing()) {
            return;
        }
        if (referringParams != null) {
            Log.d("BRANCH", referringParams.toString());
        }
        if (referringParams != null) {
            response = referringParams.toString();
        }
        // The checks run in this order and the first match wins. "/app-invite" has no trailing
        // slash, so it matches wherever that text appears, whatever follows it.
        if (response.contains("/app-invite")) {
            if (UserPreferences.isLogin()) {
                AppAWSPinpoint.submitEvent("Invite read");
                launchActivityTopFlags(HomeActivity.class);
                finish();
            } else {
                AppAWSPinpoint.submitEvent("Invite resulted in sign up");
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                launchActivity(SignUpActivity1.class, bundle);
                finish();
            }
        } else if (response.contains("/program-share/")) {
            if (!UserPreferences.isLogin()) {
                if (isTaskRoot()) {
                    launchActivity(SigninActivity.class);
                    finish();
                } else {
                    launchActivity(NewSplashActivity.class);
                    finish();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("referralCode", referralCode);
                launchActivity(ProgramDetailActivity.class, bundle);
                finish();
            }
        } else if (response.contains("/badge-share")) {
            if (!UserPreferences.isLogin()) {
                if (isTaskRoot()) {
                    launchActivity(SigninActivity.class);
                    finish();
                } else {
                    launchActivity(NewSplashActivity.class);
                    finish();
                }
            } else {
                launchActivity(MyBadgesActivity.class);
                finish();
            }
        } else if (response.contains("/set-password/")) {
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
        } else if (referralCode.contains("brasato.app.link")) {
            if (UserPreferences.isLogin()) {
                launchActivity(HomeActivity.class);
                finish();
            } else {
                launchActivity(SigninActivity.class);
                finish();
            }
        }
    };
}
