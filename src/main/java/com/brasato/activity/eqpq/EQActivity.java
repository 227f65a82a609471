/*
 * Landing screen for the EQ assessment that asks the server, on every resume, whether the user may
 * take the test and whether a result exists. The reply drives visibility: either the bottom panel
 * that starts the test or the "after 6 months" notice, and the results link. Starting the test
 * opens the question screen and closes this one, while the results link opens the result screen on
 * top of it.
 */
package com.brasato.activity.eqpq;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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

public class EQActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.tv_detail)
    CustomTextView tv_detail;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tvAfter6Months)
    CustomTextView tvAfter6Months;
    @BindView(R.id.tvResults)
    CustomTextView tvResults;

    GetEqPqResponse getEqPqResponse;
    ApiManager apiManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq);
        ButterKnife.bind(this);
        apiManager=new ApiManager(this,this);
    }

    /**
     * Casts without checking requestId, since 137 is the only request this screen sends. canTakeEQ
     * true shows the start panel and hides the notice, and false does the reverse.
     */
    @Override
    public void isSuccess(Object response, int requestId) {
        getEqPqResponse = (GetEqPqResponse) response;
        if(getEqPqResponse.canTakeEQ==true){
            rl_bottom.setVisibility(View.VISIBLE);
            tvAfter6Months.setVisibility(View.GONE);
        }else{
            rl_bottom.setVisibility(View.GONE);
            tvAfter6Months.setVisibility(View.VISIBLE);
        }
        if(getEqPqResponse.EQResult!=null){
            tvResults.setVisibility(View.VISIBLE);
        }else{
            tvResults.setVisibility(View.GONE);
        }

    }


    @Override
    public void isError(Error error, int requestId) {
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.tv_personal_insight)
    void tvPersonalInsightBtnClick(){
        launchActivity(EQQuestionActivity.class);
        finish();
    }
    @OnClick(R.id.back_iv)
    void backPress(){
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the flags are fetched again after the user leaves
        // the question or result screen. When offline, only a toast appears and the views keep
        // their previous visibility.
        if (NetworkConnection.getInstance(EQActivity.this).isConnected()) {
            apiManager.getEqPqResult(137);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }
    @OnClick(R.id.tvResults)
    void showResults(){
        launchActivity(EQResultActivity.class);
    }
}
