/*
 * Gson fills each field from the key named in its @SerializedName, and the getters return the
 * values unchanged; every field is an object type, so any key the reply omits reads as null.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the leader board. totalPoints is null for a user without points.
 */
public class LeadershipList {

    /**
     * Boxed, so callers that unbox rank must check it for null first.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("total_points")
    @Expose
    private Integer totalPoints;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public Integer getRank() {
        return rank;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public String getProfilePic() {
        return profilePic;
    }

}
