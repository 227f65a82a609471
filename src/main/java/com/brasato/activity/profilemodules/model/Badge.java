package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A badge of the profile's "badges" list (also its "current_badge"). isAchieved is boxed, so a
 * missing key leaves null.
 */
public class Badge {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("is_achieved")
    @Expose
    private Boolean isAchieved;

    public String getTitle() {
        return title;
    }

    public Integer getPoints() {
        return points;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getIsAchieved() {
        return isAchieved;
    }

}
