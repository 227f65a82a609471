/*
 * Gson maps an edit-profile response onto this holder: error, sc, result and time, each bound by
 * its JSON key and exposed. It has the same shape as the profile model, but result binds to the
 * Result class of the edit_profile_bean package, so the two responses' payloads stay separate
 * types.
 */
package com.brasato.activity.home.profile_fragment.edit_profile_bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.Error;

public class EditProfileModel {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("sc")
    @Expose
    private Integer sc;
    /**
     * This Result is the one in edit_profile_bean, because no Result is imported.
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
