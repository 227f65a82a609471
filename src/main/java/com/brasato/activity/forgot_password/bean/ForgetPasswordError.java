/*
 * Gson model for a forgot-password error body, filling sc, error and time from JSON keys of the
 * same names. The unqualified Error resolves to a class in this package, which takes precedence
 * over java.lang.Error.
 */
package com.brasato.activity.forgot_password.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordError {

    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("time")
    @Expose
    private Double time;

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }

}
