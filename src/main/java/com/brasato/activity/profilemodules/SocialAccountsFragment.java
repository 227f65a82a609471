package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brasato.R;
import com.brasato.activity.add_acc.model.FacebookToken;
import com.brasato.activity.add_acc.model.InstaToken;
import com.brasato.activity.add_acc.model.SocialAccConnect;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.instagram.AuthenticationListener;
import com.brasato.instagram.InstaAuthDialog;
import com.brasato.linkedin.LinkedInAuthDialog;
import com.brasato.model.common.LinkedinBean;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.Arrays;

/**
 * Social accounts tab of the profile editor. Each provider row fetches that provider's token and
 * sends every token collected so far in one social/connect_disconnect call. The Facebook login
 * result reaches this fragment through EditProfileActivity.onActivityResult.
 */
public class SocialAccountsFragment extends BaseFragment implements ResponseInterface {

    @BindView(R.id.fb_tv)
    CustomTextView fbTv;
    @BindView(R.id.insta_tv)
    CustomTextView instaTv;
    @BindView(R.id.linkedin_tv)
    CustomTextView linkedinTv;

    private final SocialAccConnect socialAccConnect = new SocialAccConnect();
    private ApiManager apiManager;
    private CallbackManager callbackManager;
    private CustomTextView pendingTv;
    private LinkedInAuthDialog linkedInAuthDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_accounts, container, false);
        ButterKnife.bind(this, view);
        apiManager = new ApiManager(activity, this);
        return view;
    }

    /**
     * Login runs on the host activity, which forwards its result here. The Facebook callback is
     * only set up on the first tap.
     */
    @OnClick(R.id.fb_tv)
    void connectFacebook() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    socialAccConnect.setFb(new FacebookToken(loginResult.getAccessToken().getToken()));
                    socialAccConnect.setConnect_by_fb(true);
                    connect(fbTv);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    activity.showMsgToast(R.string.went_wrong);
                }
            });
        }
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    @OnClick(R.id.insta_tv)
    void connectInstagram() {
        InstaAuthDialog dialog = new InstaAuthDialog(activity, new AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                if (auth_token == null) return;
                socialAccConnect.setInst(new InstaToken(auth_token));
                socialAccConnect.setConnect_by_inst(true);
                connect(instaTv);
            }

            @Override
            public void onError() {
                activity.showMsgToast(R.string.went_wrong);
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
        linkedInAuthDialog = new LinkedInAuthDialog(activity, new LinkedInAuthDialog.AuthenticationListener() {
            @Override
            public void onTokenReceived(String auth_token) {
                linkedInAuthDialog.dismiss();
                socialAccConnect.setLinkedin(new LinkedinBean(auth_token));
                socialAccConnect.setConnect_by_linkedin(true);
                connect(linkedinTv);
            }

            @Override
            public void onError() {
                linkedInAuthDialog.dismiss();
                activity.showMsgToast(R.string.went_wrong);
            }
        });
        linkedInAuthDialog.setCancelable(true);
        linkedInAuthDialog.show();
    }

    private void connect(CustomTextView providerTv) {
        if (NetworkConnection.getInstance(activity).isConnected()) {
            pendingTv = providerTv;
            apiManager.socialRequest(socialAccConnect, 36);
        } else {
            activity.showMsgToast(R.string.network_connection_failed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 36 && pendingTv != null) {
            pendingTv.setText(R.string.connected);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null) {
            showToast(activity, error.getMsg());
        }
    }
}
