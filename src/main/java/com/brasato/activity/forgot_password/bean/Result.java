package com.brasato.activity.forgot_password.bean;

import com.brasato.model.common.MessageResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the reset reply; the confirmation text sits in user.message.
 */
public class Result {

    @SerializedName("user")
    @Expose
    private MessageResult user;

    public MessageResult getUser() {
        return user;
    }

}
