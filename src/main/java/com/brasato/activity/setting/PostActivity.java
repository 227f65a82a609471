/*
 * onShareClick runs a chain of checks and stops at the first that fails: non-empty text, at least
 * one network ticked, a LinkedIn token when LinkedIn is ticked, and connectivity. The LinkedIn
 * step opens an auth dialog whose callback stores the token and calls onShareClick again, so the
 * whole chain reruns with the token in place. A successful share starts the points request from
 * isSuccess, and the screen finishes only when that second reply arrives. linkedinBean is kept
 * across shares, so the dialog appears at most once per token on this screen.
 */
package com.brasato.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.linkedin.LinkedInAuthDialog;
import com.brasato.model.common.LinkedinBean;
import com.brasato.model.common.MessageResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

/**
 * Writes a text post and shares it on the chosen networks (social/share, code 33). A LinkedIn
 * share first asks for a LinkedIn token. After a share the user's sharing points are added
 * (social/add-points, code 63) and the screen closes.
 */
public class PostActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.edt_post)
    CustomEditText edtPost;
    @BindView(R.id.cb_facebook)
    CheckBox cbFacebook;
    @BindView(R.id.cb_linkedin)
    CheckBox cbLinkedin;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Both ApiManager replies land in isSuccess; these codes tell the share reply from the points
     * reply.
     */
    private static final int SHARE_CODE = 33;
    private static final int ADD_POINTS_CODE = 63;
    /**
     * share_on values, numbered in the order SocialAccConnect lists the networks.
     */
    private static final int SHARE_ON_FB = 1;
    private static final int SHARE_ON_LINKEDIN = 3;
    private ApiManager apiManager;
    /**
     * Null until the LinkedIn dialog returns a token, then kept for the activity's lifetime, so a
     * later share skips the dialog.
     */
    private LinkedinBean linkedinBean;
    private LinkedInAuthDialog linkedInAuthDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_share)
    void onShareClick() {
        if (TextUtils.isEmpty(edtPost.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.post_empty_error));
        } else if (!cbFacebook.isChecked() && !cbLinkedin.isChecked()) {
            CustomSnackbar.showToast(rlMain, getString(R.string.select_social_account));
        } else if (cbLinkedin.isChecked() && linkedinBean == null) {
            // The share goes on once the token arrives.
            linkedInAuthDialog = new LinkedInAuthDialog(this, new LinkedInAuthDialog.AuthenticationListener() {
                @Override
                public void onTokenReceived(String auth_token) {
                    linkedInAuthDialog.dismiss();
                    linkedinBean = new LinkedinBean(auth_token);
                    // Calling onShareClick again rechecks the text and boxes, which the user may
                    // have changed while the dialog was open. With linkedinBean now set, the
                    // LinkedIn branch is passed over.
                    onShareClick();
                }

                @Override
                public void onError() {
                    linkedInAuthDialog.dismiss();
                    // linkedinBean stays null, so the next tap on share opens the dialog again.
                    showMsgToast(R.string.went_wrong);
                }
            });
            linkedInAuthDialog.show();
        } else if (!NetworkConnection.getInstance(this).isConnected()) {
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
        } else {
            // For example, both boxes ticked gives shareOn [1, 3], and Facebook alone gives [1].
            ArrayList<Integer> shareOn = new ArrayList<>();
            if (cbFacebook.isChecked()) shareOn.add(SHARE_ON_FB);
            if (cbLinkedin.isChecked()) shareOn.add(SHARE_ON_LINKEDIN);
            // The token is passed only when LinkedIn is ticked, so a stored token is not sent with
            // a Facebook-only share.
            apiManager.shareOnSocialRequestIo(edtPost.getText().toString().trim(), null, shareOn, null,
                    cbLinkedin.isChecked() ? linkedinBean : null, SHARE_CODE);
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        if (requestCode == SHARE_CODE) {
            showMsgToast(((MessageResult) object).getMessage());
            // The screen stays open until the points reply arrives. If that request fails, isError
            // shows the message and the activity does not finish, although the post was already
            // shared.
            apiManager.addPostSharingPoints(ADD_POINTS_CODE);
        } else if (requestCode == ADD_POINTS_CODE) {
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }
}
