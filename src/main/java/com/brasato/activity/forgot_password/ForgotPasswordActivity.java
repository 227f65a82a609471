/*
 * Screen for requesting a password reset by email. Each keystroke in the email field enables or
 * dims the submit button, depending on whether the field is empty. A tap on submit runs
 * isValidation, checks connectivity and sends the address through ApiManager. ApiManager answers
 * through isSuccess or isError on this activity, which acts as its ApiResponseInterface. On
 * success, the server's message is shown, the sign-in screen is opened and this activity finishes.
 */
package com.brasato.activity.forgot_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.forgot_password.bean.ForgetPasswordModel;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomEditText;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import org.json.JSONException;

public class ForgotPasswordActivity extends BaseActivity implements ApiResponseInterface {
    @BindView(R.id.relative_Main)
    RelativeLayout relativeMain;

    @BindView(R.id.email_Et)
    CustomEditText emailEt;

    @BindView(R.id.submit_Btn)
    CustomButton submit_Btn;

    @BindView(R.id.scroll_Parent_Layout)
    NestedScrollView scrollParentLayout;

    /**
     * Filled by isValidation and read by onSubmitClick only after validation passes.
     */
    private String email;
    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        KeyBoardUtils.hideKeyboardOutsideTouch(ForgotPasswordActivity.this, scrollParentLayout);

        // If construction throws, the exception is only logged and apiManager stays null.
        try {
            apiManager = new ApiManager(this, this);
        } catch (Exception ex) {
            Log.e("Tag", "Exception", ex);
        }

        emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, so the button's state follows whether the field is
                // empty.
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only emptiness is checked here; the email format is checked at submit time by isValidation.
     */
    private void checkRequiredFields() {
        if (!emailEt.getText().toString().isEmpty()) {
            submit_Btn.setEnabled(true);
            submit_Btn.setBackground(ContextCompat.getDrawable(ForgotPasswordActivity.this, R.drawable.round_corner1));
        } else {
            submit_Btn.setEnabled(false);
            submit_Btn.setBackground(ContextCompat.getDrawable(ForgotPasswordActivity.this, R.drawable.rounded_corner_faded));
        }
    }

    @OnClick(R.id.submit_Btn)
    void onSubmitClick() {
        KeyBoardUtils.hideSoftKeyboard(this);
        // isValidation also copies the field text into email, which the request below sends.
        if (isValidation()) {
            if (NetworkConnection.getInstance(ForgotPasswordActivity.this).isConnected()) {
                apiManager.forgetPasswordRequest(email);
                KeyBoardUtils.hideSoftKeyboard(ForgotPasswordActivity.this);
            } else {
                CustomSnackbar.showToast(relativeMain, getString(R.string.internet_connection_error));
            }
        }
    }

    private boolean isValidation() {
        email = emailEt.getText().toString();
        // An empty field fails before the format check. Each failure shows its own message, puts
        // focus back on the field and blocks the request.
        if (email.length() == 0) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.email_empty_error));
            emailEt.requestFocus();
            return false;
        } else if (!AppUtils.verifyEmail(email)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.email_address_error));
            emailEt.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void isError(int requestCode, Object object, int statusCode) throws JSONException {
        // The response object is cast to ForgetPasswordModel, and the shown text is its error
        // message.
        showToast(this, ((ForgetPasswordModel) object).getError().getMsg());
    }

    @Override
    public void isSuccess(Object result, int requestCode) {
        // The success message comes from result.user.message of the parsed response.
        showToast(this, ((ForgetPasswordModel) result).getResult().getUser().getMessage());
        launchActivityTopFlags(SigninActivity.class);
        // Finishing removes this screen, so going back from sign-in does not return here.
        finish();
    }
}
