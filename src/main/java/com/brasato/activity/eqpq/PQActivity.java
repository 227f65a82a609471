/*
 * Entry screen for the PQ section. On each resume it fetches the EQ/PQ result with request code
 * 137 when connected. isSuccess shows the results link only when the response has a non-null
 * PQResult and hides it otherwise. From here the user can open PQQuestionActivity, which also
 * closes this screen. The user can also open PQResultActivity, which leaves this screen on the
 * back stack.
 */
package com.brasato.activity.eqpq;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.GetEqPqResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class PQActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.tvResults)
    CustomTextView tvResults;
    ApiManager apiManager;
    /**
     * Holds the latest response and stays null until the first successful callback.
     */
    GetEqPqResponse getEqPqResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq);
        ButterKnife.bind(this);

        apiManager = new ApiManager(this, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConnection.getInstance(this).isConnected())
            apiManager.getEqPqResult(137);
        else
            showMsgToast(getString(R.string.network_connection_failed));

    }

    @Override
    public void isSuccess(Object response, int requestcode) {
        getEqPqResponse = (GetEqPqResponse) response;
        // GONE rather than INVISIBLE, so the link takes no layout space while there is no PQ
        // result.
        if (getEqPqResponse.PQResult != null)
            tvResults.setVisibility(View.VISIBLE);
        else
            tvResults.setVisibility(View.GONE);

    }

    @Override
    public void isError(Error error, int requestcode) {
        showMsgToast(error.getMsg());
    }


    @OnClick(R.id.back_iv)
    void backPress() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.tv_personal_insight)
    void tvPersonalInsightBtnClick() {
        launchActivity(PQQuestionActivity.class);
        finish();
    }

    @OnClick(R.id.tvResults)
    void showResults() {
        launchActivity(PQResultActivity.class);
    }
}
