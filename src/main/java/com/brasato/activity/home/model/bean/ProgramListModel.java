/*
 * Gson model for a program list response: a status code in sc, a Result payload, a time value and
 * an Error, using the same four JSON keys as the other response envelopes.
 */
package com.brasato.activity.home.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;

public class ProgramListModel {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Boxed Double, so a missing time key gives null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("time")
    @Expose
    private Double time;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }

}
