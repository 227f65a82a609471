/*
 * Write-only request body: callers set the paging, grade, bucket and type values, and Gson
 * serialises them under the annotated keys.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of POST user/keywords/null.
 */
public class KeywordNullRequest {

    /**
     * limit and skip are primitives and always sent, as 0 if never set. grades, bucketName and
     * type are left out of the JSON while null, under Gson's default.
     */
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("skip")
    @Expose
    private int skip;
    @SerializedName("grades")
    @Expose
    private ArrayList<String> grades;
    @SerializedName("bucketName")
    @Expose
    private String bucketName;
    @SerializedName("type")
    @Expose
    private String type;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setGrades(ArrayList<String> grades) {
        this.grades = grades;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setType(String type) {
        this.type = type;
    }

}
