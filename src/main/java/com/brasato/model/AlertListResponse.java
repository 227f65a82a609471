package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET user/alerts-notification/{id}: one page of alerts.
 */
public class AlertListResponse {

    @SerializedName("data")
    @Expose
    private List<AlertListResult> data = null;

    public List<AlertListResult> getData() {
        return data;
    }

}
