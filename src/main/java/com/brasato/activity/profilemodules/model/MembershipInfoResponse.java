/*
 * Wraps the data object of a reply so Gson parses it into MembershipData.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipInfoResponse {

    @SerializedName("data")
    @Expose
    public MembershipData data;

}
