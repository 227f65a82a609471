package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bookmarked Genie item in the "view all" lists: the named Genie item with the id its bookmark
 * is removed by.
 */
public class GenieViewAllResult extends Genie {

    @SerializedName("_id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

}
