/*
 * Gson fills message from the reply's message key, and it stays null if that key is missing.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSchoolResponse {

    @SerializedName("message")
    @Expose
    public String message;

}
