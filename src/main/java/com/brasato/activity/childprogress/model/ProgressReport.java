/*
 * Gson wrapper for the "list" array of monthly report entries; the field stays null if the key is
 * absent.
 */
package com.brasato.activity.childprogress.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgressReport {

    @SerializedName("list")
    @Expose
    public ArrayList<ReportList> reportLists = null;
}
