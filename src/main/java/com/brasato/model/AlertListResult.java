/*
 * Gson model of one alert entry; it has no setters, so its values come only from parsing the
 * reply.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One alert or notification. createdAt is epoch milliseconds.
 */
public class AlertListResult {

    /**
     * A missing isRead key leaves the primitive false, so an absent flag reads as unread.
     */
    @SerializedName("isRead")
    @Expose
    private boolean isRead;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Long stays null when created_at is absent, so callers must check it before unboxing.
     */
    @SerializedName("created_at")
    @Expose
    private Long createdAt;

    public boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

}
