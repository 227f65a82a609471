/*
 * Gson model of one video list entry; VideoListAdapter shows its title.
 */
package com.brasato.activity.videogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoListInner {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("_id")
    @Expose
    public String _id;
    /**
     * Stays null when the key is missing.
     */
    @SerializedName("created_at")
    @Expose
    public Long created_at;
}
