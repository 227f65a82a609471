/*
 * Gson wrapper for a response whose "myBookmarks" array becomes a list of MyBookmarkData, exposed
 * through a plain getter and setter.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBookmarkResult {
    /**
     * Null, not an empty list, when the key is missing from the JSON.
     */
    @SerializedName("myBookmarks")
    @Expose
    private List<MyBookmarkData> myBookmarks = null;

    /**
     * @return The myBookmarks
     */
    public List<MyBookmarkData> getMyBookmarks() {
        return myBookmarks;
    }

    /**
     * @param myBookmarks The myBookmarks
     */
    public void setMyBookmarks(List<MyBookmarkData> myBookmarks) {
        this.myBookmarks = myBookmarks;
    }

}
