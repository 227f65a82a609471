/*
 * Holds a single OAuth2 access token string, which Gson maps to and from the JSON key
 * oauth2_access_token; the constructor sets it, and the getter and setter read or replace it.
 */
package com.brasato.activity.add_acc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacebookToken {

    @SerializedName("oauth2_access_token")
    @Expose
    private String oauth2AccessToken;

    public FacebookToken(String oauth2AccessToken) {
        this.oauth2AccessToken = oauth2AccessToken;
    }

    public String getOauth2AccessToken() {
        return oauth2AccessToken;
    }

    public void setOauth2AccessToken(String oauth2AccessToken) {
        this.oauth2AccessToken = oauth2AccessToken;
    }

}
