package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of university/getInstitution: one page of schools matching the preferences.
 */
public class SchoolResponse {

    @SerializedName("data")
    @Expose
    private List<SchoolData> data;

    public List<SchoolData> getData() {
        return data;
    }

}
