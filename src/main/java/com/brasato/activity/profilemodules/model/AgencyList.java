/*
 * Wraps the myAgencies JSON array as a list of MyAgency entries that Gson fills and that callers
 * read or replace through the getter and setter.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AgencyList {

    @SerializedName("myAgencies")
    @Expose
    private ArrayList<MyAgency> myAgencies = null;

    public ArrayList<MyAgency> getMyAgencies() {
        return myAgencies;
    }

    public void setMyAgencies(ArrayList<MyAgency> myAgencies) {
        this.myAgencies = myAgencies;
    }

}
