/*
 * Write-only request body: callers fill it through setters and Gson serialises it under the
 * annotated keys, since it has no getters.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of POST program/checkIn.
 */
public class CheckInReq {

    @SerializedName("child_ids")
    @Expose
    private ArrayList<String> childIds;
    /**
     * date, latitude and longitude are primitives, so they are always sent, as 0 if never set.
     */
    @SerializedName("date")
    @Expose
    private long date;
    @SerializedName("time_zone")
    @Expose
    private String timeZone;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("programId")
    @Expose
    private String programId;

    public void setChild_ids(ArrayList<String> childIds) {
        this.childIds = childIds;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTime_zone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

}
