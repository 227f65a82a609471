package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One school of user/school_list.
 */
public class School {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("school_name")
    @Expose
    private String schoolName;

    public String getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }

}
