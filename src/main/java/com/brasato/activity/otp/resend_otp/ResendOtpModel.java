/*
 * Holds the parsed JSON reply to a one-time-password resend request. Gson fills the four fields
 * from the keys sc, error, result and time, and callers read them through the getters. Every field
 * is a boxed type, so a key missing from the reply makes its getter return null rather than a
 * default.
 */
package com.brasato.activity.otp.resend_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOtpModel {
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("error")
    @Expose
    private com.brasato.model.Error error;
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Double keeps any fraction in the time value; check for null before unboxing it.
     */
    @SerializedName("time")
    @Expose
    private Double time;

    public com.brasato.model.Error getError() {
        return error;
    }

    public void setError(com.brasato.model.Error error) {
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
