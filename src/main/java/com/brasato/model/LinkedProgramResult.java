/*
 * Gson model of one linked program; it is read-only after parsing.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One linked program: its id and name.
 */
public class LinkedProgramResult {

    /**
     * The id key is camelCase programId, while the name key is snake_case program_name.
     */
    @SerializedName("programId")
    @Expose
    private String programId;
    @SerializedName("program_name")
    @Expose
    private String programName;

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

}
