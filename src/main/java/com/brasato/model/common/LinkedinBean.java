/*
 * A holder for one String, oauth2_access_token, which the second constructor or the setter fills
 * and the getter returns. The no-argument constructor leaves it null.
 */
package com.brasato.model.common;

public class LinkedinBean {
    private String oauth2_access_token;

    public LinkedinBean() {
    }

    public LinkedinBean(String oauth2_access_token) {
        this.oauth2_access_token = oauth2_access_token;
    }

    public String getOauth2_access_token() {
        return oauth2_access_token;
    }

    public void setOauth2_access_token(String oauth2_access_token) {
        this.oauth2_access_token = oauth2_access_token;
    }
}
