/*
 * Lets the user send wallet points to a chosen child. Tapping the selector requests the child list
 * and shows it in a dialog, picking a row stores that child's id, and sending posts the point
 * count with that id. Replies reach isSuccess and are told apart by request code (14 profile, 40
 * send, 41 child list), while failures reach isError. A delayed text watcher shows the balance
 * that would remain, and the send button is enabled only when both a child and a point count are
 * present.
 */
package com.brasato.activity.profilemodules;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.ChildListAdapter;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.UserProfile;
import com.brasato.activity.programdetails.model.AddChildResult;
import com.brasato.activity.programdetails.model.User;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class DistributeRewardActivity extends BaseActivity implements ResponseInterface, ItemClickListener {
    @BindView(R.id.insuff_balance)
    CustomTextView insuff_balance_tv;
    @BindView(R.id.points_et)
    CustomEditText points_et;
    @BindView(R.id.select_child_tv)
    CustomTextView select_child_tv;
    @BindView(R.id.wallet_point_tv)
    CustomTextView wallet_point_tv;
    /**
     * Shared with the dialog's adapter: list replies refill it in place, and row clicks index into
     * it by position.
     */
    private ArrayList<User> child_idList = new ArrayList<>();
    @BindView(R.id.send_btn_tv)
    CustomTextView sendBtn;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    private Dialog dialog;
    private CustomTextView no_data_tv;
    private RecyclerView child_recyclerView;
    /**
     * Id of the child picked in the dialog; it stays null until a row is chosen.
     */
    private String user_id;
    private ChildListAdapter adapterChildList;
    /**
     * Set after a successful send so that clearing the points field does not bring back the full
     * balance display.
     */
    private boolean isSubmitted;
    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribute_rewards);
        ButterKnife.bind(this);
        KeyBoardUtils.hideKeyboardOutsideTouch(this, scroll_view);
        init();
    }

    private void init() {

        // If the API manager cannot be built, the error is only logged and setup continues without
        // it.
        try {
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
        wallet_point_tv.setText(String.valueOf(UserPreferences.getTotalCoin()));

        points_et.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Each keystroke posts its own check to the main thread, to run 500 ms later. The
                // check parses the field's text as it is at run time, so the last check to run
                // reflects the final input.
                new Handler().postDelayed(() -> {
                    if (s.length() > 0) {
                        isSubmitted = false;
                        long balance;
                        try {
                            // Example: with a total of 100, typing 30 shows 70. Typing 150 gives
                            // -50, so the total stays shown and the insufficient-balance text
                            // appears.
                            balance = UserPreferences.getTotalCoin()-Integer.parseInt(points_et.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // Text that is not a whole number, or is outside the int range,
                            // becomes -1 and is treated as more than the balance.
                            balance = -1;
                        }
                        if (balance >= 0) {
                            wallet_point_tv.setText(String.valueOf(balance));
                            insuff_balance_tv.setVisibility(View.INVISIBLE);
                        } else {
                            wallet_point_tv.setText("" + UserPreferences.getTotalCoin());
                            insuff_balance_tv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // After a successful send, the empty field leaves the display as the send
                        // set it; otherwise the full total returns.
                        if (!isSubmitted) {
                            wallet_point_tv.setText("" + UserPreferences.getTotalCoin());
                            insuff_balance_tv.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 500);

                checkRequiredFields();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {


            }
        });


        select_child_tv.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sending is allowed only when a child name is shown and the points field is non-empty; the
     * faded background marks the disabled state.
     */
    private void checkRequiredFields() {
        if (!select_child_tv.getText().toString().isEmpty()
                && !points_et.getText().toString().isEmpty()) {
            sendBtn.setEnabled(true);
            sendBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            sendBtn.setEnabled(false);
            sendBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.send_btn_tv)
    void onSendClick() {
        String pointStr = points_et.getText().toString().trim();
        // Checked again here because the text is trimmed, so spaces-only input passes the button
        // check but is rejected at this point.
        if (pointStr.isEmpty()) {
            showToast(this, getString(R.string.enter_number_of_point));
            points_et.requestFocus();
        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                // Sends the trimmed count as text with the selected child's id; the reply arrives
                // in isSuccess under code 40.
                apiManager.distributeRewardPointsRequestio(pointStr, user_id, 40);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }


    }

    @OnClick(R.id.select_child_ll)
    void onSelectChildClick() {
        // The list request goes out before the dialog is built, and its reply fills the shared
        // list later. When offline, the dialog still opens with whatever the list already holds.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.childListRequestio(41);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View mDialogView = layoutInflater.inflate(R.layout.dialog_profile, null);
        // A new dialog is built on each tap and replaces the stored reference, which row clicks
        // later dismiss.
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(mDialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        no_data_tv = mDialogView.findViewById(R.id.no_data_tv);
        no_data_tv.setText(getString(R.string.no_child_found));
        child_recyclerView = mDialogView.findViewById(R.id.recyclerView);
        child_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        child_recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given child_idList itself; the code 41 reply refills that list in place
        // and then calls notifyDataSetChanged.
        adapterChildList = new ChildListAdapter(this, this, child_idList);
        child_recyclerView.setAdapter(adapterChildList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is requested again on every resume, and its reply comes back under code 14.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getProfileRequestio(14);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 14) {
            ProfileResult profileResult = (ProfileResult) response;
            UserProfile user = profileResult.getUser();
        }
        if (requestCode == 41) {
            AddChildResult addChildResult = (AddChildResult) response;

            // A null user list changes nothing. An empty list hides the recycler and shows the
            // no-child text, but earlier entries remain in child_idList.
            if (addChildResult.getUsers() != null) {
                ArrayList<User> users = addChildResult.getUsers();
                if (users != null && users.size() > 0) {
                    // The list is cleared before adding, so opening the selector again does not
                    // duplicate children.
                    child_idList.clear();
                    child_idList.addAll(users);
                    child_recyclerView.setVisibility(View.VISIBLE);
                    no_data_tv.setVisibility(View.GONE);
                    if (adapterChildList != null)
                        adapterChildList.notifyDataSetChanged();
                } else {
                    child_recyclerView.setVisibility(View.GONE);
                    no_data_tv.setVisibility(View.VISIBLE);
                }
            }
        }

        if (requestCode == 40) {
            DistributeRewardsResult result = (DistributeRewardsResult) response;

            // A send counts as successful only when the reply carries a non-null id.
            if (result.getId() != null) {
                // Set before the field is cleared so the watcher's delayed check keeps the reduced
                // balance. Example: a total of 100 and a returned point of 30 shows 70.
                isSubmitted = true;
                wallet_point_tv.setText(String.valueOf(UserPreferences.getTotalCoin() - result.getPoint().longValue()));
                points_et.setText("");
                finish();
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int errorCode) {
        showMsgToast(error.getMsg());
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        // Only clicks on a row's item view count. The child's full name fills the selector, whose
        // watcher then re-runs the button check.
        if (view.getId() == R.id.tv_spinner_item) {
            select_child_tv.setText(child_idList.get(position).getFirstName() + " " + child_idList.get(position).getLastName());
            user_id = child_idList.get(position).getId();
            dialog.dismiss();
        }

    }
}
