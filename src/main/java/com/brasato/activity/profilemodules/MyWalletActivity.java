/*
 * Shows the user's wallet. Each time the screen resumes it requests the profile with request code
 * 14. The role in that reply picks which of two layouts is visible and triggers a point-totals
 * request with code 37. The totals reply fills the point labels, stores the total coin count in
 * preferences and keeps the admin id that the donate screen receives. Redeeming collects a
 * four-part code in a dialog and sends it as request 190. Every reply and error comes back through
 * isSuccess/isError, which tell requests apart only by request code, and the redeem dialog is kept
 * in a field so those callbacks can close it.
 */
package com.brasato.activity.profilemodules;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.cardlist.CardListingActivity;
import com.brasato.activity.otp.OtpTextWatcher;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.TotalPointsResult;
import com.brasato.activity.profilemodules.model.UserProfile;
import com.brasato.activity.shopping.ShoppingActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class MyWalletActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.child_rl)
    RelativeLayout child_rl;

    @BindView(R.id.parent_rl)
    RelativeLayout parent_rl;

    @BindView(R.id.reward_point_tv)
    CustomTextView reward_point_tv;

    @BindView(R.id.unverified_reward_point_tv)
    CustomTextView unverified_reward_point_tv;

    @BindView(R.id.contact_point)
    CustomTextView contact_point;

    @BindView(R.id.school_point)
    CustomTextView school_point;

    @BindView(R.id.brasato_point)
    CustomTextView brasato_point;

    /**
     * Built in onCreate with this activity, which implements ResponseInterface. The codes 14, 37
     * and 190 passed with each request are what isSuccess switches on.
     */
    private ApiManager apiManager;
    /**
     * Holds the most recently opened redeem dialog. The 190 reply and the insufficient-points
     * error close it after showing their own result dialog.
     */
    private Dialog dialog;
    /**
     * Set from the 37 reply only when that value is non-null. A null value keeps the earlier one,
     * and before the first reply the field is null.
     */
    private String adminId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Must follow setContentView so the layout's views exist when the @BindView fields and
        // @OnClick methods are wired.
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);

    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.wallet_history_view)
    void onWalletHistoryClick() {
        launchActivity(WalletHistoryActivity.class);
    }

    @OnClick(R.id.distribute_reward_btn_tv)
    void onDistributeRewardClick() {
        launchActivity(DistributeRewardActivity.class);
    }


    /**
     * Unlike wallet history and distribute, this tap and the shopping one first check the
     * connection and show a toast instead of opening the screen.
     */
    @OnClick(R.id.leadership_rl)
    void onLeaderShipClick() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            launchActivity(LeadershipBoardActivity.class);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.rl_shopping_history)
    void shopping_history() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            launchActivity(ShoppingActivity.class);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    /**
     * If the totals reply has not arrived yet, adminId is still null and the bundle carries null
     * under "admin_id".
     */
    @OnClick(R.id.donate_reward_btn_tv)
    void onDonateRewardClick() {
        Bundle bundle = new Bundle();
        bundle.putString("admin_id", adminId);
        launchActivity(DonateRewardActivity.class, bundle);
    }

    @OnClick(R.id.rl_saved_cards)
    void goToSaveCards() {
        launchActivity(CardListingActivity.class);
    }

    /**
     * Runs on every return to this screen, not just at creation, so the role layout and totals
     * reload after the user comes back from any screen launched here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 14: user profile request
            apiManager.getProfileRequestio(14);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Role 1 shows parent_rl and role 2 shows child_rl, and both then fetch totals. Any other
        // role leaves both layouts unchanged and requests no totals.
        if (requestCode == 14) {
            ProfileResult profileResult = (ProfileResult) object;
            if (profileResult.getUser() != null) {
                UserProfile userData = profileResult.getUser();
                Integer roleType = userData.getRole();
                if (roleType == 1) {
                    parent_rl.setVisibility(View.VISIBLE);
                    child_rl.setVisibility(View.GONE);
                    getTotalPoint();
                } else if (roleType == 2) {
                    parent_rl.setVisibility(View.GONE);
                    child_rl.setVisibility(View.VISIBLE);
                    getTotalPoint();
                }
            }
        }
        // Separate ifs rather than else-if, but the codes differ, so at most one branch runs per
        // reply.
        if (requestCode == 37) {
            TotalPointsResult totalPointsResult = (TotalPointsResult) object;
            if (totalPointsResult.getAdminID() != null) {
                adminId = totalPointsResult.getAdminID();
            }
            // The distributed coin value only gates the three rank labels and is not shown itself.
            // When it is null, all three show "0".
            if (totalPointsResult.getDistributedCoin() != null) {
                contact_point.setText(String.valueOf(totalPointsResult.getRankByContact()));
                school_point.setText(String.valueOf(totalPointsResult.getRankBySchool()));
                brasato_point.setText(String.valueOf(totalPointsResult.getRankByBrasato()));
            } else {
                contact_point.setText("0");
                school_point.setText("0");
                brasato_point.setText("0");
            }
            // Only a non-null total is written to UserPreferences. A null total shows "0" but
            // leaves the stored value as it was.
            if (totalPointsResult.getTotalCoin() != null) {
                reward_point_tv.setText(String.valueOf(totalPointsResult.getTotalCoin()));
                UserPreferences.setTotalCoin(totalPointsResult.getTotalCoin());
            } else {
                reward_point_tv.setText("0");
            }

            // For example, 5 unverified coins show "(5 Unverified Points)", while 0 hides the
            // label entirely.
            if (totalPointsResult.getUnverifiedCoin() != 0) {
                unverified_reward_point_tv.setText("("+ totalPointsResult.getUnverifiedCoin() + " Unverified Points)");
                unverified_reward_point_tv.setVisibility(View.VISIBLE);
            } else {
                unverified_reward_point_tv.setVisibility(View.GONE);
            }
        }
        if (requestCode == 190) {
            DistributeRewardsResult otpResult = (DistributeRewardsResult) object;
            // On success this reloads totals through request 37 so the labels pick up the new
            // balance. It then shows the redeemed amount and closes the code dialog.
            if (otpResult.getId() != null) {
                String point = otpResult.getPoint().toString();
                getTotalPoint();
                showSuccessDialog(point);
                dialog.dismiss();
            }
        }
    }

    /**
     * Only the exact message "Insufficient points" gets its own dialog, whatever the request code.
     * Every other message goes to showMsgToast.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error.getMsg().equals(("Insufficient points"))) {
            showInsufficientPtsDialog();
            dialog.dismiss();
        } else {
            showMsgToast(error.getMsg());
        }
    }

    /**
     * Shared by both role branches and the redeem success path, and it checks the connection
     * itself before sending request 37.
     */
    private void getTotalPoint() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 37: total points request
            apiManager.getTotalPointio(37);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.redeem_point_rl)
    void onredeemClick() {
        showOtpDialog();
    }

    /**
     * Builds a fresh dialog on every tap and replaces the field. Outside touches cannot close it,
     * so it ends through cancel, a redeem success or the insufficient-points error.
     */
    public void showOtpDialog() {
        dialog = new Dialog(this, R.style.Theme_Dialog);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.dialog_redeem_otp, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final CustomEditText otp1EditText = view.findViewById(R.id.otp1_et);
        final CustomEditText otp2EditText = view.findViewById(R.id.otp2_et);
        final CustomEditText otp3EditText = view.findViewById(R.id.otp3_et);
        final CustomEditText otp4EditText = view.findViewById(R.id.otp4_et);
        final CustomTextView cancelTextView = view.findViewById(R.id.cancel_tv);
        final CustomTextView submitTextView = view.findViewById(R.id.submit_tv);

        // Order 0 to 3 follows the four fields. Each field gets an OtpTextWatcher sharing this
        // list and an image list that starts empty.
        final ArrayList<CustomEditText> otpEditTexts = new ArrayList<>();
        otpEditTexts.add(0, otp1EditText);
        otpEditTexts.add(1, otp2EditText);
        otpEditTexts.add(2, otp3EditText);
        otpEditTexts.add(3, otp4EditText);
        final ArrayList<ImageView> otpImageView = new ArrayList<>();

        otp1EditText.addTextChangedListener(new OtpTextWatcher(otp1EditText, otpEditTexts, otpImageView));
        otp2EditText.addTextChangedListener(new OtpTextWatcher(otp2EditText, otpEditTexts, otpImageView));
        otp3EditText.addTextChangedListener(new OtpTextWatcher(otp3EditText, otpEditTexts, otpImageView));
        otp4EditText.addTextChangedListener(new OtpTextWatcher(otp4EditText, otpEditTexts, otpImageView));

        // A second watcher on the last field only: submit turns enabled with the solid background
        // once that field has any character, and disabled with the faded one when it is empty. The
        // first three fields are not checked here.
        otp4EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    submitTextView.setEnabled(true);
                    submitTextView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_blue));
                } else {
                    submitTextView.setEnabled(false);
                    submitTextView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_faded_blue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelTextView.setOnClickListener(view1 -> dialog.dismiss());

        // The code is the four field texts joined in order, so "1", "2", "3" and "4" give "1234".
        // The dialog stays open while the 190 request is pending.
        submitTextView.setOnClickListener(v -> {
            String otp1 = otp1EditText.getText().toString();
            String otp2 = otp2EditText.getText().toString();
            String otp3 = otp3EditText.getText().toString();
            String otp4 = otp4EditText.getText().toString();
            String otpText = otp1 + otp2 + otp3 + otp4;
            if (NetworkConnection.getInstance(this).isConnected()) {
                // 190: redeem points request
                apiManager.redeemPoints(otpText, true, 190);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        });
    }

    public void showSuccessDialog(String point) {
        // A local dialog that shadows the field, so closing it with the cross never touches the
        // stored redeem dialog.
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_congratulations, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.show();
        final ImageView cross_view = view.findViewById(R.id.cross_iv);
        final CustomTextView msg_tv = view.findViewById(R.id.msg_tv);
        // For a reply whose point is 50, the message reads "You have redeemed 50 points".
        msg_tv.setText("You have redeemed " + point + " points");
        cross_view.setOnClickListener(v -> dialog.dismiss());
    }

    public void showInsufficientPtsDialog() {
        // Also local. It is shown from isError just before the redeem dialog is closed, and the
        // cross is its only explicit close control.
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_insufficient_points, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.show();
        final ImageView cross_view = view.findViewById(R.id.cross_iv);
        cross_view.setOnClickListener(v -> dialog.dismiss());
    }

}
