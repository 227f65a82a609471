/*
 * Gson model for a response whose "headings" array is read into a list of ForumHeadingListData.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumHeadingListResult {
    /**
     * Stays null when the JSON has no "headings" key, so callers must check it before iterating.
     */
    @SerializedName("headings")
    @Expose
    private List<ForumHeadingListData> headings = null;

    /**
     * @return The headings
     */
    public List<ForumHeadingListData> getHeadings() {
        return headings;
    }

    /**
     * @param headings The headings
     */
    public void setHeadings(List<ForumHeadingListData> headings) {
        this.headings = headings;
    }
}
