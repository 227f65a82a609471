/*
 * Gson model for one membership entry, mapping the JSON keys "_id" and "membership_name" onto
 * public fields.
 */
package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Membership {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("membership_name")
    @Expose
    public String membership_name;

}
