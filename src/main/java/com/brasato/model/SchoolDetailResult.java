/*
 * Unwraps the JSON "data" array into a list of SchoolDetailData; it stays null, not empty, when
 * the key is missing.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDetailResult {
    @SerializedName("data")
    @Expose
    private List<SchoolDetailData> data = null;

    public List<SchoolDetailData> getData() {
        return data;
    }

    public void setData(List<SchoolDetailData> data) {
        this.data = data;
    }

}
