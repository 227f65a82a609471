/*
 * Holds one request exactly as Gson reads it. There are no setters, so the getters only expose the
 * parsed values.
 */
package com.brasato.activity.notification.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pending link request of user/getPendingRequestsList.
 */
public class Request {

    /**
     * The request's own "_id", read separately from "senderId" under its own key.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("senderId")
    @Expose
    private String senderId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Epoch milliseconds; a missing key reads as 0.
     */
    @SerializedName("created_at")
    @Expose
    private long createdAt;

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

}
