/*
 * Holds the profile payload Gson reads from the response's result key: insight answers, the user
 * profile, a list of locations, the current badge and the full badge list. Each field is bound to
 * its JSON key with @Expose. The getters hand out the stored lists themselves, so a caller that
 * edits a returned list changes this object's state.
 */
package com.brasato.activity.home.profile_fragment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.pip.model.AnswerData;
import com.brasato.model.BaseUserProfile;

import java.util.ArrayList;

public class Result {

    @SerializedName("insight_result")
    @Expose
    private ArrayList<AnswerData> insight_result = null;
    @SerializedName("user")
    @Expose
    private BaseUserProfile user;
    /**
     * Locations and BadgeData carry no import, so they resolve to classes in this same package.
     */
    @SerializedName("locations")
    @Expose
    private ArrayList<Locations> locations;
    @SerializedName("current_badge")
    @Expose
    private BadgeData current_badge;
    @SerializedName("badges")
    @Expose
    private ArrayList<BadgeData> badges = null;

    public BadgeData getCurrent_badge() {
        return current_badge;
    }

    public void setCurrent_badge(BadgeData current_badge) {
        this.current_badge = current_badge;
    }

    /**
     * May return null when the response had no badges key, the same as the other list getters
     * here.
     */
    public ArrayList<BadgeData> getBadges() {
        return badges;
    }

    public void setBadges(ArrayList<BadgeData> badges) {
        this.badges = badges;
    }

    public ArrayList<AnswerData> getInsight_result() {
        return insight_result;
    }

    public void setInsight_result(ArrayList<AnswerData> insight_result) {
        this.insight_result = insight_result;
    }

    public BaseUserProfile getUser() {
        return user;
    }

    public void setUser(BaseUserProfile user) {
        this.user = user;
    }

    public ArrayList<Locations> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<Locations> locations) {
        this.locations = locations;
    }
}
