/*
 * Gson reads "_id", "title" and "programList" into the fields. There are no setters, so only
 * parsing fills them, and any key absent from the reply leaves its field null.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home section (a bucket) with its programs.
 */
public class HomeResult {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("programList")
    @Expose
    private List<Programs> programList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Programs> getProgramList() {
        return programList;
    }

}
