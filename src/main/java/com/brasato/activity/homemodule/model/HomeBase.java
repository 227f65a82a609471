/*
 * Gson wrapper that holds one "home" array of HomeResult entries.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeBase {



    @SerializedName("home")
    @Expose
    private List<HomeResult> home = new ArrayList<>();


    public List<HomeResult> getHome() {
        return home;
    }

    public void setHome(List<HomeResult> home) {
        this.home = home;
    }

}
