/*
 * Gson model for a school-list response. It holds a "homeSchool" object and a "schools" array,
 * both read and replaced through plain getters and setters.
 */
package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolListResult {

    @SerializedName("homeSchool")
    @Expose
    public School homeSchool;
    /**
     * Unlike the fields around it, this one carries no Gson annotations and has no accessors.
     */
    public Boolean isHomeSchool;
    @SerializedName("schools")
    @Expose
    public List<School> schools = null;

    public School getHomeSchool() {
        return homeSchool;
    }

    public void setHomeSchool(School homeSchool) {
        this.homeSchool = homeSchool;
    }

    public List<School> getSchools() {
        return schools;
    }

    public void setSchools(List<School> schools) {
        this.schools = schools;
    }
}
