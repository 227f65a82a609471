package com.brasato.model.common;

import com.brasato.model.BaseUserProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user of a login reply: the profile plus its sign-up status (0 phone not verified,
 * 1 complete, 2 email not registered, 3 social account not registered).
 */
public class User extends BaseUserProfile {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public boolean isNotiSetting() {
        return getNotiSetting();
    }

}
