/*
 * Gson model that reads only the JSON field "message" as a string.
 */
package com.brasato.activity.newsticker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkResponse {
    @SerializedName("message")
    @Expose
    public String message;
}
