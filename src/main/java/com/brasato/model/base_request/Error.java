package com.brasato.model.base_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "error" object of a BaseResponse. ApiObserver also builds one by hand for
 * transport failures. errorCode is primitive, so a missing key reads as 0.
 */
public class Error {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
