/*
 * Maps the numeric JSON keys "1", "2", "4" and "5" to Double fields; the leading underscore makes
 * each a legal Java name, and a field stays null when its key is absent.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    @SerializedName("1")
    @Expose
    public Double _1;
    @SerializedName("2")
    @Expose
    public Double _2;
    @SerializedName("4")
    @Expose
    public Double _4;
    @SerializedName("5")
    @Expose
    public Double _5;

}
