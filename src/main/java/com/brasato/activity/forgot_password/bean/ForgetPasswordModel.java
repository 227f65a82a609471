/*
 * Gson model for the forgot-password reply. ForgotPasswordActivity reads error.getMsg() on failure
 * and result.user.message on success.
 */
package com.brasato.activity.forgot_password.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordModel {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private Result result;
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
