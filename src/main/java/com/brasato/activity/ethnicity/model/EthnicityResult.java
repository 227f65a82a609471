/*
 * Gson model wrapping the "ethnicity" array of the reply; getEthnicity returns null when the key
 * is missing.
 */
package com.brasato.activity.ethnicity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of POST user/ethnicity_list.
 */
public class EthnicityResult {

    @SerializedName("ethnicity")
    @Expose
    private List<Ethnicity> ethnicity;

    public List<Ethnicity> getEthnicity() {
        return ethnicity;
    }

}
