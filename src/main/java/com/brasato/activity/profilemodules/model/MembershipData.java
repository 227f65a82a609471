/*
 * Gson binds one membership record, with its _id, place, owner, status code and read flag, into
 * public fields that callers read directly.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipData {

    @SerializedName("isRead")
    @Expose
    public Boolean isRead;
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    /**
     * created_at and updated_at are kept as raw Long numbers, and no conversion to a date happens
     * here.
     */
    @SerializedName("created_at")
    @Expose
    public Long createdAt;
    @SerializedName("updated_at")
    @Expose
    public Long updatedAt;
    @SerializedName("membership_id")
    @Expose
    public String membershipId;
    @SerializedName("membership_name")
    @Expose
    public String membershipName;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("status")
    @Expose
    public Integer status;

}
