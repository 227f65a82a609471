package com.brasato.activity.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of GET user/getPendingRequestsCount: the number of pending requests.
 */
public class CountResponse {

    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }

}
