package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/academic-grades: the school grades (9 to 13) that already have scores.
 */
public class NewGradeResponse {

    @SerializedName("grades")
    @Expose
    private List<Integer> grades;

    public List<Integer> getGrades() {
        return grades;
    }

}
