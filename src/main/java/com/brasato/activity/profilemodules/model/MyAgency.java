/*
 * Gson fills both fields from the "_id" and "agency_name" keys; with no setters, each stays null
 * when its key is absent.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An agency (provider) linked to the user.
 */
public class MyAgency {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("agency_name")
    @Expose
    private String agencyName;

    public String getId() {
        return id;
    }

    public String getAgencyName() {
        return agencyName;
    }

}
