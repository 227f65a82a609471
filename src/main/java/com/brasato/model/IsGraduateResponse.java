/*
 * Wraps one JSON flag, "is_graduated". As a Boolean it stays null when the key is absent, so check
 * it before unboxing.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsGraduateResponse {
    @SerializedName("is_graduated")
    @Expose
    private Boolean isGraduated;

    public Boolean getIsGraduated() {
        return isGraduated;
    }

    public void setIsGraduated(Boolean isGraduated) {
        this.isGraduated = isGraduated;
    }
}
