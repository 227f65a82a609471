/*
 * Holds the Gson-mapped reply to adding a rating: a message, the saved RateReviewModel and the
 * average rating, each with a plain getter and setter.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRateResult {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rating")
    @Expose
    private RateReviewModel rating;



    /**
     * A boxed Double, so it stays null rather than 0 when the reply has no avg_rating key.
     */
    @SerializedName("avg_rating")
    @Expose
    private Double avgRating;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RateReviewModel getRating() {
        return rating;
    }

    public void setRating(RateReviewModel rating) {
        this.rating = rating;
    }

    public Double getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(Double avgRating) {
        this.avgRating = avgRating;
    }
}
