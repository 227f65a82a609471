/*
 * One transcript entry read by Gson, holding its _id and the doc_url string for the document.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TranscriptList {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("doc_url")
    @Expose
    public String docUrl;

}
