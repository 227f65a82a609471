/*
 * Gson model for a count response envelope: a status code in sc, the payload as a CountResponse, a
 * time value and an Error object.
 */
package com.brasato.activity.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;

public class CountResult {

    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private CountResponse result;
    /**
     * Primitive long, so a missing time key leaves 0, while the boxed and object fields stay null.
     */
    @SerializedName("time")
    @Expose
    private long time;
    @SerializedName("error")
    @Expose
    private Error error;

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public CountResponse getResult() {
        return result;
    }

    public void setResult(CountResponse result) {
        this.result = result;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

}
