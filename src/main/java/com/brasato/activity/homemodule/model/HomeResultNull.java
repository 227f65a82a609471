package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of the home shown when the user has nothing set yet. The ids "1" and "2" mark
 * the fixed sections that have no "view all".
 */
public class HomeResultNull {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("programList")
    @Expose
    private List<ProgramsNull> programList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<ProgramsNull> getProgramList() {
        return programList;
    }

}
