/*
 * Shows the user's verified and unverified reward point totals, fetched from the server each time
 * the screen comes forward, and opens the transcript screen from its purchase button. onCreate
 * binds the views and creates the ApiManager with this activity as the callback, so isSuccess or
 * isError receives each result.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.TotalPointsResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class RewardsCenterActivity extends BaseActivity implements ResponseInterface {

   private  ApiManager apiManager;
   @BindView(R.id.reward_point_tv)
    CustomTextView reward_point_tv;
  @BindView(R.id.unverified_reward_point_tv)
    CustomTextView unverified_reward_point_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_center);
        ButterKnife.bind(this);
        // Created after binding because the callbacks write into the bound text views. The
        // activity is passed twice, and as the ResponseInterface it receives isSuccess and
        // isError.
        apiManager= new ApiManager(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the totals refresh after returning from the transcript screen.
        // With no connection, only a toast appears and the previous text stays.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getTotalPointio(37);
        } else {
            showToast(RewardsCenterActivity.this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {

        // 37 matches the request code passed in onResume; responses with any other code are
        // ignored.
        if (requestCode==37)
        {
            TotalPointsResult totalPointsResult= (TotalPointsResult)response;

            // A null total shows 0 instead of the text null.
            if (totalPointsResult.getTotalCoin()!=null)
            {
                reward_point_tv.setText(String.valueOf(totalPointsResult.getTotalCoin()));
            }
            else
            {
                reward_point_tv.setText("0");
            }

            // Zero unverified points hides the line. Otherwise a value of 5 shows as (5 Unverified
            // Points).
            if (totalPointsResult.getUnverifiedCoin()!=0)
            {
                unverified_reward_point_tv.setText("("+totalPointsResult.getUnverifiedCoin()+" Unverified Points)");
                unverified_reward_point_tv.setVisibility(View.VISIBLE);
            }
            else
            {
                unverified_reward_point_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {

        // Shows the server message whatever the request code.
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.back_view)
    void onBackClick() {

        finish();
    }

    @OnClick(R.id.tvPurchaseTranscript)
    void onDonateRewardClick() {

        Bundle bundle = new Bundle();
        launchActivity(ChildTranscript.class, bundle);

    }


}
