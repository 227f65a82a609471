/*
 * Lists the user's saved cards, lets the user pick one, and sends a payment for either a product
 * order or a transcript. onCreate reads the intent extras and starts the card fetch. Each reply
 * handled in isSuccess is keyed by request code: 72 fills the card list and the total, 73 finishes
 * a product order, and 111 finishes a transcript payment. Adding a card opens AddCardActivity
 * under code 7, and a successful return fetches the list again. The card chosen in CardAdapter is
 * read at payment time through getSelectedPos.
 */
package com.brasato.activity.productpayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_card.AddCardActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.productpayment.adapter.CardAdapter;
import com.brasato.activity.productpayment.model.Card;
import com.brasato.activity.productpayment.model.CardResult;
import com.brasato.activity.productpayment.model.Transcript;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Payment screen that lets the user pick a saved card and pay for a product or a transcript.</p>
 */

public class PaymentActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.rv_cards)
    RecyclerView rvCards;
    @BindView(R.id.cl_no_card)
    ConstraintLayout clNoCard;
    @BindView(R.id.cl_card)
    ConstraintLayout clCard;
    @BindView(R.id.tv_desc)
    CustomTextView tvDesc;
    @BindView(R.id.tv_total_pay)
    CustomTextView tvTotalPay;
    @BindView(R.id.tv_no_cards)
    CustomTextView tvNoCard;

    private ApiManager apiManager;
    private CardAdapter mAdapter;
    private List<Card> cardList = new ArrayList<>();
    /**
     * Chooses which payment call makePayment issues and how the total is shown.
     */
    private boolean isFromTranscript;
    /**
     * Passed to the transcript payment; the value 2 shows the half-price transcript cost. It
     * defaults to 0 when the intent has no paymentMode extra.
     */
    private int mode;

//********************************************* Activity Life Cycle Methods **********************************************//

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        isFromTranscript = getIntent().getBooleanExtra("isFromTranscript", false);
        mode = getIntent().getIntExtra("paymentMode",0);
        tvNoCard.setText(Html.fromHtml(getString(R.string.txt_no_card)));
        apiManager = new ApiManager(this, this);
        mAdapter = new CardAdapter(cardList);
        // With stable ids, RecyclerView can keep row views matched to their items across
        // notifyDataSetChanged, provided getItemId returns a distinct id per item.
        mAdapter.setHasStableIds(true);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        rvCards.setNestedScrollingEnabled(false);
        rvCards.setAdapter(mAdapter);
        // The first fetch starts here. Without a connection only a toast appears, and the card
        // area keeps its layout defaults.
        getCards();
        KeyBoardUtils.hideKeyboardOutsideTouch(this, clParent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7 is the request code addCard launches with; a cancelled add leaves the list untouched.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            getCards();
        }
    }

//********************************************* Custom/Private Methods **********************************************//


    /**
     * Hits the api for get user cards.
     */
    private void getCards() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 72 is the code isSuccess matches to read the reply as a CardResult.
            apiManager.getCards(72);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

//********************************************* Listener Methods **********************************************//


    @OnClick(R.id.back_view)
    public void backClick() {
        finish();
    }

    @OnClick({R.id.add_iv, R.id.tv_add_card})
    public void addCard() {
        launchActivityForResult(AddCardActivity.class, 7);
    }

    @OnClick(R.id.tv_make_payment)
    public void makePayment() {
        // A value of -1 from getSelectedPos means no card has been chosen yet.
        if (mAdapter.getSelectedPos() == -1) {
            showMsgToast(getString(R.string.select_card));
        } else if (NetworkConnection.getInstance(this).isConnected()) {
            if (isFromTranscript) {
                // 111 is the code isSuccess reads as a Transcript reply; mode is passed through
                // unchanged.
                apiManager.makePaymentForTranscript(cardList.get(mAdapter.getSelectedPos()).getId(), 111, mode);
            } else {
                // 73 is the code isSuccess handles as a finished order.
                apiManager.makePayment(cardList.get(mAdapter.getSelectedPos()).getId(), 73);
            }
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

//********************************************* API Calling Methods **********************************************//
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 72) {
            CardResult result = (CardResult) response;
            // The list is replaced only when the reply has at least one card. A null or empty
            // reply keeps the cards already shown, so the empty view appears only if none were
            // ever loaded.
            if (result.getCardModel() != null && result.getCardModel().getData() != null && result.getCardModel().getData().size() > 0) {
                cardList.clear();
                cardList.addAll(result.getCardModel().getData());
            }
            // INVISIBLE keeps the card block's space in the layout while the no-card block is
            // shown; GONE removes the description entirely.
            if (cardList.isEmpty()) {
                clNoCard.setVisibility(View.VISIBLE);
                clCard.setVisibility(View.INVISIBLE);
                tvDesc.setVisibility(View.GONE);
            } else {
                clCard.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
                clNoCard.setVisibility(View.GONE);
            }

            mAdapter.notifyDataSetChanged();
            if (isFromTranscript) {
                // Mode 2 selects the half-price string; any other mode shows the full cost.
                if(mode==2){
                    tvTotalPay.setText(getResources().getString(R.string.transcript_cost_half_value));
                }else {
                    tvTotalPay.setText(getResources().getString(R.string.transcript_cost_value));
                }
            } else {
                // A null total shows 0. The total is a Long of whole currency units, as every
                // price that txt_price formats.
                tvTotalPay.setText(getString(R.string.txt_price, result.getTotalPayable() != null ? result.getTotalPayable().longValue() : 0L));
            }
        }

        if (requestCode == 73) {
            showMsgToast(getString(R.string.order_placed_success));
            //ACCESSED_FROM = 1 from home page else from program screen
            Bundle extras = getIntent().getExtras();
            // With no extras at all the default is 1, which opens home. If extras exist but lack
            // ACCESSED_FROM, Bundle.getInt returns 0, which opens the program screen.
            int ACCESSED_FROM = extras != null ? extras.getInt("ACCESSED_FROM") : 1;

            if(ACCESSED_FROM == 1){
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity in the task,
                // finishing the activities above it, and hands this intent to that instance
                // instead of making a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ProgramDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }

        if (requestCode == 111) {
            Transcript transcript = (Transcript) response;
            // Appending an empty string turns a null message into the text null rather than
            // passing null to the toast.
            showMsgToast(transcript.message.message+"");

            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Errors for every request code, card loading included, end here with only a toast; no
        // view state changes.
        showMsgToast(error.getMsg());
    }
}
