/*
 * Gson-mapped "result" object holding the login token and user profile. OtpActivity stores both in
 * UserPreferences once a code is confirmed, and it routes by the profile's role.
 */
package com.brasato.activity.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.BaseUserProfile;

public class Result {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private BaseUserProfile user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public BaseUserProfile getUser() {
        return user;
    }

    public void setUser(BaseUserProfile user) {
        this.user = user;
    }
}
