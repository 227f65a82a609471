/*
 * Gson model of one topic's two semester scores; a key absent from the JSON leaves its score at 0.
 */
package com.brasato.activity.academicinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Semesters {
    @SerializedName("s1")
    @Expose
    public int s1 = 0;

    @SerializedName("s2")
    @Expose
    public int s2 = 0;

}
