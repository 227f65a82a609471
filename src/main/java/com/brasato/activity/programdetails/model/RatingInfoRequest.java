/*
 * One answer to send: a question id and an integer rating, written by Gson under the keys
 * questionId and rating.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingInfoRequest {

    @SerializedName("questionId")
    @Expose
    public String questionId;
    @SerializedName("rating")
    @Expose
    public Integer rating;

}
