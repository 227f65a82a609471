package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dated session in a program's "dates" list. The times are epoch milliseconds, like the
 * start_date/start_time fields of Program.
 */
public class ProgramDate {

    @SerializedName("date")
    @Expose
    private long date;
    @SerializedName("start_time")
    @Expose
    private long startTime;
    @SerializedName("end_time")
    @Expose
    private long endTime;
    @SerializedName("description")
    @Expose
    private String description;

    public long getDate() {
        return date;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

}
