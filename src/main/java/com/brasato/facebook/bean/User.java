package com.brasato.facebook.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User of a social login, with the provider's account ids. It also travels to sign-up as the
 * "USER_DATA" JSON, carrying the login type (2 Facebook, 3 Instagram, 4 Google) set by the caller.
 */
public class User extends com.brasato.model.common.User {

    @SerializedName("fb_profile_id")
    @Expose
    private String fbProfileId;
    @SerializedName("insta_profile_id")
    @Expose
    private String instaProfileId;
    @SerializedName("gplus_id")
    @Expose
    private String gplusId;
    @SerializedName("login_type")
    @Expose
    private int loginType;

    public String getFbProfileId() {
        return fbProfileId;
    }

    public String getInstaProfileId() {
        return instaProfileId;
    }

    public String getGplusId() {
        return gplusId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

}
