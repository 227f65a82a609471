/*
 * One rating question as Gson maps it: its _id, its text and a Rating object under ratings, kept
 * in public fields.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionList {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("ratings")
    @Expose
    public Rating ratings;

}
