package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Google Places autocomplete suggestion.
 */
public class Prediction {

    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getPlaceId() {
        return placeId;
    }

    public String getDescription() {
        return description;
    }

}
