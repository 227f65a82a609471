/*
 * Shows the user's saved payment cards, loads them from the server on start and again after a card
 * is added, and deletes a card when its delete icon is tapped. The adapter holds the same cardList
 * object as this activity, so each change here is followed by notifyDataSetChanged. Server replies
 * come back through isSuccess with the tag passed to each request: 72 for the card list, 101 for a
 * delete. The position of the last tapped row is kept in pos so that the delete reply knows which
 * row to drop.
 */
package com.brasato.activity.cardlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_card.AddCardActivity;
import com.brasato.activity.cardlist.adapter.CardListingAdapter;
import com.brasato.activity.productpayment.model.Card;
import com.brasato.activity.productpayment.model.CardResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class CardListingActivity extends BaseActivity implements ResponseInterface, ClickListener {
    @BindView(R.id.rv_cards)
    RecyclerView rvCards;
    @BindView(R.id.heading_tv)
    CustomTextView headingTv;
    @BindView(R.id.no_card_tv)
    CustomTextView nocardTv;
    @BindView(R.id.add_card_tv)
    CustomTextView addcardTv;
    /**
     * Shared by reference with the adapter and filled and emptied in place; the shown code never
     * reassigns it.
     */
    private List<Card> cardList = new ArrayList<>();
    private CardListingAdapter mAdapter;
    private ApiManager apiManager;
    /**
     * Row of the last tap reported through ClickListener, or -1 before any tap. It is read when
     * the delete reply arrives.
     */
    private int pos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_listing);
        // Must run after setContentView and before the bound views are used on the next lines.
        ButterKnife.bind(this);
        headingTv.setText(getString(R.string.saved_payment_options));
        apiManager = new ApiManager(this, this);
        mAdapter = new CardListingAdapter(cardList, this);
        mAdapter.setHasStableIds(true);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        rvCards.setAdapter(mAdapter);
        getCards();
    }

    @Override
    public void isSuccess(Object response, int tag) {
        if (tag == 72) {
            CardResult result = (CardResult) response;
            if (result.getCardModel() != null && result.getCardModel().getData() != null && result.getCardModel().getData().size() > 0) {
                rvCards.setVisibility(View.VISIBLE);
                addcardTv.setVisibility(View.GONE);
                nocardTv.setVisibility(View.GONE);
                // Clearing before adding makes a reload after adding a card replace the rows
                // rather than append to them.
                cardList.clear();
                cardList.addAll(result.getCardModel().getData());
            } else {
                rvCards.setVisibility(View.GONE);
                addcardTv.setVisibility(View.VISIBLE);
                nocardTv.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        } else if (tag == 101) {
            showMsgToast(R.string.card_deleted_msg);
            // Drops the row whose id went out with the delete request, using the position saved
            // when its icon was tapped.
            cardList.remove(pos);
            mAdapter.notifyDataSetChanged();
            if (cardList.size() == 0) {
                addcardTv.setVisibility(View.VISIBLE);
                nocardTv.setVisibility(View.VISIBLE);
                rvCards.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int tag) {
        showMsgToast(error.getMsg());
    }

    private void getCards() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getCards(72);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    @OnClick(R.id.back_view)
    void goBack() {
        onBackPressed();
    }

    @Override
    public void ClickListener(View v, int position) {
        // Stored before the id check, so any tap reported here updates pos, even one that sends no
        // request.
        pos = position;
        if (v.getId() == R.id.delete_iv) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.deleteCard(cardList.get(position).getId(), 101);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }

    @OnClick(R.id.add_Card_iv)
    void addCard() {
        launchActivityForResult(AddCardActivity.class, 7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7 is the request code addCard uses to start AddCardActivity, and only a RESULT_OK return
        // reloads the list.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            getCards();
        }
    }
}
