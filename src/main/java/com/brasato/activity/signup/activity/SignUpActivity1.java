/*
 * Runs the first sign-up screen. It takes an email, a password, its confirmation and an optional
 * referral code, or it starts a Facebook, Instagram or Google login. Server replies come back
 * through isSuccess and isError, keyed by request code. A plain sign-up is validated locally, and
 * the server then checks the email (request 57) before a SignUpRequestModel is handed to
 * SignUpActivity2. A social login sends the provider token to the server, and the user status in
 * the reply chooses between OTP verification, going home, or prefilling the email. The fields
 * user, loginType and isSocialLogin are shared by these flows, and the request-57 branch reads
 * them to decide whether provider IDs go forward.
 */
package com.brasato.activity.signup.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.activity.setting.PrivacyPolicyActivity;
import com.brasato.activity.setting.TermsOfUseActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.facebook.bean.Result;
import com.brasato.facebook.bean.User;
import com.brasato.instagram.AuthenticationListener;
import com.brasato.instagram.InstaAuthDialog;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import java.io.IOException;
import java.util.Arrays;

/**
 * Acts as its own ApiManager callback and as the Instagram dialog's listener, so every server
 * reply and Instagram outcome is routed into the methods below.
 */
public class SignUpActivity1 extends BaseActivity implements ResponseInterface, AuthenticationListener {

