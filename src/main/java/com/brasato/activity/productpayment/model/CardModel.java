package com.brasato.activity.productpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "cards" list object of CardResult; the cards are under "data".
 */
public class CardModel {

    @SerializedName("data")
    @Expose
    private List<Card> data = null;

    public List<Card> getData() {
        return data;
    }

}
