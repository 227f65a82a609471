/*
 * Screen where the user types a four-digit one-time code split across four boxes. A one-second
 * timer counts down 60 seconds on the resend button, which stays disabled until the count ends;
 * resend clears the boxes, requests a new code and restarts the count. A local "sms_received"
 * broadcast, listened to only while the screen is resumed, can fill the boxes by itself. Verify
 * joins the boxes and sends the number with the stored phone number. isSuccess stores the returned
 * token and profile and routes by role; isError accepts either a plain message or an OtpModel.
 */
package com.brasato.activity.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_acc.AddSocialAccActivity;
import com.brasato.activity.otp.resend_otp.ResendOtpModel;
import com.brasato.activity.select_interest.SelectInterestActivity;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class OtpActivity extends BaseActivity implements ApiResponseInterface {

    @BindView(R.id.resend_btn)
    CustomButton resendBtn;
    @BindView(R.id.otp1_et)
    CustomEditText etOtp1;
    @BindView(R.id.otp2_et)
    CustomEditText etOtp2;
    @BindView(R.id.otp3_et)
    CustomEditText etOtp3;
    @BindView(R.id.otp4_et)
    CustomEditText etOtp4;
    @BindView(R.id.btn_verify)
    CustomTextView btnVerify;
    @BindView(R.id.otp1_iv)
    ImageView otp1Iv;
    @BindView(R.id.otp2_iv)
    ImageView otp2Iv;
    @BindView(R.id.otp3_iv)
    ImageView otp3Iv;
    @BindView(R.id.otp4_iv)
    ImageView otp4Iv;
    @BindView(R.id.scroll_parent_layout)
    NestedScrollView scrollParentLayout;

    /**
     * Countdown value shown on the resend button; shared by every timer tick and set back to 60
     * when it reaches 0.
     */
    private int seconds = 60;
    private ApiManager apiManager;
    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    private Timer otpTimer;

    /**
     * Fills the boxes with a code that SmsReceiver picked out of an SMS. It sends every run of
     * digits, so only a four-digit one is taken.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String otp = intent.getStringExtra("message");
            // Example: "4821" puts 4, 8, 2 and 1 into the four boxes in order; any other length,
            // or a null extra, leaves the boxes untouched.
            if (otp != null && otp.length() == 4) {
                etOtp1.setText(otp.substring(0, 1));
                etOtp2.setText(otp.substring(1, 2));
                etOtp3.setText(otp.substring(2, 3));
                etOtp4.setText(otp.substring(3));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so codes are filled in only while this screen is
        // in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter("sms_received"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so the countdown no longer posts button updates after the screen is
        // destroyed.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        KeyBoardUtils.hideKeyboardOutsideTouch(this, scrollParentLayout);
        // If ApiManager construction throws, the exception is only logged and apiManager stays
        // null.
        try {
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        setupOtpTimer();
        // Verify is enabled, with the solid background, only while the fourth box has text;
        // clearing that box disables it again with the faded background.
        etOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    btnVerify.setEnabled(true);
                    btnVerify.setBackground(ContextCompat.getDrawable(OtpActivity.this, R.drawable.round_corner1));
                } else {
                    btnVerify.setEnabled(false);
                    btnVerify.setBackground(ContextCompat.getDrawable(OtpActivity.this, R.drawable.rounded_corner_faded));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        setupTextWatcher();
    }

    private void setupOtpTimer() {
        // The button stays disabled until the countdown below reaches zero.
        resendBtn.setEnabled(false);
        Timer timer = new Timer();
        otpTimer = timer;
        // Runs at once and then every 1000 ms on the Timer thread; each tick posts its work to the
        // UI thread before touching the button.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // Values under 10 get a leading zero, so 9 shows as "(00:09)".
                    if (seconds < 10) {
                        resendBtn.setText(getString(R.string.resend_otp) + " (00:" + "0" + seconds + ") ");

                    } else {
                        resendBtn.setText(getString(R.string.resend_otp) + " (00:" + seconds + ") ");
                    }
                    // Starting from 60, the button shows 60 down to 1; after showing 1 the value
                    // drops to 0, the plain label returns, the button is enabled and the count is
                    // reset for the next start.
                    seconds--;
                    if (seconds == 0) {
                        resendBtn.setText(getString(R.string.resend_otp));
                        resendBtn.setEnabled(true);
                        seconds = 60;
                        timer.cancel();
                    }
                });
            }
        }, 0, 1000);
    }


    private void setupTextWatcher() {
        // Both lists keep the boxes and their images in screen order at indices 0 to 3; every
        // watcher gets the same two lists plus its own box.
        ArrayList<CustomEditText> editTextList = new ArrayList<>();
        editTextList.add(0, etOtp1);
        editTextList.add(1, etOtp2);
        editTextList.add(2, etOtp3);
        editTextList.add(3, etOtp4);

        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(0, otp1Iv);
        imageViewList.add(1, otp2Iv);
        imageViewList.add(2, otp3Iv);
        imageViewList.add(3, otp4Iv);

        // Attaching OTP EditText Listeners with text watcher
        etOtp1.addTextChangedListener(new OtpTextWatcher(etOtp1, editTextList, imageViewList));
        etOtp2.addTextChangedListener(new OtpTextWatcher(etOtp2, editTextList, imageViewList));
        etOtp3.addTextChangedListener(new OtpTextWatcher(etOtp3, editTextList, imageViewList));
        etOtp4.addTextChangedListener(new OtpTextWatcher(etOtp4, editTextList, imageViewList));
    }


    @OnClick({R.id.resend_btn})
    void onResendButtonClick() {
        // Clearing the boxes, the fourth one included, also disables Verify through the watcher on
        // the fourth box.
        etOtp1.setText("");
        etOtp2.setText("");
        etOtp3.setText("");
        etOtp4.setText("");
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.resendOtpRequest(UserPreferences.getPhoneNumber(), UserPreferences.getCountryCode());

        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
        // The countdown restarts even when no request was sent because the device was offline.
        setupOtpTimer();

    }

    @OnClick(R.id.btn_verify)
    void onVerify() {
        String otp1 = etOtp1.getText().toString();
        String otp2 = etOtp2.getText().toString();
        String otp3 = etOtp3.getText().toString();
        String otp4 = etOtp4.getText().toString();
        // The four boxes are joined in order, so "1", "2", "3", "4" becomes "1234".
        String finalOtp = otp1 + otp2 + otp3 + otp4;
        // Fewer than four characters in total only shows the enter-code prompt.
        if (finalOtp.length() > 3) {
            Log.i("otp", finalOtp);
            if (NetworkConnection.getInstance(this).isConnected()) {
                // parseInt drops leading zeros, so "0123" is sent as 123.
                apiManager.otpConfirmationRequest(UserPreferences.getPhoneNumber(), Integer.parseInt(finalOtp));
            } else {
                Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
            }

        } else {
            showToast(this, getString(R.string.enter_otp));
        }
    }


    @Override
    public void isError(int requestCode, Object response, int errorCast) throws JSONException {
        // A plain String carries only the server's message; any other non-null response is read as
        // an OtpModel, and a null response is ignored.
        if (response instanceof String) {
            // A failed resend hands over only the server's message.
            showToast(this, (String) response);
        } else if (response != null) {
            OtpModel otpModel = (OtpModel) response;
            if (otpModel.getOtpError() != null && otpModel.getOtpError().getMsg() != null) {
                showToast(this, otpModel.getOtpError().getMsg());
            }
        }

    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Replies with request code 3 are read as OtpModel and replace the stored login token and
        // profile before any navigation.
        if (requestCode == 3) {
            OtpModel otpModel = (OtpModel) response;
            UserPreferences.setLoginToken(otpModel.getResult().getToken());
            UserPreferences.setPhoneNumber(otpModel.getResult().getUser().getPhoneNo());
            UserPreferences.setEmail(otpModel.getResult().getUser().getEmail());
            UserPreferences.setFullName(otpModel.getResult().getUser().getFirstName() + " " + otpModel.getResult().getUser().getLastName());
            UserPreferences.setPersonRole(otpModel.getResult().getUser().getRole());
            UserPreferences.setNotification(otpModel.getResult().getUser().getNotiSetting());
            UserPreferences.setUserId(otpModel.getResult().getUser().getId());
            // The user is marked as logged in for every role; only roles 1 and 2 then leave this
            // screen.
            UserPreferences.setLogin(true);
            if (otpModel.getResult().getUser().getRole() == 2) {
                launchActivity(SelectInterestActivity.class);
                // finishAffinity closes this screen and the activities below it in the task, so
                // back does not return here.
                finishAffinity();
            } else if (otpModel.getResult().getUser().getRole() == 1) {
                // Role 1 opens AddSocialAccActivity with the role and a "from" of "otp", and
                // clears the existing task.
                startActivity(new Intent(this, AddSocialAccActivity.class).putExtra("role", otpModel.getResult().getUser().getRole()).
                        putExtra("from", "otp").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finishAffinity();
            }
        } else if (requestCode == 4) {
            // Replies with request code 4 are read as ResendOtpModel; a message is shown only when
            // every level down to it is present.
            ResendOtpModel resendOtpModel = (ResendOtpModel) response;
            if (resendOtpModel!= null && resendOtpModel.getResult() != null && resendOtpModel.getResult().getMessage() != null) {
                showToast(this, resendOtpModel.getResult().getMessage());
            }
        }
    }


}