    @BindView(R.id.edt_email)
    CustomEditText edtEmail;
    @BindView(R.id.tv_signup)
    CustomTextView signup_btn;
    @BindView(R.id.edt_password)
    CustomEditText edtPassword;
    @BindView(R.id.edt_confirm_password)
    CustomEditText edtConfirmPassword;
    @BindView(R.id.edt_referal_code)
    CustomEditText edtReferal_code;
    @BindView(R.id.tv_referal_code)
    CustomTextView tvReferalCode;
    @BindView(R.id.rl_custom_layout)
    RelativeLayout rlPwdHint;
    @BindView(R.id.login_button)
    LoginButton loginButton;
    @BindView(R.id.scroll_parent_layout)
    NestedScrollView scroll_parent_layout;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_terms)
    CustomTextView tvTerms;
    @BindView(R.id.cb_terms)
    CheckBox cbTerms;
    /**
     * Last user known to this screen, either parsed from the USER_DATA extra or taken from a
     * social-login reply; the request-57 branch compares its email with the typed one.
     */
    private User user;
    private ApiManager apiManager;
    public static final String SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/drive.file";
    /**
     * Request code for the Google account chooser. GOOGLE_TOKEN_CONSENT marks the consent screen
     * raised when a token needs approval, and any other code in onActivityResult goes to Facebook.
     */
    private static final int GOOGLE_SIGNIN = 1000;
    private static final int GOOGLE_TOKEN_CONSENT = 1001;
    /**
     * Account remembered while the consent screen is open, so the token fetch can be retried with
     * it after RESULT_OK.
     */
    private GoogleSignInAccount pendingGoogleAccount;
    private GoogleSignInOptions gso;
    private CallbackManager callbackManager;
    /**
     * Provider of the current attempt: 2 Facebook, 3 Instagram, 4 Google, and 1 for a plain email
     * sign-up set by the request-57 branch. It stays 0 until one of these is chosen or read from
     * USER_DATA.
     */
    private int loginType = 0;
    /**
     * True once a social identity is attached to this screen; decides whether SignUpActivity2
     * receives provider IDs and the serialized user.
     */
    private boolean isSocialLogin;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created when the email check succeeds, and kept only while the typed email still matches the
     * held social user.
     */
    private SignUpRequestModel signUpRequestModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup1);
        // Views must be bound before init(), which reads and wires them.
        ButterKnife.bind(this);
        init();
        setTermsOfUser();
    }

    @OnClick(R.id.tv_skip)
    void skipSignUp() {
        launchActivity(HomeActivity.class);
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to sign-up from home.
        finishAffinity();
    }

    @OnClick(R.id.tv_login)
    void login() {
        launchActivityTopFlags(SigninActivity.class);
    }

    @OnClick(R.id.tv_referal_code)
    void showReferralInputBox() {
        // Only reveals the field; its trimmed text, empty or not, is sent with the email check and
        // copied into the model.
        edtReferal_code.setVisibility(View.VISIBLE);

    }

    /**
     * This is facebook login button
     */
    @OnClick(R.id.btn_facebook)
    void fbLogin() {
        loginType = 2;
        try {
            // Clearing any earlier Facebook session first makes the button start a new login
            // rather than reuse an old token; a failure here is only logged.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        loginButton.setPermissions(Arrays.asList("user_birthday", "email"));
        // The click starts the SDK login, whose result reaches onActivityResult and then the
        // callback registered in initFb.
        loginButton.performClick();
    }

    @OnClick(R.id.btn_google)
    void gPlusLoin() {
        loginType = 4;
        // The chooser's result comes back to onActivityResult under GOOGLE_SIGNIN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGNIN);
    }

    @OnClick(R.id.btn_insta_gram)
    void instaLogin() {
        loginType = 3;
        // This activity is passed as the AuthenticationListener, so the dialog's outcome lands in
        // onTokenReceived, onError or onCancel.
        InstaAuthDialog dialog = new InstaAuthDialog(this, this);
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick(R.id.tv_signup)
    void signUp() {
        // The server check runs only after local validation passes and a connection exists; its
        // success reply, request code 57, opens the second sign-up step.
        if (mValidate()) {
            if (NetworkConnection.getInstance(this).isConnected())
                apiManager.checkEmailPhone(edtEmail.getText().toString().trim(), 57, edtReferal_code.getText().toString().trim());
            else
                showMsgToast(getString(R.string.internet_connection_error));
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message and focusing that
     * field. Example: the password " abc1234 " is not empty but trims to 7 characters, so it fails
     * the length check before the pattern check. The pattern check receives the untrimmed text.
     */
    private boolean mValidate() {
        if (TextUtils.isEmpty(edtEmail.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.email_empty_error));
            edtEmail.requestFocus();
            return false;
        } else if (!AppUtils.verifyEmail(edtEmail.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.email_address_error));
            edtEmail.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.password_empty_error));
            edtPassword.requestFocus();
            return false;
        } else if (edtPassword.getText().toString().trim().length() < 8) {
            CustomSnackbar.showToast(rlMain, getString(R.string.password_length_error));
            edtPassword.requestFocus();
            return false;
        } else if (!AppUtils.verifyPassword(edtPassword.getText().toString())) {
            CustomSnackbar.showLongToast(rlMain, R.string.password_pattern_error);
            edtPassword.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtConfirmPassword.getText().toString().trim()) || !edtPassword.getText().toString().trim().equals(edtConfirmPassword.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.password_different_error));
            edtConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }

    private void init() {
        // A USER_DATA extra carries a JSON User. When it parses, the screen starts in social mode
        // with that user's login type and the email prefilled.
        if (getIntent() != null && getIntent().hasExtra("USER_DATA")) {
            Gson gson = new Gson();
            User userData = gson.fromJson(getIntent().getStringExtra("USER_DATA"), User.class);
            this.user = userData;
            if (user != null) {
                isSocialLogin = true;
                loginType=user.getLoginType();
                setSocialData(2, user.getEmail());
            }
        }
        // An invite link's code, handed on by the splash screens.
        if (getIntent() != null && getIntent().hasExtra("referralCode")) {
            edtReferal_code.setText(getIntent().getStringExtra("referralCode"));
            edtReferal_code.setVisibility(View.VISIBLE);
        }

        try {
            // Construction errors are only logged; this instance receives all replies through
            // isSuccess and isError.
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }

        /*Google+ and FB initialization*/
        initGPlus();
        initFb();

        /*Password hint*/
        edtPassword.setOnClickListener(view -> {
            if (edtPassword.hasFocus()) {
                rlPwdHint.setVisibility(View.VISIBLE);
            }
        });

        edtPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                rlPwdHint.setVisibility(View.VISIBLE);
            } else {
                rlPwdHint.setVisibility(View.GONE);
            }
        });

        // Touches that reach the scroll container hide the hint; only that one view gets the
        // listener.
        hidePwdHint(scroll_parent_layout);

        AppUtils.mHideKeyboardOutsideTouch(rlMain, this);

        // Each of the three watchers re-evaluates the sign-up button on every keystroke, so its
        // enabled state tracks the fields live.
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Checks only that the fields are non-empty, without trimming: a field of spaces enables the
     * button, and mValidate then rejects it on submit.
     */
    private void checkRequiredFields() {
        if (!edtEmail.getText().toString().isEmpty() && !edtPassword.getText().toString().isEmpty()
                && !edtConfirmPassword.getText().toString().isEmpty()) {
            signup_btn.setEnabled(true);
            signup_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            signup_btn.setEnabled(false);
            signup_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }

    /**
     * This will hide the password hint automatically once we touch outside.*
     */
    public void hidePwdHint(View view) {
        //Set up touch listener for non-text box views to hide the password hint.
        if (!(view instanceof EditText) && view.getId() != R.id.edt_password) {
            // Returning false leaves the touch unconsumed, so scrolling still happens after the
            // hint is hidden.
            view.setOnTouchListener((view1, motionEvent) -> {
                rlPwdHint.setVisibility(View.GONE);
                return false;
            });
        }
    }

    /**
     * Google sign in
     */
    private void initGPlus() {
        // Requesting the email makes it available on the returned account; the access token is
        // fetched separately in getGoogleAccessToken.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initFb() {
        // This CallbackManager must receive the activity results, as onActivityResult does below,
        // or the callback never fires.
        callbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d("fb", loginResult.toString());
                saveFbLoginEvent(true);

                // Sends the Facebook access token to the server under request code 16, whose reply
                // is handled in isSuccess.
                apiManager.facebookLoginRequest(loginResult.getAccessToken().getToken(), 16);
            }

            @Override
            public void onCancel() {
                saveFbLoginEvent(false);
            }

            @Override
            public void onError(FacebookException exception) {
                saveFbLoginEvent(false);
                Log.d("fb", "inOnError" + exception.toString());
            }
        });
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Codes 16, 34 and 35 share one handler that stores the login token and user ID when
        // present, then branches on the user's status.
        if (requestCode == 16 || requestCode == 34 || requestCode == 35) {
            //Login success Api response
            isSocialLogin = true;
            Result result = (Result) object;
            if (result != null && result.getUser() != null) {
                user = result.getUser();

                if (result.getToken() != null) {
                    UserPreferences.setLoginToken(result.getToken());
                }
                if (result.getUser().getId() != null) {
                    UserPreferences.setUserId(result.getUser().getId());
                }

                // Status 0 stores the phone number and resends an OTP under request 4, whose
                // success opens OtpActivity.
                if (user.getStatus() == 0) {
                    if (NetworkConnection.getInstance(this).isConnected()) {
                        UserPreferences.setPhoneNumber(user.getPhoneNo());
                        apiManager.resendOtpRequestIO(user.getPhoneNo(), 4);
                    } else
                        showToast(this, getString(R.string.network_connection_failed));
                } else if (user.getStatus() == 1) {
                    // Status 1 saves the profile to preferences, marks the session logged in and
                    // goes home, clearing the task.
                    UserPreferences.setPhoneNumber(user.getPhoneNo());
                    UserPreferences.setEmail(user.getEmail());
                    UserPreferences.setFullName(user.getFirstName() + " " + user.getLastName());
                    UserPreferences.setPersonRole(user.getRole());
                    UserPreferences.setNotification(user.getNotiSetting());
                    UserPreferences.setLogin(true);
                    launchActivity(HomeActivity.class);
                    finishAffinity();
                } else if (user.getStatus() == 3) {
                    // Status 3 only prefills the email, leaving the user on this form with the
                    // social user still held in the field user.
                    setSocialData(1, user.getEmail());
                }

            }
        }

        if(requestCode==57){
            if(user==null||!edtEmail.getText().toString().trim().equals(user.getEmail())){
                loginType=1;
                isSocialLogin=false;
                signUpRequestModel=null;
            }
            // The model is kept across repeated social taps, so each field set here overwrites the
            // value from the previous attempt.
            if(signUpRequestModel==null) signUpRequestModel=new SignUpRequestModel();

            signUpRequestModel.setEmail(edtEmail.getText().toString().trim());
            signUpRequestModel.setPassword(edtPassword.getText().toString().trim());
            signUpRequestModel.setReferral_code(edtReferal_code.getText().toString().trim());
            signUpRequestModel.setLogin_type(loginType);

            // At most one provider ID is copied, chosen by loginType; type 1 copies none.
            if(isSocialLogin){
                if(loginType==2){
                    signUpRequestModel.setFb_id(user.getFbProfileId());
                }else if(loginType==3){
                    signUpRequestModel.setIntstrgm_id(user.getInstaProfileId());
                }else if(loginType==4){
                    signUpRequestModel.setGplus_id(user.getGplusId());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("registration_model", signUpRequestModel);
            // SignUpActivity2 receives the user again as JSON, under the same USER_DATA key this
            // screen reads in init.
            if(isSocialLogin){
                bundle.putString("USER_DATA", new Gson().toJson(user));
            }
            launchActivity(SignUpActivity2.class, bundle);
        }

        // Request 4 is the OTP resend issued for status 0 above.
        if (requestCode == 4) {
            launchActivity(OtpActivity.class);
            finishAffinity();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Errors from every request code are shown the same way; a null error or message shows
        // nothing.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGNIN) {
            // If sign-in failed, getSignInAccount yields null, and the background task then
            // records a failed Google login.
            GoogleSignInResult task = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (task != null) {
                getGoogleAccessToken(task.getSignInAccount());
            } else {
                saveGoogleLoginEvent(false);
                showMsgToast(R.string.went_wrong);
            }
        } else if (requestCode == GOOGLE_TOKEN_CONSENT) {
            // Retries the token fetch with the remembered account only if consent was granted.
            if (resultCode == RESULT_OK && pendingGoogleAccount != null) {
                getGoogleAccessToken(pendingGoogleAccount);
            } else {
                saveGoogleLoginEvent(false);
            }
        } else {
            // All other codes, including the Facebook login request, go to the Facebook SDK.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getGoogleAccessToken(final GoogleSignInAccount acct) {
        //fetch token from google server

        @SuppressLint("StaticFieldLeak") AsyncTask task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String accessToken = null;
                try {
                    if (acct != null) {
                        // getToken blocks on the network, which is why it runs in doInBackground;
                        // the "oauth2:" prefix asks for an OAuth2 access token for the listed
                        // scopes.
                        accessToken = GoogleAuthUtil.getToken(SignUpActivity1.this, acct.getAccount(), "oauth2:" + SCOPES);
                    } else {
                        saveGoogleLoginEvent(false);
                    }
                } catch (IOException transientEx) {
                    // network or server error, the call is expected to succeed if you try again later.
                    // Don't attempt to call again immediately - the request is likely to
                    // fail, you'll hit quotas or back-off.
                    saveGoogleLoginEvent(false);
                } catch (UserRecoverableAuthException e) {
                    // Requesting an authorization
                    // code will always throw UserRecoverableAuthException on the first call to GoogleAuthUtil.getToken
                    // because the user must consent to offline access to their data.  After
                    // consent is granted control is returned to your activity in onActivityResult
                    // and the second call to GoogleAuthUtil.getToken will succeed.
                    pendingGoogleAccount = acct;
                    // The consent screen's result returns to onActivityResult as
                    // GOOGLE_TOKEN_CONSENT, where the fetch is retried; this run returns null.
                    startActivityForResult(e.getIntent(), GOOGLE_TOKEN_CONSENT);
                } catch (GoogleAuthException authEx) {
                    // Failure. The call is not expected to ever succeed so it should not be
                    // retried.
                    saveGoogleLoginEvent(false);
                    Log.e("google_token", authEx.toString());
                }
                return accessToken;
            }


            @Override
            protected void onPostExecute(String accessToken) {
                // Runs on the main thread; a null token from any failure path above sends no
                // server request.
                if (!TextUtils.isEmpty(accessToken)) {
                    saveGoogleLoginEvent(true);
                    apiManager.googleLoginRequestNew(accessToken);
                }
                // Signing out of the Google client after each attempt makes the next tap show the
                // account chooser instead of reusing the last account.
                mGoogleSignInClient = GoogleSignIn.getClient(SignUpActivity1.this, gso);
                mGoogleSignInClient.signOut();
            }
        };
        task.execute();
    }


    @Override
    public void onTokenReceived(String token) {
        // A null token returns without recording any event.
        if (token == null) {
            return;
        }
        saveInstaLoginEvent(true);
        // The server reply arrives in isSuccess like the other social logins.
        apiManager.instaLoginRequestNew(token);
    }

    @Override
    public void onError() {
        saveInstaLoginEvent(false);
    }

    @Override
    public void onCancel() {
        saveInstaLoginEvent(false);
    }

    private void setSocialData(int status, String email) {
        // An empty or null email leaves the field unchanged and shows a toast instead.
        if (!TextUtils.isEmpty(email)) {
            edtEmail.setText(email);
        } else {
            showMsgToast("Email not found");
        }
    }

    private void saveFbLoginEvent(boolean isSuccess) {
        if (isSuccess) {
            // Each login outcome is reported to AWS Pinpoint as a named event; the three save
            // methods differ only in the event names.
            AppAWSPinpoint.submitEvent("FB Login Success");
        } else {
            AppAWSPinpoint.submitEvent("FB Login Fail");
        }
    }

    private void saveInstaLoginEvent(boolean isSuccess) {
        if (isSuccess) {
            AppAWSPinpoint.submitEvent("Insta Login Success");
        } else {
            AppAWSPinpoint.submitEvent("Insta Login Fail");
        }
    }

    private void saveGoogleLoginEvent(boolean isSuccess) {
        if (isSuccess) {
            AppAWSPinpoint.submitEvent("Google Login Success");
        } else {
            AppAWSPinpoint.submitEvent("Google Login Fail");
        }
    }

    private void setTermsOfUser() {
        // Span ranges are fixed character offsets into this string resource and are end-exclusive,
        // so 15 to 27 covers 12 characters and 32 to 46 covers 14. If the resource text or a
        // translation changes, the links land on different words.
        SpannableString ss = new SpannableString(getString(R.string.i_agree_to_the_terms_of_use_and_privacy_policy));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent i = new Intent(SignUpActivity1.this, TermsOfUseActivity.class);
                i.putExtra("isTermsAndCondition", true);
                startActivity(i);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent i = new Intent(SignUpActivity1.this, PrivacyPolicyActivity.class);
                i.putExtra("isPrivacyPolicy", true);
                startActivity(i);
            }
        };

        ss.setSpan(clickableSpan1, 15, 27, 0);
        ss.setSpan(clickableSpan2, 32, 46, 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 15, 27, 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 32, 46, 0);
        ss.setSpan(new UnderlineSpan(), 32, 46, 0);
        ss.setSpan(new UnderlineSpan(), 15, 27, 0);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the text
        // is styled but does not react.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(ss, TextView.BufferType.SPANNABLE);
        tvTerms.setSelected(true);
    }
}
