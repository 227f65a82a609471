/*
 * Gson fills the single message field from a JSON object's "message" key and ignores any other
 * keys.
 */
package com.brasato.activity.physicalcharacters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhysicalCharactersticksResponse {

    @SerializedName("message")
    @Expose
    public String message;
}
