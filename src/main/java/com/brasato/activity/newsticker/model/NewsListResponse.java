/*
 * Gson model holding the JSON array under "list" as NewsListDetail objects, or null when the key
 * is absent.
 */
package com.brasato.activity.newsticker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsListResponse {
    @SerializedName("list")
    @Expose
    public ArrayList<NewsListDetail> list;
}
