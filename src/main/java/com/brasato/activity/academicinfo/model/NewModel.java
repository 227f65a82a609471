/*
 * Gson model with two integer semester scores, each defaulting to 0, and a sub-subject name, all
 * mapped from same-named JSON keys.
 */
package com.brasato.activity.academicinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewModel {

    @SerializedName("s1")
    @Expose
    public int s1 = 0;

    @SerializedName("s2")
    @Expose
    public int s2 = 0;

    @SerializedName("subSubjectName")
    @Expose
    public String subSubjectName = null;


}
