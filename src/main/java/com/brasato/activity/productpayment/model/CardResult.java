/*
 * Gson reads a card response into this model. The "cards" key becomes a CardModel and
 * "cardsDetail" becomes a list of Card, alongside the payable total and the owner name.
 */
package com.brasato.activity.productpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardResult {
    @SerializedName("cards")
    @Expose
    private CardModel cardModel;

    @SerializedName("total_payable")
    @Expose
    private Long totalPayable;

    @SerializedName("owner_name")
    @Expose
    private String ownerName;

    /**
     * Starts as an empty list, because Gson builds the object through its no-argument constructor.
     * A response without "cardsDetail" therefore still gives a non-null list.
     */
    @SerializedName("cardsDetail")
    @Expose
    private List<Card> cardList = new ArrayList<>();

    public CardModel getCardModel() {
        return cardModel;
    }

    public void setCardModel(CardModel cardModel) {
        this.cardModel = cardModel;
    }

    public Long getTotalPayable() {
        return totalPayable;
    }

    public void setTotalPayable(Long totalPayable) {
        this.totalPayable = totalPayable;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public List<Card> getCardList() {
        return cardList;
    }

    public void setCardList(List<Card> cardList) {
        this.cardList = cardList;
    }
}
