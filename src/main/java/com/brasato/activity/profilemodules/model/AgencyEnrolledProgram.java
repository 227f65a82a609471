package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A program of the agency that the user is enrolled in.
 */
public class AgencyEnrolledProgram {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("program_name")
    @Expose
    private String programName;

    public String getId() {
        return id;
    }

    public String getProgramName() {
        return programName;
    }

}
