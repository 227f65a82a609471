/*
 * Gson model of one video's detail: title, url, program and agency, ids and times, plus the user's
 * bookmark, like and dislike flags.
 */
package com.brasato.activity.videogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoDetailResponse {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("program_id")
    @Expose
    public String program_id;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("agencyName")
    @Expose
    public String agencyName;
    /**
     * Boxed Booleans stay null when the key is missing, so check for null before unboxing.
     */
    @SerializedName("isBookmarked")
    @Expose
    public Boolean isBookmarked;
    @SerializedName("isLiked")
    @Expose
    public Boolean isLiked;
    @SerializedName("isDisliked")
    @Expose
    public Boolean isDisliked;
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("created_at")
    @Expose
    public Long created_at;
    @SerializedName("updated_at")
    @Expose
    public Long updated_at;
}
