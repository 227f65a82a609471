/*
 * Gson model: "_id" maps to id and "name" to name. There are no setters, so values come only from
 * parsing.
 */
package com.brasato.activity.ethnicity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ethnicity list.
 */
public class Ethnicity {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
