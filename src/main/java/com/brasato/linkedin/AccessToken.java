package com.brasato.linkedin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * LinkedIn's token reply, read without the server's envelope.
 */
public class AccessToken {

    @SerializedName("access_token")
    @Expose
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

}
