package com.brasato.activity.set_password;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

/**
 * Opened from a set-password link. The link's last path segment arrives as "referralCode" and is
 * sent as the account id with the new password. "login_status" says whether someone is signed in
 * on this device: "login" goes on to Home afterwards, anything else to sign-in.
 */
public class SetPasswordActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.edt_password)
    CustomEditText edtPassword;
    @BindView(R.id.edt_confirm_password)
    CustomEditText edtConfirmPassword;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    private static final int SET_PASSWORD_CODE = 1;
    private ApiManager apiManager;
    private String id;
    private String loginStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("referralCode");
        loginStatus = getIntent().getStringExtra("login_status");
        apiManager = new ApiManager(this, this);
    }

    @OnClick(R.id.save_tv)
    void onSaveClick() {
        // Same rules and messages as the sign-up password.
        if (!AppUtils.checkNewPassword(rlMain, edtPassword, edtConfirmPassword)) {
            return;
        }
        if (!NetworkConnection.getInstance(this).isConnected()) {
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
        } else {
            apiManager.setPasswordRequest(id, edtPassword.getText().toString().trim(), SET_PASSWORD_CODE);
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        if (requestCode == SET_PASSWORD_CODE) {
            showMsgToast(R.string.password_set_success);
            launchActivityTopFlags("login".equals(loginStatus) ? HomeActivity.class : SigninActivity.class);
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
