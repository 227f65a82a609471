/*
 * Lists payment cards in a RecyclerView, one row per Card, and lets the user mark one row as
 * chosen. onBindViewHolder fills each recycled row from the Card at its position and draws the
 * check icon from selectedPos. It also attaches a row click handler and a CVV text watcher. The
 * owning screen reads the choice through getSelectedPos and the typed CVV through getCvv. Both
 * values live in adapter fields shared by all rows.
 */
package com.brasato.activity.productpayment.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.productpayment.model.Card;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.MyHolder> {

    /**
     * Stored by reference. The caller's later changes to this list are what binds and getItemCount
     * read.
     */
    private List<Card> cardList;
    /**
     * -1 means no row is chosen, so every row starts with the empty icon.
     */
    private int selectedPos = -1;
    /**
     * One value for the whole adapter, not one per row. It holds the text last typed into any
     * row's CVV field.
     */
    private String cvv;

    public CardAdapter(List<Card> cardList) {
        this.cardList = cardList;
    }

    @Override
    public CardAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_detail, parent, false);
        return new CardAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        Card data = cardList.get(position);

        // Both CVV views are hidden on every bind, whatever the card or selection.
        holder.tvCvv.setVisibility(View.GONE);
        holder.edtCvv.setVisibility(View.GONE);

        // Each text is written only when its value is present. Otherwise the reused view is
        // cleared.
        if(!TextUtils.isEmpty(data.getBrand())) {
            holder.tvCardBrand.setText(data.getBrand());
        } else {
            holder.tvCardBrand.setText("");
        }
        if(!TextUtils.isEmpty(data.getName())) {
            holder.tvCardHolderName.setText(data.getName());
        } else {
            holder.tvCardHolderName.setText("");
        }
        if(!TextUtils.isEmpty(data.getLast4())) {
            // Only the last four digits are shown behind a mask. For example, last4 "4242" becomes
            // "**** **** **** 4242".
            holder.tvCardNumber.setText("**** **** **** " + data.getLast4());
        } else {
            holder.tvCardNumber.setText("");
        }
        if(data.getExpMonth() != null && data.getExpYear() != null) {
            holder.tvExpiry.setText(data.getExpMonth() + "/" + data.getExpYear());
        } else {
            holder.tvExpiry.setText("");
        }

        // Every bind resets the stored CVV to null, including the redraw after a tap. Text typed
        // before a rebind is then no longer returned by getCvv.
        cvv = null;

        if (position == selectedPos) {
            holder.ivSelect.setImageResource(R.drawable.cb_filled);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.cb_unfilled);
        }

        // The handler keeps the position from this bind. A tap on the chosen row does nothing. If
        // row 0 is chosen and row 2 is tapped, selectedPos becomes 2 and every row redraws, so row
        // 0 loses its filled icon.
        holder.itemView.setOnClickListener(view -> {
            if(position != selectedPos) {
                selectedPos = position;
                notifyDataSetChanged();
            }
        });

        // The watcher from this holder's previous bind is removed first. Otherwise a reused row
        // would collect one watcher per bind, and each of them would write cvv.
        holder.edtCvv.removeTextChangedListener(holder.cvvWatcher);
        holder.cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cvv = editable.toString();
            }
        };
        holder.edtCvv.addTextChangedListener(holder.cvvWatcher);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Returns the position itself as the id, so ids follow positions rather than cards.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPos() {
        return selectedPos;
    }
    public String getCvv() {
        return cvv;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor. It also keeps the
     * watcher attached to edtCvv so the next bind can detach it.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selection)
        ImageView ivSelect;
        @BindView(R.id.tv_brand)
        CustomTextView tvCardBrand;
        @BindView(R.id.tv_card_number)
        CustomTextView tvCardNumber;
        @BindView(R.id.tv_card_holder)
        CustomTextView tvCardHolderName;
        @BindView(R.id.tv_expiry)
        CustomTextView tvExpiry;
        @BindView(R.id.tv_cvv)
        CustomTextView tvCvv;
        @BindView(R.id.edt_cvv)
        CustomEditText edtCvv;
        TextWatcher cvvWatcher;
        MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
