/*
 * Gson model for a program search response: a status code in sc, an Error, a time value and a
 * Result payload. That Result is the class in this search package, which is a different type from
 * the Result used by the list envelope.
 */
package com.brasato.activity.home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;

public class ProgramSearchModel {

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
     * Boxed Double, so time is null when the key is absent.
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
