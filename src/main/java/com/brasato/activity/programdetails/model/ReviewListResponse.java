/*
 * Outer Gson shape of a review list reply: the sc and time integers around the ReviewListResult
 * payload. All three are boxed, so any absent key stays null.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewListResponse {

    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private ReviewListResult result;
    @SerializedName("time")
    @Expose
    private Integer time;

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public ReviewListResult getResult() {
        return result;
    }

    public void setResult(ReviewListResult result) {
        this.result = result;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

}
