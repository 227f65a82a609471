/*
 * The three provider rows hand their taps to a SocialConnector. The connector writes each received
 * token and its connect_by flag into the same SocialAccConnect this activity holds.
 * onContinueClick reads only those three flags to choose between going Home and calling the API.
 * ApiManager reports back through isSuccess or isError. onActivityResult must keep forwarding to
 * the connector, because the Facebook login result arrives there.
 */
package com.brasato.activity.add_acc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_acc.model.SocialAccConnect;
import com.brasato.activity.home.HomeActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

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

    /**
     * Passed to socialRequest and matched again in isSuccess; the two uses must stay equal or a
     * successful request never leaves this screen.
     */
    private static final int SOCIAL_REQUEST_CODE = 36;
    /**
     * The same instance is filled by the connector and sent by the request, so it is created once
     * and never replaced.
     */
    private final SocialAccConnect socialAccConnect = new SocialAccConnect();
    private ApiManager apiManager;
    private SocialConnector connector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_social_acc);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        // The screen's only reaction to a connection is relabelling that row with the connected
        // string; the token itself has already been stored by the connector.
        connector = new SocialConnector(this, socialAccConnect, providerTv -> providerTv.setText(R.string.connected));
    }

    @OnClick(R.id.fb_tv)
    void connectFacebook() {
        connector.connectFacebook(fbTv);
    }

    @OnClick(R.id.insta_tv)
    void connectInstagram() {
        connector.connectInstagram(instaTv);
    }

    @OnClick(R.id.linkedin_tv)
    void connectLinkedin() {
        connector.connectLinkedin(linkedinTv);
    }

    @OnClick(R.id.tv_continue)
    void onContinueClick() {
        // Any one flag set is enough to send the request, and the single call carries all
        // collected tokens together.
        if (!socialAccConnect.isConnect_by_fb() && !socialAccConnect.isConnect_by_inst() && !socialAccConnect.isConnect_by_linkedin()) {
            gotoHome();
        } else if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.socialRequest(socialAccConnect, SOCIAL_REQUEST_CODE);
        } else {
            // When offline, the tokens stay collected and the user stays here, so Continue can be
            // tapped again once the network is back.
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
        }
    }

    @OnClick(R.id.tv_skip)
    void gotoHome() {
        // The sign-up screens are dropped from the task, so Back from Home does not return here.
        launchActivityTopFlags(HomeActivity.class);
        // finishAffinity also closes the activities below this one that share its affinity, which
        // removes the earlier sign-up steps.
        finishAffinity();
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Replies for any other request code are ignored.
        if (requestCode == SOCIAL_REQUEST_CODE) {
            gotoHome();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // A null error or a null message shows nothing and leaves the user on this screen.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first Facebook tap the connector has no callback manager and drops this
        // result.
        connector.onActivityResult(requestCode, resultCode, data);
    }
}
