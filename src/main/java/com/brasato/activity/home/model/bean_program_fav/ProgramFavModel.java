/*
 * Gson model for a response whose payload is a MessageResult, alongside a status code in sc, an
 * Error and a time value.
 */
package com.brasato.activity.home.model.bean_program_fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;
import com.brasato.model.common.MessageResult;

public class ProgramFavModel {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    /**
     * Only this envelope carries a MessageResult as result. Its JSON keys are identical to the
     * others, so the declared type alone decides how result is parsed.
     */
    @SerializedName("result")
    @Expose
    private MessageResult result;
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

    public MessageResult getResult() {
        return result;
    }

    public void setResult(MessageResult result) {
        this.result = result;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }

}
