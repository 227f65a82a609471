/*
 * Gson model of a bookmark reply, holding only its message text.
 */
package com.brasato.activity.videogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkVideoResponse {

    @SerializedName("message")
    @Expose
    public String message;
}
