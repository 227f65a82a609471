/*
 * Gson model for a response whose "result" key holds a LatLongResult, which is read and replaced
 * through the getter and setter.
 */
package com.brasato.activity.signupmodule.latlongmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLongBase {

    @SerializedName("result")
    @Expose
    private LatLongResult result;

    public LatLongResult getResult() {
        return result;
    }

    public void setResult(LatLongResult result) {
        this.result = result;
    }
}
