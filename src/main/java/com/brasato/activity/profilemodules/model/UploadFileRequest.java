/*
 * Fields Gson maps to the JSON keys token, share_on and key.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileRequest {

    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("share_on")
    @Expose
    public int share_on;
    @SerializedName("key")
    @Expose
    public String key;

}
