/*
 * Gson target for a response whose only mapped field is the "message" string.
 */
package com.brasato.activity.eqpq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EQResultResponse {

    @SerializedName("message")
    @Expose
    public String message = null;
}
