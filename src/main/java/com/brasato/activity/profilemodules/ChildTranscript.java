package com.brasato.activity.profilemodules;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.productpayment.PaymentActivity;
import com.brasato.activity.profilemodules.model.TranscriptPaymentResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

/**
 * Transcript purchase screen. Creating a transcript first asks the server whether one can be made
 * and whether it must be paid for; a paid one continues on PaymentActivity in transcript mode.
 */
public class ChildTranscript extends BaseActivity implements ResponseInterface {

    @BindView(R.id.btnCreateTranscript)
    CustomTextView btnCreateTranscript;

    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_transcript);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
    }

    @OnClick(R.id.btnCreateTranscript)
    void makePayment() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.checkTranscriptPayment(112);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    @OnClick(R.id.back_view_transcript)
    void makeBack() {
        finish();
    }

    /**
     * Both flags are boxed and may be missing; only an explicit true counts. paymentMode 1 is the
     * full price (PaymentActivity shows the half price only for mode 2).
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 112) {
            TranscriptPaymentResponse paymentResponse = (TranscriptPaymentResponse) response;
            if (Boolean.TRUE.equals(paymentResponse.canGenerateTranscipt)
                    && Boolean.TRUE.equals(paymentResponse.paymentRequired)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromTranscript", true);
                bundle.putInt("paymentMode", 1);
                launchActivity(PaymentActivity.class, bundle);
            } else if (paymentResponse.message != null) {
                showMsgToast(paymentResponse.message);
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        showMsgToast(error.getMsg());
    }
}
