/*
 * Gson-mapped reply to the code requests, with error, sc, result and time keys. On success
 * OtpActivity reads result for the token and user; on failure it reads the message inside error. A
 * key absent from the JSON leaves its field null.
 */
package com.brasato.activity.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpModel {

    /**
     * The "error" key maps to the shared Error model, whose message OtpActivity shows to the user.
     */
    @SerializedName("error")
    @Expose
    private com.brasato.model.Error otpError;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("time")
    @Expose
    private Double time;

    public com.brasato.model.Error getOtpError() {
        return otpError;
    }

    public void setOtpError(com.brasato.model.Error otpError) {
        this.otpError = otpError;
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
