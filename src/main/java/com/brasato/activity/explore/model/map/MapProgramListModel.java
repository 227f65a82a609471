/*
 * Gson response envelope for a map program list. Gson fills error, sc, result and time from the
 * JSON keys named in @SerializedName. The fields are exposed only through plain getters and
 * setters.
 */
package com.brasato.activity.explore.model.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapProgramListModel {

    @SerializedName("error")
    @Expose
    private com.brasato.model.Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private Result result;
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
