/*
 * Gson wrapper for a "data" array of Membership entries; the list stays null until Gson fills it.
 */
package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipListResult {

    @SerializedName("data")
    @Expose
    public List<Membership> data = null;

}
