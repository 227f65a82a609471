/*
 * Gson model for one progress report document: the user and program it belongs to, its owner, the
 * month and year it covers, a document key and URL, and timestamps.
 */
package com.brasato.activity.childprogress.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportList {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("userId")
    @Expose
    public String userId;
    @SerializedName("programId")
    @Expose
    public String programId;
    @SerializedName("programOwner")
    @Expose
    public String programOwner;
    /**
     * Boxed Integer, so month and year are null when missing rather than 0.
     */
    @SerializedName("month")
    @Expose
    public Integer month;
    @SerializedName("year")
    @Expose
    public Integer year;
    @SerializedName("doc_key")
    @Expose
    public String docKey;
    @SerializedName("doc_url")
    @Expose
    public String docUrl;
    @SerializedName("created_at")
    @Expose
    public long createdAt;
    @SerializedName("updated_at")
    @Expose
    public long updatedAt;

}
