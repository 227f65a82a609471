/*
 * Gson writes the one programId given to setProgramId under the key "programId"; left unset, it
 * stays null.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST user/sendEnrolmentRequest.
 */
public class EnrollmentRequest {

    @SerializedName("programId")
    @Expose
    private String programId;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

}
