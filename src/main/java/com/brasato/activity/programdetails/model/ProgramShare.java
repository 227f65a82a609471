/*
 * Gson fills link from the "link" key; getLink returns it as is, null when absent.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "share" object of ProgramShareResult.
 */
public class ProgramShare {

    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }

}
