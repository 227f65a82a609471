/*
 * Three provider logins share one pattern: open the provider's sign-in, store the token object and
 * set its connect_by flag on the shared SocialAccConnect, then pass the tapped row to
 * Listener.onConnected. Facebook signs in on the activity itself, so its result only arrives if
 * the owner forwards onActivityResult here. Instagram and LinkedIn sign in through dialogs shown
 * on top of the activity. Errors show the went_wrong toast, and cancels change nothing.
 */
package com.brasato.activity.add_acc;

import android.content.Intent;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_acc.model.FacebookToken;
import com.brasato.activity.add_acc.model.InstaToken;
import com.brasato.activity.add_acc.model.SocialAccConnect;
import com.brasato.custom_views.CustomTextView;
import com.brasato.instagram.AuthenticationListener;
import com.brasato.instagram.InstaAuthDialog;
import com.brasato.linkedin.LinkedInAuthDialog;
import com.brasato.model.common.LinkedinBean;

import java.util.Arrays;

/**
 * The provider logins of the social-account screens (sign-up's AddSocialAccActivity and the
 * profile editor's SocialAccountsFragment): each puts the provider's token into socialAccConnect
 * and hands the provider's row to the screen, which says what connecting means there.
 */
public final class SocialConnector {

    /**
     * Called only after the token and flag are already set, so an implementation may rely on
     * socialAccConnect being up to date.
     */
    public interface Listener {
        void onConnected(CustomTextView providerTv);
    }

    private final BaseActivity activity;
    private final SocialAccConnect socialAccConnect;
    private final Listener listener;
    /**
     * Null until the first Facebook tap and created only once, so the login callback is never
     * registered twice.
     */
    private CallbackManager callbackManager;
    /**
     * Kept in a field because the listener's callbacks have to dismiss the dialog; each LinkedIn
     * tap replaces it with a new one.
     */
    private LinkedInAuthDialog linkedInAuthDialog;

    public SocialConnector(BaseActivity activity, SocialAccConnect socialAccConnect, Listener listener) {
        this.activity = activity;
        this.socialAccConnect = socialAccConnect;
        this.listener = listener;
    }

    /**
     * Login runs on the activity, whose result comes back through onActivityResult. The Facebook
     * callback is set up on the first tap; logging out first lets the user pick the account again.
     */
    public void connectFacebook(CustomTextView fbTv) {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            // Registered on the first call only, so this callback keeps the fbTv it was given on
            // that call.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only the access token's string is kept, wrapped in a FacebookToken.
                    socialAccConnect.setFb(new FacebookToken(loginResult.getAccessToken().getToken()));
                    socialAccConnect.setConnect_by_fb(true);
                    listener.onConnected(fbTv);
                }

                // A cancelled login leaves the flag and the row as they were, so the user can
                // simply tap again.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d("fb", "inOnError" + exception.toString());
                    activity.showMsgToast(R.string.went_wrong);
                }
            });
        }
        LoginManager.getInstance().logOut();
        // The login asks only for the "email" read permission.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    public void connectInstagram(CustomTextView instaTv) {
        InstaAuthDialog dialog = new InstaAuthDialog(activity, new AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                // A null token is ignored silently: no flag is set, no toast is shown and the
                // listener is not called.
                if (auth_token == null) return;
                socialAccConnect.setInst(new InstaToken(auth_token));
                socialAccConnect.setConnect_by_inst(true);
                listener.onConnected(instaTv);
            }

            @Override
            public void onError() {
                activity.showMsgToast(R.string.went_wrong);
            }

            @Override
            public void onCancel() {
            }
        });
        // A cancelable dialog can be closed with Back without going through any callback.
        dialog.setCancelable(true);
        dialog.show();
    }

    public void connectLinkedin(CustomTextView linkedinTv) {
        // The dialog stays open after the token exchange, so the listener closes it.
        linkedInAuthDialog = new LinkedInAuthDialog(activity, new LinkedInAuthDialog.AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                // The dialog is closed first, then the token is stored and the row is reported.
                linkedInAuthDialog.dismiss();
                socialAccConnect.setLinkedin(new LinkedinBean(auth_token));
                socialAccConnect.setConnect_by_linkedin(true);
                listener.onConnected(linkedinTv);
            }

            @Override
            public void onError() {
                // The error path also closes the dialog before showing the toast.
                linkedInAuthDialog.dismiss();
                activity.showMsgToast(R.string.went_wrong);
            }
        });
        linkedInAuthDialog.setCancelable(true);
        linkedInAuthDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any Facebook tap are dropped, because there is nothing to
        // deliver them to.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
