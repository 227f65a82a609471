package com.brasato.model.base_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope shared by the ApiObserver requests: sc is 1 on success, when result holds the
 * payload; otherwise error describes the failure. A missing sc reads as 0, a failure.
 */
public class BaseResponse<T> {

    @SerializedName("sc")
    @Expose
    private int sc;
    @SerializedName("result")
    @Expose
    private T result;
    @SerializedName("error")
    @Expose
    private Error error;

    public int getSc() {
        return sc;
    }

    public T getResult() {
        return result;
    }

    public Error getError() {
        return error;
    }

}
