/*
 * Gson reads it from the card list under CardModel's "data". SerializedName maps the snake_case
 * keys to the camelCase fields.
 */
package com.brasato.activity.productpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved payment card as the payment provider describes it.
 */
public class Card {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Only the last four digits of the card number, kept as text, so leading zeros are kept.
     */
    @SerializedName("last4")
    @Expose
    private String last4;
    /**
     * Month and year are separate boxed values, so a missing one reads as null instead of 0.
     */
    @SerializedName("exp_month")
    @Expose
    private Integer expMonth;
    @SerializedName("exp_year")
    @Expose
    private Integer expYear;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getLast4() {
        return last4;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

}
