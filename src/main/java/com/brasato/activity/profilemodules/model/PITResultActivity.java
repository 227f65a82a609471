/*
 * Fetches profile data whenever the screen resumes and routes the user on from it. onResume checks
 * connectivity and asks ApiManager for request 14, and the reply comes back through the
 * ResponseInterface callbacks. A non-empty insight list is handed to ResultActivity and this
 * screen closes; otherwise a fixed message is shown in tvResult.
 */
package com.brasato.activity.profilemodules.model;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.pip.ResultActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class PITResultActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.tvResult)
    CustomTextView tvResult;
    @BindView(R.id.back_view_menu)
    View back_view_menu;
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pit_result);
        ButterKnife.bind(this);
        // Registers this activity as the callback, so replies reach isSuccess and isError.
        apiManager = new ApiManager(PITResultActivity.this, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Sent from onResume, so the request repeats each time the screen returns to view.
            apiManager.getProfileRequestio(14);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Replies for any other request code are ignored.
        if (requestCode == 14) {
            ProfileResult resonse = (ProfileResult) response;
            // A null list and an empty list both take the message branch.
            if (resonse.getInsightResult() != null && resonse.getInsightResult().size() != 0) {
                startActivity(new Intent(PITResultActivity.this, ResultActivity.class).putParcelableArrayListExtra("resultData", resonse.getInsightResult()));
                // Finishing after the start removes this screen from the back stack, so Back skips
                // it.
                finish();
            } else {
                tvResult.setText("You're one of a kind! Our recommender works when you have a clear preference towards certain activities.\n\nYour results are level across the board. While we don't have a series of results for you just yet, we're working to create additional questionnaires that will give us more insight and more opportunities to help you find the best-suited programs for you.\n\nIn the meantime - please search\ncategories you are most interested in. \nStay #neverbored! \n");
            }
        }
    }

    @Override
    public void isError(Error error, int requestCode) {
        showMsgToast(error.getMsg());

    }

    @OnClick(R.id.back_view_menu)
    void back() {
        finish();
    }

    @OnClick(R.id.tvGotIt)
    void tvGotIt() {
        finish();
    }
}
