/*
 * Unwraps a JSON object whose single key "newResult" is parsed into a NewResult; an absent key
 * gives a null result.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileBarResponse {
    @SerializedName("newResult")
    @Expose
    private NewResult newResult;

    public NewResult getNewResult() {
        return newResult;
    }

    public void setNewResult(NewResult newResult) {
        this.newResult = newResult;
    }

}
