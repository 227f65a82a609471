package com.brasato.activity.add_acc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brasato.activity.home.HomeActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.instagram.AuthenticationListener;
import com.brasato.instagram.InstaAuthDialog;
import com.brasato.linkedin.LinkedInAuthDialog;
import com.brasato.model.common.LinkedinBean;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import java.util.Arrays;

/**
 * Last sign-up step: the user may connect Facebook, Instagram and LinkedIn. Each provider's token
 * is collected first; Continue sends them all in one social/connect_disconnect call (code 36) and
 * then opens Home. Skip, or Continue with nothing connected, opens Home directly.
 */
public class AddSocialAccActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.fb_tv)
    CustomTextView fbTv;
    @BindView(R.id.insta_tv)
    CustomTextView instaTv;
    @BindView(R.id.linkedin_tv)
    CustomTextView linkedinTv;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    private static final int SOCIAL_REQUEST_CODE = 36;
    private final SocialAccConnect socialAccConnect = new SocialAccConnect();
    private ApiManager apiManager;
    private CallbackManager callbackManager;
    private LinkedInAuthDialog linkedInAuthDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_social_acc);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                socialAccConnect.setFb(new FacebookToken(loginResult.getAccessToken().getToken()));
                socialAccConnect.setConnect_by_fb(true);
                fbTv.setText(R.string.connected);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("fb", "inOnError" + exception.toString());
                showMsgToast(R.string.went_wrong);
            }
        });
    }

    @OnClick(R.id.fb_tv)
    void connectFacebook() {
        // Logging out first lets the user pick the account again.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
    }

    @OnClick(R.id.insta_tv)
    void connectInstagram() {
        InstaAuthDialog dialog = new InstaAuthDialog(this, new AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                if (auth_token == null) return;
                socialAccConnect.setInst(new InstaToken(auth_token));
                socialAccConnect.setConnect_by_inst(true);
                instaTv.setText(R.string.connected);
            }

            @Override
            public void onError() {
                showMsgToast(R.string.went_wrong);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick(R.id.linkedin_tv)
    void connectLinkedin() {
        // The dialog stays open after the token exchange, so the listener closes it.
        linkedInAuthDialog = new LinkedInAuthDialog(this, new LinkedInAuthDialog.AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                linkedInAuthDialog.dismiss();
                socialAccConnect.setLinkedin(new LinkedinBean(auth_token));
                socialAccConnect.setConnect_by_linkedin(true);
                linkedinTv.setText(R.string.connected);
            }

            @Override
            public void onError() {
                linkedInAuthDialog.dismiss();
                showMsgToast(R.string.went_wrong);
            }
        });
        linkedInAuthDialog.setCancelable(true);
        linkedInAuthDialog.show();
    }

    @OnClick(R.id.tv_continue)
    void onContinueClick() {
        if (!socialAccConnect.isConnect_by_fb() && !socialAccConnect.isConnect_by_inst() && !socialAccConnect.isConnect_by_linkedin()) {
            gotoHome();
        } else if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.socialRequest(socialAccConnect, SOCIAL_REQUEST_CODE);
        } else {
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
        }
    }

    @OnClick(R.id.tv_skip)
    void gotoHome() {
        // The sign-up screens are dropped from the task, so Back from Home does not return here.
        launchActivityTopFlags(HomeActivity.class);
        finishAffinity();
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        if (requestCode == SOCIAL_REQUEST_CODE) {
            gotoHome();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
