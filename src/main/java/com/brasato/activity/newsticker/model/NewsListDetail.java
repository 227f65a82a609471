/*
 * Gson model for one news item that maps JSON keys to the public fields named in each
 * @SerializedName. When a key is absent, isBookmarked and created_at stay null.
 */
package com.brasato.activity.newsticker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsListDetail {
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url_address")
    @Expose
    public String url_address;
    @SerializedName("isBookmarked")
    @Expose
    public Boolean isBookmarked;
    @SerializedName("created_at")
    @Expose
    public Long created_at;
}
