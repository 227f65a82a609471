package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bookmarked Pocket Genie item (sub-category, activity, school or career), shown by name.
 */
public class Genie {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
