package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A forum entry's owner that is shown by one display name.
 */
public class BookmarkOwnerData {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
