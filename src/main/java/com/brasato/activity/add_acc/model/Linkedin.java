/*
 * Holds one OAuth2 access token that Gson maps to the JSON key oauth2_access_token; no constructor
 * is declared, so a new instance starts with the token null until the setter runs.
 */
package com.brasato.activity.add_acc.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Linkedin {

    @SerializedName("oauth2_access_token")
    @Expose
    private String oauth2AccessToken;

    public String getOauth2AccessToken() {
        return oauth2AccessToken;
    }

    public void setOauth2AccessToken(String oauth2AccessToken) {
        this.oauth2AccessToken = oauth2AccessToken;
    }

}
