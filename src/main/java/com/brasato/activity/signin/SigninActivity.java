/*
 * Runs the sign-in screen: an email and password form plus Facebook, Google and Instagram buttons,
 * each of which ends in a server login call through apiManager. Every server reply comes back to
 * isSuccess or isError with the request code of its call, and isSuccess routes the user by the
 * returned status to the home screen, the OTP screen or sign-up. The social paths record which
 * provider was tapped in loginType before the request, because a not-registered reply forwards the
 * user data with that type to sign-up. Each attempt also submits a success or failure analytics
 * event through AppAWSPinpoint.
 */
package com.brasato.activity.signin;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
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
import com.brasato.activity.forgot_password.ForgotPasswordActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.activity.signin.model.SignInResult;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.instagram.AuthenticationListener;
import com.brasato.instagram.InstaAuthDialog;
import com.brasato.model.common.User;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves as the ResponseInterface for its own ApiManager and as the AuthenticationListener for the
 * Instagram dialog, so both kinds of callback land on this instance.
 */
public class SigninActivity extends BaseActivity implements ResponseInterface, AuthenticationListener {
  /**
   * Request code for the Google account-picker intent. The recoverable-auth consent intent uses
   * GOOGLE_AUTH_CONSENT, so its reply retries the token request for the same account.
   */
  private static final int GOOGLE_SIGNIN = 1000;
  private static final int GOOGLE_AUTH_CONSENT = 1001;
  @BindView(R.id.signin_btn)
  CustomTextView signin_btn;
  @BindView(R.id.email_et)
  CustomEditText email_address_et;
  @BindView(R.id.password_et)
  CustomEditText password_et;
  @BindView(R.id.relative_main)
  RelativeLayout relative_main;
  @BindView(R.id.scroll_parent_layout)
  NestedScrollView scroll_parent_layout;
  @BindView(R.id.fb_iv)
  ImageView fb_iv;
  @BindView(R.id.insta_iv)
  ImageView insta_iv;
  /**
   * Appended after an oauth2: prefix in getGoogleAccessToken, giving one space-separated scope
   * string for GoogleAuthUtil.getToken.
   */
  public static final String SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/drive.file";
  @BindView(R.id.login_button)
  LoginButton loginButton;
  /**
   * Created in initViews with this activity as both context and response listener; every login
   * request reports back through isSuccess or isError.
   */
  private ApiManager apiManager;
  /**
   * Filled by isValidation just before signInClick sends them.
   */
  private String password, email;
  private GoogleSignInOptions gso;
  private CallbackManager callbackManager;
  private GoogleSignInClient mGoogleSignInClient;
  /**
   * Set only when the token request needs user consent, and read when GOOGLE_AUTH_CONSENT returns
   * so the retry uses the same account.
   */
  private GoogleSignInAccount pendingGoogleAccount;
  /**
   * Shared by the Facebook and Instagram buttons; signInClick loads its own copy instead.
   */
  private Animation animFadein;
  /**
   * Holds 2, 3 or 4 after a Facebook, Instagram or Google tap and 0 before any; it is copied into
   * the user only when the server says the social account is not registered.
   */
  private int loginType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_signin);
    ButterKnife.bind(this);
    initViews();
  }

  /**
   * Must run after ButterKnife.bind, since it attaches watchers and clients to the bound views;
   * the Google and Facebook clients are built here so their click handlers can use them at once.
   */
  private void initViews() {
    KeyBoardUtils.hideKeyboardOutsideTouch(this, scroll_parent_layout);
    apiManager = new ApiManager(this, this);
    getDeviceAppInfo();
    animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    initGPlus();
    initFb();
    // Both watchers re-check on every keystroke, so the sign-in button is enabled only while both
    // fields hold text.
    email_address_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkRequiredFields();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    password_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkRequiredFields();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

  }

  /**
   * For example, text in the email field with an empty password disables the button and shows the
   * faded background; typing one password character enables it with the normal one.
   */
  private void checkRequiredFields() {
    if (!email_address_et.getText().toString().isEmpty() && !password_et.getText().toString().isEmpty()) {
      signin_btn.setEnabled(true);
      signin_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
    } else {
      signin_btn.setEnabled(false);
      signin_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
    }
  }

  /**
   * Reads the app version code and device details; any failure, such as the package lookup
   * throwing, is logged rather than stopping initViews.
   */
  private void getDeviceAppInfo() {
    try {
      int updatesCount = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
      String osVersion = android.os.Build.VERSION.RELEASE;
      String make = Build.MANUFACTURER;
      String model = Build.MODEL;
    } catch (Exception e) {
      Log.e("TAG", "Exception", e);
    }
  }

  private void initGPlus() {
    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestEmail().build();
    // Build a GoogleSignInClient with the options specified by gso.
    mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
  }

  /**
   * Facebook results arrive through callbackManager, which onActivityResult feeds for every
   * request code other than the two Google ones; on success the Facebook access token goes to the
   * server with request code 16.
   */
  private void initFb() {
    callbackManager = CallbackManager.Factory.create();
    loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        Log.d("fb", loginResult.toString());
        saveFbLoginEvent(true);
        apiManager.facebookLoginRequest(loginResult.getAccessToken().getToken(), 16);

      }

      @Override
      public void onCancel() {
        saveFbLoginEvent(false);
      }

      @Override
      public void onError(FacebookException exception) {
        saveFbLoginEvent(false);
        Log.d("fb", exception.toString());
      }
    });
  }

  /**
   * Opens home without logging in and finishes this activity together with those beneath it in the
   * task, so back does not return here.
   */
  @OnClick(R.id.tv_skip)
  void skipSignUp() {
    launchActivity(HomeActivity.class);
    finishAffinity();
  }

  @OnClick(R.id.signup_linear)
  void gotoSignUp() {
    launchActivityTopFlags(SignUpActivity1.class);
  }

  @OnClick(R.id.forgot_password_tv)
  void OnForgetPwdBtnClick() {
    launchActivity(ForgotPasswordActivity.class);
  }


  /**
   * Plays a freshly loaded fade animation, then sends the email login with request code 1 only
   * when validation passes and the device is connected; otherwise the user sees a snackbar
   * message.
   */
  @OnClick(R.id.signin_btn)
  void signInClick() {
    Animation animFadein1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
    signin_btn.startAnimation(animFadein1);
    if (isValidation()) {
      if (NetworkConnection.getInstance(this).isConnected()) {
        apiManager.loginRequestIO(email, password, 1);
      } else {
        CustomSnackbar.showToast(relative_main, getString(R.string.network_connection_failed));
      }
    }
  }

  /**
   * Also copies both fields into email and password for the request. Only the email is checked:
   * empty text and text that AppUtils.verifyEmail rejects each show their own message and move
   * focus back to the email field.
   */
  private boolean isValidation() {
    email = email_address_et.getText().toString();
    password = password_et.getText().toString();
    // checking email address
    if (email.length() == 0) {
      CustomSnackbar.showToast(relative_main, getString(R.string.email_empty_error));
      email_address_et.requestFocus();
      return false;
    } else if (!AppUtils.verifyEmail(email)) {
      CustomSnackbar.showToast(relative_main, getString(R.string.email_address_error));
      email_address_et.requestFocus();
      return false;
    }
    return true;
  }



  /**
   * Sets loginType to 2, asks for the birthday and email permissions, then clicks the bound
   * Facebook LoginButton in code to start its flow; the outcome returns through the callback
   * registered in initFb.
   */
  @OnClick(R.id.fb_iv)
  void onFbBtnClick() {
    fb_iv.startAnimation(animFadein);
    loginType = 2;
    loginButton.setPermissions(Arrays.asList("user_birthday", "email"));
    loginButton.performClick();

  }


  /**
   * Sets loginType to 4 and opens the Google account picker; the chosen account returns to
   * onActivityResult under GOOGLE_SIGNIN.
   */
  @OnClick(R.id.google_plus_iv)
  void onGoogleClick() {
    loginType = 4;
    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
    startActivityForResult(signInIntent, GOOGLE_SIGNIN);
  }

  /**
   * Sets loginType to 3 and opens the Instagram authorization dialog, which calls onTokenReceived,
   * onError or onCancel on this activity.
   */
  @OnClick(R.id.insta_iv)
  void onInstaClick() {

    insta_iv.startAnimation(animFadein);
    loginType = 3;
    InstaAuthDialog customDialog = new InstaAuthDialog(this, this);
    customDialog.setCancelable(true);
    customDialog.show();

  }


  /**
   * Dispatches on requestCode: 1 is the email login, 16, 34 and 35 share the social login result
   * type, and 4 is the OTP resend. Each cast relies on the code carrying its matching result
   * class.
   */
  @Override
  public void isSuccess(Object object, int requestCode) {
    if (requestCode == 1) {
      saveEmailLoginEvent(true);
      SignInResult signInResult = (SignInResult) object;
      if (signInResult != null) {
        if (signInResult.getToken() != null) {
          String token = signInResult.getToken();
          UserPreferences.setLoginToken(token);
        }
        if (signInResult.getUser() != null && signInResult.getUser().getId() != null) {
          UserPreferences.setUserId(signInResult.getUser().getId());
        }
        // Status 0 stores the phone number and asks the server to resend an OTP, whose reply
        // returns with code 4 and opens the OTP screen; status 1 saves the profile and logs in;
        // status 2 only shows a message and stays here.
        if (signInResult.getUser() != null) {
          User user = signInResult.getUser();
          if (user.getStatus() == 0) {//about you,no interest,not verified phone
            UserPreferences.setPhoneNumber(user.getPhoneNo());
            apiManager.resendOtpRequestIO(user.getPhoneNo(), 4);
          } else if (user.getStatus() == 1) {//all details complete
            UserPreferences.setPhoneNumber(user.getPhoneNo());
            UserPreferences.setEmail(user.getEmail());
            UserPreferences.setFullName(user.getFirstName() + " " + user.getLastName());
            UserPreferences.setPersonRole(user.getRole());
            UserPreferences.setNotification(user.isNotiSetting());
            UserPreferences.setLogin(true);
            launchActivity(HomeActivity.class);
            finishAffinity();
          } else if (user.getStatus() == 2) {//email not register, sign up again
            showToast(this, getString(R.string.email_not_register));
          }

        }
      }
    }
    // Code 16 is the only one of these three this class passes itself. The result and its user are
    // checked together, so a reply without a user changes nothing.
    if (requestCode == 16 || requestCode == 34 || requestCode == 35) {
      com.brasato.facebook.bean.Result signInResult = (com.brasato.facebook.bean.Result) object;
      if (signInResult != null && signInResult.getUser() != null) {
        com.brasato.facebook.bean.User user = signInResult.getUser();
        if (signInResult.getToken() != null) {
          String token = signInResult.getToken();
          UserPreferences.setLoginToken(token);
        }
        if (signInResult.getUser().getId() != null) {
          UserPreferences.setUserId(signInResult.getUser().getId());
        }
        if (user.getStatus() == 0) {//about you,no interest,not verified phone
          if (NetworkConnection.getInstance(this).isConnected()) {
            UserPreferences.setPhoneNumber(user.getPhoneNo());
            apiManager.resendOtpRequestIO(user.getPhoneNo(), 4);
          } else {
            showToast(this, getString(R.string.network_connection_failed));
          }
        } else if (user.getStatus() == 1) {//all details complete
          UserPreferences.setPhoneNumber(user.getPhoneNo());
          UserPreferences.setEmail(user.getEmail());
          UserPreferences.setFullName(user.getFirstName() + " " + user.getLastName());
          UserPreferences.setPersonRole(user.getRole());
          UserPreferences.setNotification(user.getNotiSetting());
          UserPreferences.setLogin(true);


          launchActivity(HomeActivity.class);
          finishAffinity();
        } else if (user.getStatus() == 3) {//for fb , google,insta not register
          // Stamps the provider chosen by the last social tap, so after a Google tap the JSON
          // passed to SignUpActivity1 under USER_DATA carries login type 4.
          user.setLoginType(loginType);
          String userInfo = new Gson().toJson(user);
          Bundle bundle = new Bundle();
          bundle.putString("USER_DATA", userInfo);
          launchActivityTopFlags(SignUpActivity1.class, bundle);
        }
      }
    }

    // Reached after a successful OTP resend from either status-0 branch; the OTP screen replaces
    // every activity in this task.
    if (requestCode == 4) {

      launchActivity(OtpActivity.class );
      finishAffinity();
    }
  }

  /**
   * Shows the server message for any failed request, but records a failure event only for the
   * email login; social events are logged at the provider step instead.
   */
  @Override
  public void isError(com.brasato.model.base_request.Error error, int requestCode) {
    if (requestCode == 1) {
      saveEmailLoginEvent(false);
    }

    CustomSnackbar.showToast(relative_main, error.getMsg());
  }


  /**
   * Routes by request code: GOOGLE_SIGNIN carries the picker result, GOOGLE_AUTH_CONSENT the
   * consent screen reply, and every other code goes to the Facebook callback manager, with any
   * exception it throws logged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == GOOGLE_SIGNIN) {
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      // A non-null result can still hold a null account, for example after the picker is
      // cancelled; getGoogleAccessToken then receives null and records the failure.
      if (result != null) {
        getGoogleAccessToken(result.getSignInAccount());
      } else {
        saveGoogleLoginEvent(false);
        showToast(this, getString(R.string.something_wrong_msg));
      }
    } else if (requestCode == GOOGLE_AUTH_CONSENT) {
      // Consent granted retries the token for the account saved when the consent screen was
      // started; any other result counts as a failed Google login.
      if (resultCode == RESULT_OK) {
        getGoogleAccessToken(pendingGoogleAccount);
      } else {
        saveGoogleLoginEvent(false);
      }
    } else {
      try {
        callbackManager.onActivityResult(requestCode, resultCode, data);
      } catch (Exception e) {
        Log.e("TAG", "Exception", e);
      }
    }
  }

  /**
   * Fetches an OAuth access token off the main thread, because GoogleAuthUtil.getToken blocks on
   * the network; the token then goes to the server in onPostExecute.
   */
  private void getGoogleAccessToken(GoogleSignInAccount acct) {
    AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

      @Override
      protected String doInBackground(Void... params) {
        String token = null;

        try {
          if (acct != null) {
            token = GoogleAuthUtil.getToken(SigninActivity.this, acct.getAccount(), "oauth2:" + SCOPES);
          } else {
            saveGoogleLoginEvent(false);
          }
        } catch (IOException transientEx) {
          saveGoogleLoginEvent(false);
          // Network or server error, try later
        } catch (UserRecoverableAuthException e) {
          // Recover
          pendingGoogleAccount = acct;
          startActivityForResult(e.getIntent(), GOOGLE_AUTH_CONSENT);
        } catch (GoogleAuthException authEx) {
          saveGoogleLoginEvent(false);
        }
        return token;
      }

      @Override
      protected void onPostExecute(String token) {
        // A null or empty token, from any failure or from a pending consent, skips the server
        // request.
        if (!TextUtils.isEmpty(token)) {
          saveGoogleLoginEvent(true);
          apiManager.googleLoginRequestNew(token);
        }
        // Rebuilds the client and signs out after every attempt, whatever the outcome, clearing
        // the cached Google sign-in before the next tap.
        mGoogleSignInClient = GoogleSignIn.getClient(SigninActivity.this, gso);
        mGoogleSignInClient.signOut();

      }

    };
    task.execute();
  }

  /**
   * A null token ends the Instagram attempt with no analytics event; a real one is logged as a
   * success before the server request.
   */
  @Override
  public void onTokenReceived(String token) {
    if (token == null) {
      return;
    }
    saveInstaLoginEvent(true);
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

  /**
   * Each of the four save*LoginEvent helpers submits a fixed success or failure event name for one
   * provider to AppAWSPinpoint.
   */
  private void saveFbLoginEvent(boolean isSuccess) {
    if (isSuccess) {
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

  private void saveEmailLoginEvent(boolean isSuccess) {
    if (isSuccess) {
      AppAWSPinpoint.submitEvent("Email Login Success");
    } else {
      AppAWSPinpoint.submitEvent("Email Login Fail");
    }
  }

}
