/*
 * Gson maps a JSON response body onto this class. It wraps a Questions result together with the
 * same sc, time and error fields as the answer response.
 */
package com.brasato.activity.pip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionsResponse {

    private com.brasato.model.Error error;
    /**
     * sc, result and time are matched to the JSON keys named in their annotations.
     */
    @SerializedName("sc")
    @Expose
    private Integer sc;
    @SerializedName("result")
    @Expose
    private Questions result;
    @SerializedName("time")
    @Expose
    private Double time;

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public Questions getResult() {
        return result;
    }

    public void setResult(Questions result) {
        this.result = result;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }

    public com.brasato.model.Error getError() {
        return error;
    }

    public void setError(com.brasato.model.Error error) {
        this.error = error;
    }

}
