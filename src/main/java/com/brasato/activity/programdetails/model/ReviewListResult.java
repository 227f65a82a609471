/*
 * Holds a review list reply: a list of RatingListData under ratingList and a single RatingListData
 * under myRating.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewListResult {

    @SerializedName("ratingList")
    @Expose
    private List<RatingListData> ratingList = null;

    /**
     * Both fields start null and stay null when Gson finds no matching key, so callers must check
     * them before use.
     */
    @SerializedName("myRating")
    @Expose
    private RatingListData myRating = null;

    public RatingListData getMyRating() {
        return myRating;
    }

    public void setMyRating(RatingListData myRating) {
        this.myRating = myRating;
    }

    public List<RatingListData> getRatingList() {
        return ratingList;
    }

    public void setRatingList(List<RatingListData> ratingList) {
        this.ratingList = ratingList;
    }

}
