/*
 * Shows the user's positivity result as a percentage of the maximum score. Each onResume requests
 * the result through ApiManager when a connection exists, and otherwise shows a toast. The
 * activity is its own callback: isSuccess turns the response into the text of tvResult, and
 * isError toasts the server message. The back view only finishes the activity.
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
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class PQResultActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.back_view_menu)
    View back_view_menu;
    @BindView(R.id.tvResult)
    CustomTextView tvResult;
    ApiManager apiManager;
    /**
     * These are filled in isSuccess. PQMaxScore is a float, so the division there is not integer
     * division.
     */
    private int PQScore = 0;
    private float PQMaxScore = 0, PQ_PERCENT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq_result);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConnection.getInstance(this).isConnected()) {
            // This runs on every resume, so returning to the screen fetches and redraws the result
            // again.
            apiManager.getEqPqResult(137);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.back_view_menu)
    void back() {
        finish();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        GetEqPqResponse getEqPqResponse = (GetEqPqResponse) response;
        PQScore = getEqPqResponse.PQResult;
        // intValue() drops any fractional part of the maximum before it is widened to float.
        PQMaxScore = getEqPqResponse.PQ_MAX_SCORE.intValue();
        // Example: a score of 30 and a maximum of 40 give 0.75 * 100 = 75.0. A zero maximum yields
        // Infinity, or NaN when the score is also 0, rather than throwing.
        PQ_PERCENT = (PQScore / PQMaxScore) * 100f;
        // Formats to two decimals in the default locale, so 75.0 prints as 75.00 and the separator
        // may be a comma.
        String PqFloat = String.format("%.2f", PQ_PERCENT);
        tvResult.setText("Your positivty score was " + PQScore + ". \n" +
                "This means that you support yourself " + PqFloat + "% of the time. \n\n" +
                "Positivity is focused on your own personal self-awareness and how you feel about yourself. To continue to enhance your positivity we recommend you look for activities that improve your skill set in areas that are the most meaningful to you, provide opportunities to relax after stressful  periods, and are singularly focused on you rather than the outcomes/involvement of others.");
    }

    @Override
    public void isError(com.brasato.model.base_request.Error body, int requestCode) {
        showMsgToast(body.getMsg());
    }
}
