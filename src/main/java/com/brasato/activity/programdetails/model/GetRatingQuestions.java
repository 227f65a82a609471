/*
 * Carries the rating questions that Gson reads from the JSON key qustionnaireList, whose spelling
 * must match the payload exactly.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRatingQuestions {

    @SerializedName("qustionnaireList")
    @Expose
    public ArrayList<QuestionList> qustionnaireList = null;

}
