/*
 * Holds two counts read from JSON under the keys "alertCount" and "notCcount". Both are Integer,
 * so a key missing from the payload leaves null rather than 0.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountResultResponse {
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    @SerializedName("notCcount")
    @Expose
    private Integer notCcount;

    public Integer getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public Integer getNotCcount() {
        return notCcount;
    }

    public void setNotCcount(Integer notCcount) {
        this.notCcount = notCcount;
    }

}
