package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/distributePoint: the id of the transfer (null when nothing was sent) and the
 * points moved.
 */
public class DistributeRewardsResult {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("point")
    @Expose
    private Integer point;

    public String getId() {
        return id;
    }

    public Integer getPoint() {
        return point;
    }

}
