/*
 * Wraps one OAuth2 access token string that Gson reads and writes under the JSON key
 * oauth2_access_token; it is set at construction and can be read or replaced later.
 */
package com.brasato.activity.add_acc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstaToken {

    @SerializedName("oauth2_access_token")
    @Expose
    private String oauth2AccessToken;

    public InstaToken(String oauth2AccessToken) {
        this.oauth2AccessToken = oauth2AccessToken;
    }

    public String getOauth2AccessToken() {
        return oauth2AccessToken;
    }

    public void setOauth2AccessToken(String oauth2AccessToken) {
        this.oauth2AccessToken = oauth2AccessToken;
    }

}
