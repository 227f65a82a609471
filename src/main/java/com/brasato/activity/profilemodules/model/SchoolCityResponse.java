/*
 * Gson fills an _id string and a city array of plain strings from one JSON object, and either
 * field stays null if its key is absent.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchoolCityResponse {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("city")
    @Expose
    public ArrayList<String> city;

}
