/*
 * Shows each saved card as a row with its brand, holder name, masked number, expiry and a delete
 * icon. It reads from the list the activity passes in and does not copy it, so the activity's
 * edits appear once the activity calls notifyDataSetChanged. Taps on the delete icon go back to
 * the activity through ClickListener, together with the row's position.
 */
package com.brasato.activity.cardlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.cardlist.ClickListener;
import com.brasato.activity.productpayment.model.Card;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class CardListingAdapter extends RecyclerView.Adapter<CardListingAdapter.MyHolder> {
    private List<Card> cardList;
    private ClickListener clickListener;

    public CardListingAdapter(List<Card> cardList, ClickListener clickListener) {
        this.cardList = cardList;
        this.clickListener = clickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Card card = cardList.get(position);
        // Each field is written only when the card has a value for it. An empty value writes
        // nothing.
        if (!TextUtils.isEmpty(card.getBrand())) {
            holder.tvCardBrand.setText(card.getBrand());
        }
        if (!TextUtils.isEmpty(card.getName())) {
            holder.tvCardHolderName.setText(card.getName());
        }
        if (!TextUtils.isEmpty(card.getLast4())) {
            // Only the last four digits appear. For example, last4 "1234" is shown as "**** ****
            // **** 1234".
            holder.tvCardNum.setText("**** **** **** " + card.getLast4());
        }
        if (card.getExpMonth() != null && card.getExpYear() != null) {
            // Month and year are joined with a slash, month first, and this code adds no padding.
            holder.tvExpiry.setText(card.getExpMonth() + "/" + card.getExpYear());
        }
        // The position captured at bind time is the one reported to the listener.
        holder.ivDelete.setOnClickListener(v -> clickListener.ClickListener(v, position));

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_brand_tv)
        CustomTextView tvCardBrand;
        @BindView(R.id.card_number_tv)
        CustomTextView tvCardNum;
        @BindView(R.id.card_holder_name_tv)
        CustomTextView tvCardHolderName;
        @BindView(R.id.valid_tv)
        CustomTextView tvExpiry;
        @BindView(R.id.delete_iv)
        ImageView ivDelete;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
