/*
 * Gson model with an isNull flag, a "pit" string list and a "home" list of HomeResultNull, each
 * left null when its key is absent.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeNullResponse {
    @SerializedName("isNull")
    @Expose
    public Boolean isNull;
    @SerializedName("pit")
    @Expose
    public ArrayList<String> pit = null;
    @SerializedName("home")
    @Expose
    public ArrayList<HomeResultNull> home = null;
}
