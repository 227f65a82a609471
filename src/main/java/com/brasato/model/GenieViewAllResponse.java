package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the genie sub-category and school bookmark lists: one page of bookmarked items.
 */
public class GenieViewAllResponse {

    @SerializedName("data")
    @Expose
    private List<GenieViewAllResult> data;

    public List<GenieViewAllResult> getData() {
        return data;
    }

}
