/*
 * Checks the old password locally, passes the new pair to AppUtils.checkNewPassword, checks
 * connectivity, and only then sends both passwords through ApiManager. ApiManager reports back to
 * this activity's isSuccess or isError with the request code, and isSuccess acts only on code 22.
 * Each failed check stops onSaveClick before any request is made.
 */
package com.brasato.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.model.common.MessageResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

/**
 * Changes the signed-in user's password (code 22). The new password follows the sign-up rules;
 * on success the server's message is shown and the screen closes.
 */
public class ChangePasswordActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.edt_old_password)
    CustomEditText edtOldPassword;
    @BindView(R.id.edt_password)
    CustomEditText edtPassword;
    @BindView(R.id.edt_confirm_password)
    CustomEditText edtConfirmPassword;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * This request code ties the ApiManager reply back to this screen; isSuccess ignores any other
     * code.
     */
    private static final int CHANGE_PWD_CODE = 22;
    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.save_tv)
    void onSaveClick() {
        // The text is trimmed, so input of spaces only counts as empty and focus moves back to the
        // old-password field.
        String oldPassword = edtOldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.old_password_empty_error));
            edtOldPassword.requestFocus();
            return;
        }
        // No message is shown here when this returns false; the snackbar root is handed to
        // checkNewPassword instead, and the request is not sent.
        if (!AppUtils.checkNewPassword(rlMain, edtPassword, edtConfirmPassword)) {
            return;
        }
        if (!NetworkConnection.getInstance(this).isConnected()) {
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
        } else {
            // Both passwords are sent trimmed, so leading or trailing spaces are never part of the
            // request.
            apiManager.changePasswordRequest(oldPassword, edtPassword.getText().toString().trim(), CHANGE_PWD_CODE);
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        if (requestCode == CHANGE_PWD_CODE) {
            // A null reply still closes the screen, only without showing a message.
            MessageResult result = (MessageResult) object;
            if (result != null) showMsgToast(result.getMessage());
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // An error without a message shows nothing and leaves the screen open for another try.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }
}
