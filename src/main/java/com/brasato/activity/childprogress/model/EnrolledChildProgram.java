/*
 * Gson model for one enrollment record: the user and program ids, a numeric status, created and
 * updated timestamps as longs, and the nested program details.
 */
package com.brasato.activity.childprogress.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.homemodule.model.Programs;

public class EnrolledChildProgram {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("userId")
    @Expose
    public String userId;
    @SerializedName("programId")
    @Expose
    public String programId;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("created_at")
    @Expose
    public long created_at;
    @SerializedName("updated_at")
    @Expose
    public long updated_at;
    /**
     * Stays null when the response has no programData.
     */
    @SerializedName("programData")
    @Expose
    public Programs programData = null;
}
