/*
 * Shows the user's emotional intelligence score. Each time the screen resumes, it asks ApiManager
 * for the EQ/PQ result with request code 137 if NetworkConnection reports a connection; otherwise
 * it shows a toast. The answer comes back through the ResponseInterface callbacks. isSuccess casts
 * it to GetEqPqResponse, copies the score and maximum into fields and writes them into a fixed
 * advice text, while isError shows the server message. Tapping the back view closes the activity.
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

public class EQResultActivity extends BaseActivity implements ResponseInterface{

    @BindView(R.id.tvResult)
    CustomTextView tvResult;
    ApiManager apiManager;
    @BindView(R.id.back_view_menu)
    View back_view_menu;
    /**
     * Both start at 0 and hold the latest values from isSuccess; for example, EQResult 42 with
     * EQ_MAX_SCORE 60 renders as "Your emotional intelligence score was 42 (of 60)."
     */
    int EQScore=0,EQMaxScore=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_result);
        ButterKnife.bind(this);

        apiManager = new ApiManager(this,this);



    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate requests the score again every time the screen
        // returns to the foreground.
        if (NetworkConnection.getInstance(this).isConnected())
            apiManager.getEqPqResult(137);
        else
            showMsgToast(getString(R.string.network_connection_failed));

    }

    @Override
    public void isSuccess(Object response, int requestcode) {
        GetEqPqResponse GetEqPqResponse = (GetEqPqResponse)response;


        EQScore=GetEqPqResponse.EQResult;
        EQMaxScore=GetEqPqResponse.EQ_MAX_SCORE;
        tvResult.setText("Your emotional intelligence score was "+EQScore +" (of "+EQMaxScore+"). \n\n"+
                "To continue to grow your emotional intelligence we recommend you seek activities that provide opportunities to work with a team, practice collaboration, and engage in community projects.  \n\n"
        +"Emotional intelligence comes from self-awareness and engaging with others of differing backgrounds is a great way to improve your knowledge of self.");
    }

    @Override
    public void isError(Error error, int requestcode) {
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.back_view_menu)
    void back() {
        finish();
    }
}
