/*
 * Holds one activity row as Gson maps it from the JSON keys "Activity" and "bookmark". bookmark is
 * a boxed Integer, so it stays null when the key is absent. AdapterActivity reads any nonzero
 * value as bookmarked.
 */
package com.brasato.activity.genie_activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityModel {

        @SerializedName("Activity")
        @Expose
        private String Activity;


        @SerializedName("bookmark")
        @Expose
        private Integer bookmark;

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

}
