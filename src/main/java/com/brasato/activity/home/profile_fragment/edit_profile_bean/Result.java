/*
 * Gson fills user from the reply's "user" object; getUser returns null when there is none.
 */
package com.brasato.activity.home.profile_fragment.edit_profile_bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of EditProfileModel: the updated user.
 */
public class Result {

    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }

}
