/*
 * Gson maps a JSON response body onto this class, binding each field to the key named in its
 * @SerializedName. It holds an error, a status code sc, a Result carrying a list of AnswerData,
 * and a time value.
 */
package com.brasato.activity.pip.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteAnswerResponse {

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

    /**
     * Each value is preceded by a presence byte: zero leaves the field null, and any other byte
     * means the value itself follows.
     */
    protected CompleteAnswerResponse(Parcel in) {
        if (in.readByte() == 0) {
            sc = null;
        } else {
            sc = in.readInt();
        }
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readDouble();
        }
    }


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
