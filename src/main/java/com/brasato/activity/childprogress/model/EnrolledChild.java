/*
 * Holds the JSON "list" array of enrolled programs for Gson; it starts as an empty list, so a
 * response without that key leaves it empty, not null.
 */
package com.brasato.activity.childprogress.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EnrolledChild {

    @SerializedName("list")
    @Expose
    private List<EnrolledChildProgram> list = new ArrayList<>();


    public List<EnrolledChildProgram> getEnrolledChild(){
        return list;
    }

    public void setHome(List<EnrolledChildProgram> home) {
        this.list = home;
    }
}
