/*
 * Holds the parsed ethnicity-type response: Gson fills the list from the JSON key ethnicityType,
 * and the list stays null when that key is absent.
 */
package com.brasato.activity.ethnicity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EthnicityTypeResult {
    @SerializedName("ethnicityType")
    @Expose
    private List<EthnicityType> ethnicityType = null;

    public List<EthnicityType> getEthnicityType() {
        return ethnicityType;
    }

    public void setEthnicityType(List<EthnicityType> ethnicityType) {
        this.ethnicityType = ethnicityType;
    }
}
