/*
 * Pairs an integer position with a Double value, mapped by Gson under the keys position and value.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRating {

    @SerializedName("position")
    @Expose
    public Integer position;
    @SerializedName("value")
    @Expose
    public Double value;

}
