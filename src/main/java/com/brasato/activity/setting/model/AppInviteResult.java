/*
 * Wrapper for a response whose invite sits under the JSON key appInvite; the field stays null if
 * that key is absent.
 */
package com.brasato.activity.setting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInviteResult {

    @SerializedName("appInvite")
    @Expose
    private AppInvite appInvite;

    public AppInvite getAppInvite() {
        return appInvite;
    }

    public void setAppInvite(AppInvite appInvite) {
        this.appInvite = appInvite;
    }

}
