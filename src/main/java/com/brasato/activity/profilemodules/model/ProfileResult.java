package com.brasato.activity.profilemodules.model;

import com.brasato.activity.home.profile_fragment.bean.Locations;
import com.brasato.activity.pip.model.AnswerData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload of GET user/get_profile as the profile screens read it (the same JSON as
 * profile_fragment.bean.Result, with the user as UserProfile). Any part is null when its key is
 * absent.
 */
public class ProfileResult {

    @SerializedName("insight_result")
    @Expose
    private ArrayList<AnswerData> insightResult;
    @SerializedName("user")
    @Expose
    private UserProfile user;
    @SerializedName("locations")
    @Expose
    private ArrayList<Locations> locations;
    @SerializedName("current_badge")
    @Expose
    private Badge currentBadge;
    @SerializedName("badges")
    @Expose
    private List<Badge> badges;

    public ArrayList<AnswerData> getInsightResult() {
        return insightResult;
    }

    public UserProfile getUser() {
        return user;
    }

    public ArrayList<Locations> getLocations() {
        return locations;
    }

    public Badge getCurrentBadge() {
        return currentBadge;
    }

    public List<Badge> getBadges() {
        return badges;
    }

}
