/*
 * Lets the user donate wallet points to the account named by the admin_id extra. As points are
 * typed, a delayed check shows the balance left or an insufficient-balance warning, and the donate
 * button is enabled whenever the field holds text. Donating sends the count under request code 39.
 * A successful reply clears the field and closes the screen, and any error shows the server's
 * message.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

public class DonateRewardActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.points_et)
    CustomEditText points_et;
    @BindView(R.id.wallet_point_tv)
    CustomTextView wallet_point_tv;
    @BindView(R.id.insuff_balance)
    CustomTextView insuff_balance_tv;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.donate_btn_tv)
    CustomTextView donate_btn;
    private ApiManager apiManager;
    private boolean isSubmitted;
    /**
     * init replaces this with the intent extra, which is null if the extra is absent.
     */
    String admin_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate_reward);
        ButterKnife.bind(this);
        KeyBoardUtils.hideKeyboardOutsideTouch(this, scroll_view);
        init();
    }

    private void init() {
        admin_id = getIntent().getStringExtra("admin_id");
        points_et.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Runs 500 ms after each keystroke and reads the field's text at that moment.
                // Example: with a total of 80, typing 20 shows 60, while typing 100 leaves 80
                // shown and reveals the warning.
                new Handler().postDelayed(() -> {
                    if (s.length() > 0) {
                        isSubmitted = false;
                        long balance = UserPreferences.getTotalCoin()-Integer.parseInt(points_et.getText().toString().trim());
                        if (balance >= 0) {
                            wallet_point_tv.setText(String.valueOf(UserPreferences.getTotalCoin()-Integer.parseInt(points_et.getText().toString().trim())));
                            insuff_balance_tv.setVisibility(View.INVISIBLE);

                        } else {
                            wallet_point_tv.setText("" + UserPreferences.getTotalCoin());
                            insuff_balance_tv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // After a successful donation, the cleared field does not reset the
                        // display to the full total.
                        if (!isSubmitted) {
                            wallet_point_tv.setText("" + UserPreferences.getTotalCoin());
                            insuff_balance_tv.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 500);

                // Runs at once, without waiting for the delayed balance check.
                checkRequiredFields();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A failure here is only logged, and the screen still opens.
        try {
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        wallet_point_tv.setText(String.valueOf(UserPreferences.getTotalCoin()));
    }

    private void checkRequiredFields() {
        // Any text, even spaces, enables the button; the tap handler then trims the text and
        // rejects blank input.
        if (!points_et.getText().toString().isEmpty()) {
            donate_btn.setEnabled(true);
            donate_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            donate_btn.setEnabled(false);
            donate_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.donate_btn_tv)
    void onDonateBtnClick() {
        String pointStr = points_et.getText().toString().trim();
        // Connectivity is checked before the count, so an offline user sees the network message
        // even when the field is empty.
        if (NetworkConnection.getInstance(this).isConnected()) {
            if (pointStr.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_enter_points), Toast.LENGTH_SHORT).show();
            } else {
                // Sends the trimmed count as text with admin_id; the reply comes back to isSuccess
                // under code 39.
                apiManager.donateRewardPointsRequestio(pointStr, admin_id, 39);
            }
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 39) {
            DistributeRewardsResult result = (DistributeRewardsResult) response;
            // Any non-null reply counts as success. isSubmitted is set before the field is cleared
            // so the watcher's delayed check leaves the reduced balance shown.
            if (result != null) {
                wallet_point_tv.setText(String.valueOf(UserPreferences.getTotalCoin() - result.getPoint().longValue()));
                isSubmitted = true;
                points_et.setText("");
                finish();
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int errorCode) {
        // Every failed request only shows the server's message.
        error.getMsg();
        showMsgToast(error.getMsg());
    }
}
