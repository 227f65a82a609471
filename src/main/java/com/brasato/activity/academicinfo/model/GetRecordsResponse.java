/*
 * Gson model of a user's record mapped from the named JSON keys; GetSubjectDetailsAdapter reads
 * only its score map.
 */
package com.brasato.activity.academicinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GetRecordsResponse {

    @SerializedName("createdAt")
    @Expose
    public Long createdAt = null;

    @SerializedName("updated_at")
    @Expose
    public Long updated_at = null;

    @SerializedName("_id")
    @Expose
    public String _id = null;

    @SerializedName("grade")
    @Expose
    public Integer grade = null;

    @SerializedName("userId")
    @Expose
    public String userId = null;

    /**
     * Inner keys are topic names matched against subject lists, and the values hold both semester
     * scores.
     */
    @SerializedName("score")
    @Expose
    public HashMap<String, HashMap<String, Semesters>> score = null;


}
