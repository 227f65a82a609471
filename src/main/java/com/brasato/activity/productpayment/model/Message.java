/*
 * Gson maps a JSON "message" string onto this public field.
 */
package com.brasato.activity.productpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("message")
    @Expose
    public String message;

}
