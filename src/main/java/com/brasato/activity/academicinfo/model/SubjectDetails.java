/*
 * Gson model of one subject type and its topic names. GetSubjectsAdapter uses subjectType as a row
 * title and subjectList as the rows of that row's nested list.
 */
package com.brasato.activity.academicinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectDetails {

    @SerializedName("created_at")
    @Expose
    public Long created_at = null;

    @SerializedName("updated_at")
    @Expose
    public Long updated_at = null;

    @SerializedName("subjectList")
    @Expose
    public ArrayList<String> subjectList = null;

    @SerializedName("_id")
    @Expose
    public String _id = null;

    @SerializedName("subjectType")
    @Expose
    public String subjectType = null;

}
