/*
 * Gson target for a transcript reply with two boxed flags, canGenerateTranscipt and
 * paymentRequired, plus a message, and absent keys read as null.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TranscriptPaymentResponse {

    @SerializedName("canGenerateTranscipt")
    @Expose
    public Boolean canGenerateTranscipt;
    @SerializedName("paymentRequired")
    @Expose
    public Boolean paymentRequired;
    @SerializedName("message")
    @Expose
    public String message;

}
