/*
 * Wraps the JSON "list" array of subject types, one SubjectDetails per entry.
 */
package com.brasato.activity.academicinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSubjectsResponse {

    @SerializedName("list")
    @Expose
    public ArrayList<SubjectDetails> list;


}
