/*
 * Gson wrapper for the video list reply; list stays null if the "list" key is missing.
 */
package com.brasato.activity.videogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoListResponse {

    @SerializedName("list")
    @Expose
    public ArrayList<VideoListInner> list;
}
