package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of the career filters: trade careers or not, and the majors to find careers for.
 */
public class RequestCareer {

    @SerializedName("trade")
    @Expose
    private boolean trade;
    @SerializedName("majors")
    @Expose
    private ArrayList<String> majors;

    public void setTrade(boolean trade) {
        this.trade = trade;
    }

    public void setMajors(ArrayList<String> majors) {
        this.majors = majors;
    }

}
