/*
 * Gson maps the listed JSON keys onto these fields, and each getter returns its field unchanged:
 * the review's id, text, star value, update time and the reviewer.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One program review in "ratingList" / "myRating" of ReviewListResult.
 */
public class RatingListData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("review")
    @Expose
    private String review;
    /**
     * This stays 0 when the JSON has no "rating" key, because a primitive float cannot be null.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("updated_at")
    @Expose
    private long updatedAt;
    @SerializedName("userDetails")
    @Expose
    private User userDetails;

    public String getId() {
        return id;
    }

    public String getReview() {
        return review;
    }

    public float getRating() {
        return rating;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public User getUserDetails() {
        return userDetails;
    }

}
