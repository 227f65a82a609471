/*
 * Gson maps a profile response onto this holder by JSON key: an error object, an sc integer, the
 * result payload and a time value. Every field is marked @Expose, so it is also read by a Gson
 * instance set to skip fields without that annotation; keys missing from the JSON leave the field
 * null.
 */
package com.brasato.activity.home.profile_fragment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;

public class ProfileFragmentModel {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    /**
     * Result resolves to the Result class of this same package, since no other Result is imported.
     */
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
